/*
 * Callback that receives the history entry the user selected.
 */
package com.draritia.onlinedictionary.history;

public interface HistoryListener {
	public void onHistoryItemSelected(HistoryEntry entry);
}
