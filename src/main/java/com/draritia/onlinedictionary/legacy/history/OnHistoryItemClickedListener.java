/*
 * Callback that receives only the word of a clicked history item.
 */
package com.draritia.onlinedictionary.legacy.history;

public interface OnHistoryItemClickedListener {
    void onHistoryItemClicked(String word);
}
