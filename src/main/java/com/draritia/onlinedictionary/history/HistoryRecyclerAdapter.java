/*
 * Adapter that shows the word of each HistoryModel in a list_item_history row and reports row
 * taps. refresh swaps in a new backing list by reference and redraws every row. getHistoryModels
 * returns that same live list, so a caller that changes it must notify the adapter itself. Every
 * view holder gets the listener passed to the constructor and reports the row's displayed text,
 * not the model.
 */
package com.draritia.onlinedictionary.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.domain.model.logic.HistoryModel;
import com.draritia.onlinedictionary.legacy.history.OnHistoryItemClickedListener;

import java.util.ArrayList;
import java.util.List;

public class HistoryRecyclerAdapter extends RecyclerView.Adapter<HistoryRecyclerAdapter.HistoryViewHolder> {

    /**
     * Starts empty, so getItemCount is 0 until the first refresh.
     */
    private List<HistoryModel> historyModels = new ArrayList<>();
    private OnHistoryItemClickedListener onHistoryItemClickedListener;

    public HistoryRecyclerAdapter(OnHistoryItemClickedListener onHistoryItemClickedListener) {
        this.onHistoryItemClickedListener = onHistoryItemClickedListener;
    }

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row view to itself.
        View view = layoutInflater.inflate(R.layout.list_item_history, parent, false);
        return new HistoryViewHolder(view, onHistoryItemClickedListener);
    }

    @Override
    public void onBindViewHolder(HistoryViewHolder holder, int position) {
        HistoryModel historyModel = historyModels.get(position);
        String word = historyModel.getWord();
        holder.textView.setText(word);
    }

    @Override
    public int getItemCount() {
        return historyModels.size();
    }

    /**
     * Returns the live list, not a copy; removing from it changes what the adapter shows once a
     * notify method is called.
     */
    public List<HistoryModel> getHistoryModels() {
        return historyModels;
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView textView;
        private OnHistoryItemClickedListener historyItemClickedListener;

        public HistoryViewHolder(View itemView, OnHistoryItemClickedListener historyItemClickedListener) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.list_item_history_entry_text);
            this.historyItemClickedListener = historyItemClickedListener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The word comes from the TextView's current text, so it is whatever onBindViewHolder
            // last set for this holder's position.
            historyItemClickedListener.onHistoryItemClicked(textView.getText().toString());
        }
    }

    /**
     * The list is kept by reference, so later changes the caller makes to it show up here; a null
     * list makes getItemCount throw a NullPointerException.
     */
    public void refresh(List<HistoryModel> historyModels) {
        this.historyModels = historyModels;
        notifyDataSetChanged();
    }
}
