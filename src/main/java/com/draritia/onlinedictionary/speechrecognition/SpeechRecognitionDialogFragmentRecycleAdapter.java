/*
 * Shows speech recognition proposal strings in a RecyclerView, one text row per string, and passes
 * a tapped row's text to a SpeechRecognitionDialogListener. refresh replaces the list and redraws
 * every row. onBindViewHolder only copies the string at that position into the row's text view.
 * Each holder keeps the listener that was set when the holder was created, so
 * setOnItemClickListener has to run before any rows are created.
 */
package com.draritia.onlinedictionary.speechrecognition;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.draritia.onlinedictionary.R;

import java.util.ArrayList;
import java.util.List;

public class SpeechRecognitionDialogFragmentRecycleAdapter extends RecyclerView.Adapter<SpeechRecognitionDialogFragmentRecycleAdapter.SpeechRecognitionViewHolder> {

    private SpeechRecognitionDialogListener speechRecognitionDialogListener;
    /**
     * Starts empty, so getItemCount returns 0 until refresh is called.
     */
    List<String> speechRecognitionProposals = new ArrayList<>();

    @Override
    public SpeechRecognitionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.speech_recognition_item, viewGroup, false);
        // Passes in the listener as it is right now. Changing the listener later does not reach
        // holders that already exist.
        return new SpeechRecognitionViewHolder(view , speechRecognitionDialogListener);
    }

    @Override
    public void onBindViewHolder(SpeechRecognitionViewHolder speechRecognitionViewHolder, int i) {
        speechRecognitionViewHolder.speechRecognitionProposal.setText(speechRecognitionProposals.get(i));
    }

    public void setOnItemClickListener(SpeechRecognitionDialogListener speechRecognitionDialogListener) {
        this.speechRecognitionDialogListener = speechRecognitionDialogListener;
    }


    @Override
    public int getItemCount() {
        return speechRecognitionProposals.size();
    }

    public void refresh(List<String> speechRecognitionProposals) {
        // Stores the caller's list reference rather than a copy. Later changes to that list show
        // up only after another notify call.
        this.speechRecognitionProposals = speechRecognitionProposals;
        notifyDataSetChanged();
    }

    public class SpeechRecognitionViewHolder extends RecyclerView.ViewHolder {

        TextView speechRecognitionProposal;
        private SpeechRecognitionDialogListener speechRecognitionDialogListener;

        public SpeechRecognitionViewHolder(View view, SpeechRecognitionDialogListener speechRecognitionDialogListener) {
            super(view);
            ButterKnife.bind(this, view);
            this.speechRecognitionDialogListener = speechRecognitionDialogListener;
            // Sends the text currently shown in the row, which is whatever onBindViewHolder last
            // set. A null listener would make the click throw.
            itemView.setOnClickListener(v -> this.speechRecognitionDialogListener.onItemClick(speechRecognitionProposal.getText().toString()));
        }
    }
}
