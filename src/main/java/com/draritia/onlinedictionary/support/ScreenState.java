/*
 * Lists four screen layout states as plain enum constants without data.
 */
package com.draritia.onlinedictionary.support;

public enum ScreenState {
	MAIN_VIEW_WITH_TABS, MAIN_VIEW_TABLET_LANDSCAPE, RESULTS_VIEW, AUTOCOMPLETION
}
