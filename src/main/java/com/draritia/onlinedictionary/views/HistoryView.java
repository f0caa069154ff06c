/*
 * Contract for a history screen: the presenter shows or hides the history list and replaces its
 * contents with a new list of entries.
 */
package com.draritia.onlinedictionary.views;

import com.draritia.onlinedictionary.domain.model.logic.HistoryModel;

import java.util.List;

public interface HistoryView extends View {

    void showHistoryList();

    void refreshHistoryList(List<HistoryModel> list);

    void hideHistoryList();
}
