/*
 * The search direction set in the options dialog: one way or both ways.
 */
package com.draritia.onlinedictionary.chooser;

public enum SearchDirection {
  ONE,
  BOTH
}
