/*
 * Dialog fragment that lists speech recognition proposals and offers a check box controlling
 * whether results are shown. newInstance puts the proposals into the arguments. onAttach inflates
 * the layout, binds views, and wires the adapter, divider and layout manager. onCreateDialog wraps
 * the already-inflated view in an untitled AlertDialog. The attaching activity must be a
 * MainActivity, because both the check box callback and the row clicks are sent to it through
 * casts.
 */
package com.draritia.onlinedictionary.speechrecognition;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class SpeechRecognitionPossibilitiesDialogFragment extends DialogFragment {

    public static final String SPEECH_RECOGNITION_DIALOG_TAG = "speech_recognition_dialog_tag";
    public static final String PROPOSALS = "proposals";

    private View view;

    @BindView(R.id.speech_recognition_possibilities_recycler_view)
    RecyclerView speechRecognitionRecyclerView;
    @BindView(R.id.dialog_speech_recognition_results_dont_show)
    CheckBox checkBox;

    public static SpeechRecognitionPossibilitiesDialogFragment newInstance(List<String> proposals) {
        SpeechRecognitionPossibilitiesDialogFragment fragment = new SpeechRecognitionPossibilitiesDialogFragment();
        Bundle args = new Bundle();
        // The list is cast to ArrayList for the Bundle, so any other List implementation makes
        // this throw ClassCastException.
        args.putStringArrayList(PROPOSALS, (ArrayList<String>) proposals);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Relies on view having been inflated in onAttach, which runs before onCreateDialog in the
        // fragment lifecycle.
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setView(view)
                .create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        view = getActivity().getLayoutInflater().inflate(R.layout.speech_recognition_possibilities_dialog_fragment, null);
        ButterKnife.bind(this, view);
        // Reports the inverted state: checking the box sends false and unchecking it sends true.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> ((MainActivity) activity).onShowSpeechRecognitionChanged(!isChecked));

        SpeechRecognitionDialogFragmentRecycleAdapter speechRecognitionDialogFragmentRecycleAdapter = new SpeechRecognitionDialogFragmentRecycleAdapter();
        speechRecognitionRecyclerView.setAdapter(speechRecognitionDialogFragmentRecycleAdapter);
        speechRecognitionRecyclerView.addItemDecoration(new SpeechRecognitionItemDivider(getActivity()));
        speechRecognitionRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Rows are filled from the proposals stored by newInstance. The listener set just below is
        // still in place when the layout pass later creates the holders.
        speechRecognitionDialogFragmentRecycleAdapter.refresh(getArguments().getStringArrayList(PROPOSALS));
        speechRecognitionDialogFragmentRecycleAdapter.setOnItemClickListener(((MainActivity) activity));
    }
}
