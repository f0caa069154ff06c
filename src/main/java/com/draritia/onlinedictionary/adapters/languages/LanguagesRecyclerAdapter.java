/*
 * Feeds a RecyclerView with language rows. Each row is inflated from the language item layout,
 * wrapped in a LanguagesViewHolder and bound to the model at its position. The list is replaced
 * wholesale through setLanguages.
 */
package com.draritia.onlinedictionary.adapters.languages;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.domain.model.presentation.LanguageDisplayModel;

import java.util.ArrayList;
import java.util.List;

public class LanguagesRecyclerAdapter extends RecyclerView.Adapter<LanguagesViewHolder> {

    /**
     * Empty until setLanguages, so the list shows no rows at first.
     */
    private List<LanguageDisplayModel> languages = new ArrayList<>();

    @Override
    public LanguagesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LanguagesViewHolder(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.view_language_recycler_item, parent, false));
    }

    @Override
    public void onBindViewHolder(LanguagesViewHolder holder, int position) {
        holder.bind(languages.get(position));
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    public List<LanguageDisplayModel> getLanguages() {
        return languages;
    }

    /**
     * Stores the given list itself and redraws every row.
     */
    public void setLanguages(List<LanguageDisplayModel> languages) {
        this.languages = languages;
        notifyDataSetChanged();
    }
}
