/*
 * Callback that receives the HistoryEntry chosen from the history.
 */
package com.draritia.onlinedictionary.legacy.history;

public interface HistoryListener {
    void onHistoryItemSelected(HistoryEntry item);
}
