/*
 * Feeds a RecyclerView with offline dictionary rows. Each row view is inflated from the dictionary
 * item layout and wrapped in a DictionariesViewHolder. Every holder shares the adapter's single
 * button listener and is bound to the model at its position.
 */
package com.draritia.onlinedictionary.adapters.dictionaries;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.domain.model.presentation.OfflineDictionaryDisplayModel;

import java.util.ArrayList;
import java.util.List;

public class DictionariesRecyclerAdapter extends RecyclerView.Adapter<DictionariesViewHolder> {

    /**
     * Starts empty, so getItemCount returns zero before the first setDictionaries call.
     */
    private List<OfflineDictionaryDisplayModel> dictionaries = new ArrayList<>();
    private final DictionariesButtonsListener dictionariesButtonsListener;

    public DictionariesRecyclerAdapter(DictionariesButtonsListener dictionariesButtonsListener) {
        this.dictionariesButtonsListener = dictionariesButtonsListener;
    }

    @Override
    public DictionariesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DictionariesViewHolder(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.view_dictionary_recycler_item, parent, false), dictionariesButtonsListener);
    }

    @Override
    public void onBindViewHolder(DictionariesViewHolder holder, int position) {
        holder.bind(dictionaries.get(position));
    }

    @Override
    public int getItemCount() {
        return dictionaries.size();
    }

    public List<OfflineDictionaryDisplayModel> getDictionaries() {
        return dictionaries;
    }

    /**
     * Keeps the caller's list itself, not a copy, and redraws every row; later edits to that list
     * show only after another notify call.
     */
    public void setDictionaries(List<OfflineDictionaryDisplayModel> dictionaries) {
        this.dictionaries = dictionaries;
        notifyDataSetChanged();
    }
}
