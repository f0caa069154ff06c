/*
 * The main search screen: a word field with completion, a dictionary chooser child fragment, a
 * history list and a speech-input button. onCreateView inflates the layout and wires speech input.
 * onActivityCreated builds the adapters, reuses or adds the chooser under its tag and registers
 * with MainActivity, so it must run before the other handlers. Searches from the field, history,
 * search button or speech choice go through onClickedSearch. That method either asks whether to
 * translate long text or calls onSelectedDictionarySearch to record history and open results.
 * Chooser changes update the preferences, both adapters and the speech button's visibility.
 */
package com.draritia.onlinedictionary.main;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;
import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.chooser.ChooserFragment;
import com.draritia.onlinedictionary.chooser.ChooserSelection;
import com.draritia.onlinedictionary.completion.GenericCompletionAdapter;
import com.draritia.onlinedictionary.dictionary.Language;
import com.draritia.onlinedictionary.history.HistoryAdapter;
import com.draritia.onlinedictionary.history.HistoryDB;
import com.draritia.onlinedictionary.history.HistoryEntry;
import com.draritia.onlinedictionary.logger.Logger;
import com.draritia.onlinedictionary.main.dialogs.DialogTranslationQuestion;
import com.draritia.onlinedictionary.preferences.AppPreferences;
import com.draritia.onlinedictionary.results.ResultsActivity;
import com.draritia.onlinedictionary.speechrecognition.ChoiceDialogFragment;
import com.draritia.onlinedictionary.speechrecognition.LanguageVariant;
import com.draritia.onlinedictionary.translation.TranslationChooserSelection;
import com.draritia.onlinedictionary.translation.TranslationData;
import com.draritia.onlinedictionary.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import junit.framework.Assert;

public class MainFragment extends SherlockFragment
        implements TextView.OnEditorActionListener, ChooserFragment.Listener, ChoiceDialogFragment.SpeechRecognitionResultListener, DialogTranslationQuestion.Listener {
    
    private static final String TAG_CHOOSER_FRAGMENT = "dictionary_chooser";
    private static final String TAG = MainActivity.class.getSimpleName();
   
    private GenericCompletionAdapter mCompletionAdapter;
    private AutoCompleteTextView mWordToTranslate;
    private HistoryAdapter mHistoryAdapter;
    private ListView mHistoryList;
    private ImageButton mSpeechRecognition;
    private Button mDelete;
    private ImageButton mSearch;
    private View mView;
    
    private ChooserFragment mChooser;
    private AppPreferences mPreferences;
        
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout params are not resolved against the
        // container. mView is kept because every later view lookup goes through it.
        mView = inflater.inflate(R.layout.main_fragment, null);

        // Dithering on the centre background's drawable smooths colour banding in gradients.
        mView.findViewById(R.id.main_layout_center).getBackground().setDither(true);

        mSpeechRecognition = (ImageButton)mView.findViewById(R.id.main_dictionary_speech_recognition);
        mSpeechRecognition.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onClickedSpeechRecognition(v);
            }
        });

        return mView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        
        Utils.forcePortraitOnOldAndroids(getActivity());       
        mPreferences = new AppPreferences(getActivity());
        mWordToTranslate = (AutoCompleteTextView)mView.findViewById(R.id.main_edittext_word);
  
        mCompletionAdapter = new GenericCompletionAdapter(getActivity());
        
        // Picking a completion starts a search at once; AutoCompleteTextView has already placed
        // the chosen text in the field.
        mWordToTranslate.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onClickedSearch(null);
            }
        });
        
        mWordToTranslate.setAdapter(mCompletionAdapter);
        mWordToTranslate.setOnEditorActionListener(this);
        
        mWordToTranslate.setDropDownBackgroundResource(android.R.drawable.btn_default);

        mHistoryAdapter = new HistoryAdapter(getActivity());
        mHistoryList = (ListView)mView.findViewById(R.id.main_list);
        mHistoryList.setAdapter(mHistoryAdapter);
        mHistoryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onHistoryClicked(position);
            }
        });

        // The child fragment manager restores the chooser after recreation. Looking it up by tag
        // first avoids adding a second chooser on top of the restored one.
        FragmentManager fm = getChildFragmentManager();
        ChooserFragment chooser = (ChooserFragment)fm.
                findFragmentByTag(TAG_CHOOSER_FRAGMENT);

        if (chooser == null) {
            FragmentTransaction transaction = fm.beginTransaction();
            mChooser = new ChooserFragment();
            transaction.add(R.id.dictionary_chooser_layout, mChooser, TAG_CHOOSER_FRAGMENT);
            transaction.commit();
        } else {
            mChooser = chooser;
        }

        // Applies the stored dictionary selection, then listens for changes, which
        // onChooserSelected writes back to the preferences.
        mChooser.setSelection(mPreferences.getDictionarySelection());
        mChooser.setListener(this);

        mDelete = (Button)mView.findViewById(R.id.main_delete);
        mDelete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onClickedDelete(v);
            }
        });

        mSearch = (ImageButton)mView.findViewById(R.id.main_dictionary_search);
        mSearch.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onClickedSearch(v);
            }
        });

        Assert.assertNotNull(mWordToTranslate);
        Assert.assertNotNull(mChooser);
        Assert.assertNotNull(mCompletionAdapter);

        getMainActivity().registerMainFragment(this);
    }
    
    @Override
    public void onResume() {
        super.onResume();
        
        // Checked on every resume, so a change to the history preference takes effect when the
        // user returns. The database is reloaded only when the list is shown.
        if (mPreferences.getShowHistory()) {
            mHistoryList.setVisibility(View.VISIBLE);
            mHistoryAdapter.reloadDatabase();
        } else {
            mHistoryList.setVisibility(View.GONE);
        }
    }
    
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        getActivity().getMenuInflater().inflate(R.menu.main_menu, menu);
        super.onCreateContextMenu(menu, v, menuInfo);
    }
    
    public void onClickedSearch(View v) { 
        String word = mWordToTranslate.getText().toString();
        
        // For example, "to be or" has 3 words and "international trade" has 19 characters, so both
        // count as long. If the preference allows, the translation question dialog appears instead
        // of a direct search.
        if (mPreferences.getAskForTranslation() && isTextLong(word)) {
        
            DialogTranslationQuestion.showDialog(getChildFragmentManager());
            
        } else {
            onSelectedDictionarySearch();     
        }
    }

    @Override
    public void onSelectedTextTranslation() {
        // Combines the chooser's current selection, wrapped for translation, with the raw field
        // text; no empty check is made here.
        TranslationChooserSelection selection = new TranslationChooserSelection(mChooser.getSelection());
        String text = mWordToTranslate.getText().toString();
        TranslationData data = new TranslationData(selection, text);

        getMainActivity().startTextTranslation(data);
    }

    @Override
    public void onSelectedDictionarySearch() {
        String word = mWordToTranslate.getText().toString();

        // Empty input does nothing. The word is recorded in history before the results screen
        // starts.
        if (word.length() > 0) {
            Logger.d(TAG, "onChosenDictionary(): recording history entry");
            recordHistoryEntry(word);
            ResultsActivity.startSearch(getActivity(), mChooser.getSelection(), word);
        }
    }
    
    /**
     * An empty list is ignored. With several candidates and the preference on, the user picks one
     * in a dialog; the pick returns through onSpeechRecognitionResultSelected and starts a search.
     * Otherwise the first candidate only fills the field, without searching.
     */
    public void onSpeechRecognitionResult(ArrayList<String> strings) {
        Logger.d(TAG, String.format("onSpeechRecognitionResult(): %s", strings.size()));
        if (strings.size() > 0) {
            if (strings.size() > 1 && mPreferences.getShowSpeechRecognitionResults()) {
                ChoiceDialogFragment.show(getChildFragmentManager(), strings, ChoiceDialogFragment.TAG);
            } else {
                setWordToTranslate(strings.get(0));
            }    
        }
    }

    @Override
    public void onSpeechRecognitionResultSelected(String text) {
        setWordToTranslate(text);
        ChoiceDialogFragment.dismiss(getChildFragmentManager(), ChoiceDialogFragment.TAG);
        onClickedSearch(null);
    }
    
    /**
     * Words are counted by splitting on single spaces, so "a  b" with two spaces yields three
     * parts, while trailing spaces are dropped by split.
     */
    private static boolean isTextLong(String text) {

        int words = text.split(" ").length;
        int chars = text.length();
        
        // Example: "hello world" has 2 parts and 11 characters, so it is not long.
        return words >= 3 || chars > 16;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean result = false;
        // Only Enter key-down events trigger a search here. Editor actions that arrive with a null
        // event, as IME action buttons can send, return false and stay unhandled.
        if (event != null) {
            if( (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) &&
                (event.getAction() == KeyEvent.ACTION_DOWN)){
                Utils.hideSoftKeyboard(getActivity(), v);
                onClickedSearch(null);
                result = true;    
            }                
        }
        return result;
    }
    
    public void onClickedDelete(View v) {
        mWordToTranslate.setText("");
    }

    @Override
    public void onChooserSelected(ChooserFragment chooser) {
        ChooserSelection selection = chooser.getSelection();
        mPreferences.setDictionarySelection(selection);
        mCompletionAdapter.setDictionary(selection.getDictionary());
        mHistoryAdapter.setDictionary(selection.getDictionary());
        
        Language firstLang = selection.getFirstLanguage();
        
        if (firstLang.getSpeechRecognition()) {
            mSpeechRecognition.setVisibility(View.VISIBLE);
        } else {
            mSpeechRecognition.setVisibility(View.GONE);
        }
    }
      
    public void onClickedSpeechRecognition(View v) {  
        Language language = mChooser.getSelection().getFirstLanguage();
        LanguageVariant variant = mPreferences.getSpeechRecognitionVariant(language);

        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);

        // Launches only if some installed activity handles the recognition intent; starting an
        // intent with no handler would throw ActivityNotFoundException.
        if (testIntentAction(intent)) {
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_recognition_prompt));
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, variant.getVariantCode());
        
            // Started on the activity, so the result for request code 1002 arrives in the
            // activity's onActivityResult rather than in this fragment.
            getActivity().startActivityForResult(intent, 1002);
        } else {
            Utils.showToastMessage(getActivity(), R.string.translation_speech_recognition_error);
        }
    }
    
    public boolean testIntentAction(Intent testIntent) {
        PackageManager packageManager = getActivity().getPackageManager();
        List<ResolveInfo> speechActivities = packageManager.queryIntentActivities(testIntent, 0);
        return speechActivities.size() != 0;
    }

    /**
     * The text is set while the field is not focusable, which keeps AutoCompleteTextView from
     * opening its completion drop-down for this programmatic change. Focusability is restored
     * afterwards.
     */
    private void setWordToTranslate(String word) {
        mWordToTranslate.setFocusable(false);
        mWordToTranslate.setFocusableInTouchMode(false);
        mWordToTranslate.setText(word);
        mWordToTranslate.setFocusable(true);
        mWordToTranslate.setFocusableInTouchMode(true);
    }
 
    /**
     * Refills the field with the history word and runs the normal search path, so a long history
     * entry can also trigger the translation question.
     */
    public void onHistoryClicked(int position) {
        HistoryEntry entry = mHistoryAdapter.getItem(position);
        mWordToTranslate.setText(entry.getWord());
        onClickedSearch(null);
    }
        
    /**
     * Nothing is stored while history is disabled. Otherwise the entry goes to the database and to
     * the adapter, so the visible list updates without a reload.
     */
    private void recordHistoryEntry(String word) {
        if (mPreferences.getShowHistory()) {
            HistoryDB.insertHistoryEntry(getActivity(), word, mChooser.getSelection().getDictionary());
            mHistoryAdapter.insertHistoryEntry(word, mChooser.getSelection().getDictionary());        
        }
    }
    
    /**
     * The cast requires the host activity to be a MainActivity.
     */
    private MainActivity getMainActivity() {
        return (MainActivity)getActivity();
    }
}
