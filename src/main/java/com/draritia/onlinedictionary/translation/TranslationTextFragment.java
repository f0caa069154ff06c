/*
 * Runs the text translation screen: a source field, a target field, and buttons to paste, clear,
 * copy, share, speak and translate. Translating reads the language pair from the parent
 * TranslationFragment and starts a TranslationProgressDialogFragment in the child fragment
 * manager; onTranslationFinished and onTranslationError accept the outcome. Speech input is
 * launched as an activity for result. Recognized phrases come back through
 * onSpeechRecognitionResult, and through onSpeechRecognitionResultSelected when the user picks one
 * of several. The microphone's visibility is kept in a field, so it can be set before or after the
 * view exists.
 */
package com.draritia.onlinedictionary.translation;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.dictionary.Language;
import com.draritia.onlinedictionary.logger.Logger;
import com.draritia.onlinedictionary.main.MainActivity;
import com.draritia.onlinedictionary.preferences.AppPreferences;
import com.draritia.onlinedictionary.speechrecognition.ChoiceDialogFragment;
import com.draritia.onlinedictionary.speechrecognition.LanguageVariant;
import com.draritia.onlinedictionary.utils.Clipboard;
import com.draritia.onlinedictionary.utils.NullKeyListener;
import com.draritia.onlinedictionary.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class TranslationTextFragment extends Fragment implements TextView.OnEditorActionListener, 
	ChoiceDialogFragment.SpeechRecognitionResultListener {
    /**
     * TRANSLATE_FROM_INSIDE is one more than TRANSLATE_FROM_OUTSIDE, giving 21.
     */
    public static final int TRANSLATE_FROM_OUTSIDE = 20;
    public static final int TRANSLATE_FROM_INSIDE = TRANSLATE_FROM_OUTSIDE + 1;
    /**
     * Maximum number of characters that onClickedSourcePaste accepts from the clipboard.
     */
    public static final int TEXT_SIZE_LIMIT = 2048;

    private static final String TAG = TranslationTextFragment.class.getSimpleName();

    private Button mTranslate;
    private Button mQuestion;
    private EditText mSourceText;
    private EditText mTargetText;
    private TextView mInfoTextView;
    private ImageView mSourceDelete;  
    private ImageView mSourcePaste;
    private ImageView mTargetCopy;
    private ImageView mTargetSend;
    private ImageView mSpeechRecognition;
    /**
     * Starts as GONE and is applied in onCreateView, so a setSpeechRecognitionAvailability call
     * made before the view exists still takes effect.
     */
    private int mSpeechRecognitionVisiblity = View.GONE;
    private AppPreferences mPreferences;
        
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	mPreferences = new AppPreferences(getActivity());
        View v = inflater.inflate(R.layout.translation_text_fragment, container, false);

        mTranslate = (Button)v.findViewById(R.id.translation_fragment_translate);
        mQuestion = (Button)v.findViewById(R.id.translation_fragment_questions);
        mSourceText = (EditText)v.findViewById(R.id.translation_fragment_source_text);
        mTargetText = (EditText)v.findViewById(R.id.translation_fragment_target_text);
        mInfoTextView = (TextView) v.findViewById(R.id.translation_service_textview);
        mSourceText.setOnEditorActionListener(this);
        mTargetText.setKeyListener(new NullKeyListener());
        
        mSourceDelete = (ImageView) v.findViewById(R.id.translation_fragment_source_delete);
        mSourcePaste = (ImageView) v.findViewById(R.id.translation_fragment_source_paste);
        mTargetCopy = (ImageView) v.findViewById(R.id.translation_fragment_target_copy);
        mTargetSend = (ImageView) v.findViewById(R.id.translation_fragment_target_send);
        mSpeechRecognition = (ImageView) v.findViewById(R.id.translation_fragment_speech_recognition);
        mSpeechRecognition.setVisibility(mSpeechRecognitionVisiblity);    
       
        initCallbacks();
        return v;
    }
    
    private void initCallbacks() {    	
		// The translate and question buttons are null-checked, so a layout may leave them out; the
		// other views are assumed present.
		if (mTranslate != null) {
			mTranslate.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					onClickedTranslate();
				} 
			});
		}
		if (mQuestion != null) {
			mQuestion.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					onClickedQuestion();
				}
			});
		}
    	mSourcePaste.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				onClickedSourcePaste();				
			}
		});
    	mSourceDelete.setOnClickListener(new OnClickListener() {			
			public void onClick(View v) {
				mSourceText.setText("");				
			}
		});  
    	mTargetCopy.setOnClickListener(new OnClickListener() {
    		public void onClick(View v) {
    			onClickedTargetCopy();				
    		}
    	});
    	mTargetSend.setOnClickListener(new OnClickListener() {
    		public void onClick(View v) {
    			onClickedTargetSend();				
    		}
    	});
        mInfoTextView.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {}
        });
        mSpeechRecognition.setOnClickListener(new OnClickListener() {			
			public void onClick(View v) {
				onClickedSpeechRecognition();
			}
		});
        SpannableString spannable = new SpannableString(
        		getString(R.string.translation_service_provided_by_bing));
        // The span covers the last five characters of the string resource, so that resource must
        // be at least five characters long; only that tail opens the browser through
        // onClickedInfoText.
        ClickableSpan clickableSpan = new PROMTSpan();
        spannable.setSpan(
        		clickableSpan,
        		spannable.length() - 5,
        		spannable.length(),
        		Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mInfoTextView.setText(spannable);
        mInfoTextView.setTextColor(Color.GRAY);
        // LinkMovementMethod routes touches on the text to the ClickableSpan; without it the span
        // would not respond.
        mInfoTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }
    
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    	boolean handled = false;
        // Only an Enter key-down with a non-null event triggers translation; IME action buttons
        // that deliver a null event, and all other keys, return false and keep their default
        // handling.
        if ((event != null) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) &&
            (event.getAction() == KeyEvent.ACTION_DOWN)) {
            Utils.hideSoftKeyboard(getActivity(), v);
            onClickedTranslate();
            handled = true;
        }
		return handled;
	}
    
    public void onClickedTranslate() {
    	// The language pair is read fresh from the parent on each call, so the latest chooser
    	// selection is used.
    	TranslationChooserSelection selection = getParent().getLanguageSelection();
    	TranslationLanguage source = selection.getSourceLanguage();
    	TranslationLanguage target = selection.getTargetLanguage();
    	String text = mSourceText.getEditableText().toString();
    	Logger.d(TAG, String.format("onClickedTranslate(): %s, %s, %s", source, target, text));
		FragmentManager fm = getChildFragmentManager();
        // The progress dialog is added to this fragment's child manager and receives this
        // fragment's id along with the language pair and the text.
        TranslationProgressDialogFragment.show(fm, source, target, text, getId());
		// The keyboard is hidden on every path into translation, including the button and a chosen
		// speech result, not only the Enter key.
		InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(
	      Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(mSourceText.getWindowToken(), 0);
    	((MainActivity)getActivity()).onTextTranslationClicked();
    }
    
    private void onClickedQuestion() {
    	Intent intent = new Intent(Intent.ACTION_VIEW,
    		Uri.parse(getString(R.string.translation_question_about_quality_link)));
    	startActivity(intent);
    }
    
    private void onClickedSourcePaste() {
    	CharSequence text = Clipboard.pastePlainText(getActivity());
    	if (text != null) {
    	    // Longer clipboard text is cut to TEXT_SIZE_LIMIT with a toast; for example, 3000
    	    // pasted characters leave the first 2048. A null clipboard result leaves the field
    	    // unchanged.
    	    if (text.length() > TranslationTextFragment.TEXT_SIZE_LIMIT) {
    		text = text.subSequence(0, TranslationTextFragment.TEXT_SIZE_LIMIT);
    		Utils.showToastMessage(getActivity(), R.string.translation_text_size_limit);
    	    }
    		mSourceText.setText(text);
    	}
    }
    
    private void onClickedTargetCopy() {
    	String text = mTargetText.getText().toString();
    	Clipboard.copyPlainText(getActivity(), text);
    	// The toast confirms the copy even when the target field is empty.
    	Utils.showToastMessage(getActivity(), R.string.clipboard_text_copied);
    }
    
    private void onClickedTargetSend() {
    	String text = mTargetText.getText().toString();
    	// An empty translation sends nothing.
    	if (text.length() > 0) {
    	    Intent intent = SendIntentFactory.getSendIntent(getActivity(), text);
    		startActivity(intent);
    	}
    }
    
    /**
     * Clickable span for the tail of the info text: it opens a browser page through
     * onClickedInfoText and draws in gray without an underline, matching the rest of the text.
     */
    class PROMTSpan extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            onClickedInfoText();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.GRAY);
            ds.setUnderlineText(false);
        }
    }

    private void onClickedInfoText() {
      	Intent browserIntent = new Intent(Intent.ACTION_VIEW,
            Uri.parse("http://www.promt.com"));
        startActivity(browserIntent);
    }

    public void onTranslationFinished(String text) {
		mTargetText.setText(text);
    }

    public void onTranslationError() {
		Utils.showToastMessage(getActivity(), R.string.results_empty_response);
    }

    /**
     * Replaces the source text without starting a translation.
     */
    public void setSourceTest(CharSequence text) {
    	mSourceText.setText(text);
    }

    public TranslationFragment getParent() {
    	// Assumes this fragment is nested in a TranslationFragment; any other parent makes the
    	// cast throw.
    	return (TranslationFragment)getParentFragment();
    }

	@Override
	public void onStart() {
		super.onStart();
		Logger.d(TAG, String.format("onStart(): %s", getActivity()));
	}

	@Override
	public void onResume() {
		super.onResume();
		Logger.d(TAG, String.format("onResume():"));
	}
	
	/**
	 * An empty match list changes nothing. Several matches open a ChoiceDialogFragment only when
	 * the preference asks for it; otherwise the top match fills the source field. Unlike
	 * onSpeechRecognitionResultSelected, this direct path does not translate.
	 */
	public void onSpeechRecognitionResult(ArrayList<String> matches) {
        Logger.d(TAG, String.format("onSpeechRecognitionResult(): %s", matches.size()));		
        if (matches.size() > 0) {
            if ((matches.size() > 1) && mPreferences.getShowSpeechRecognitionResults()) {
    		ChoiceDialogFragment.show(getChildFragmentManager(), matches, ChoiceDialogFragment.TAG);
            } else {
    		mSourceText.setText(matches.get(0));
            }
        }
	}

	private void onClickedSpeechRecognition() {
        TranslationChooserSelection selection = getParent().getLanguageSelection();
        // The recognizer's language code comes from the user's preferred variant for the source
        // language, after that language is converted to the dictionary Language type.
        Language language = Language.convertFromLanguage(selection.getSourceLanguage());
        LanguageVariant variant = mPreferences.getSpeechRecognitionVariant(language);
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        // First checks that some installed activity handles the speech intent; otherwise it shows
        // an error toast, since starting an unresolvable intent would throw
        // ActivityNotFoundException.
        if (testIntentAction(intent)) {
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
            getString(R.string.speech_recognition_prompt));
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, variant.getVariantCode());
            // Started from the activity, not the fragment, so the result is delivered to the
            // activity's onActivityResult under request code 1002.
            getActivity().startActivityForResult(intent, 1002);
        } else {
            Utils.showToastMessage(getActivity(), R.string.translation_speech_recognition_error);
        }
  }
	
  public boolean testIntentAction(Intent testIntent) {
      PackageManager mPackageManager = getActivity().getPackageManager();
      List<ResolveInfo> speechActivities = mPackageManager.queryIntentActivities(testIntent, 0);
      // True when at least one activity resolves the intent.
      return (speechActivities.size() != 0);
  }
	
	@Override
	public void onSpeechRecognitionResultSelected(String text) {
		mSourceText.setText(text);
		ChoiceDialogFragment.dismiss(getChildFragmentManager(), ChoiceDialogFragment.TAG);
		onClickedTranslate();
	}
	
	public void setSpeechRecognitionAvailability(boolean speechRecognition) {
		mSpeechRecognitionVisiblity = (speechRecognition ? View.VISIBLE : View.GONE);
		// Before onCreateView the view is null; the stored value is applied there instead.
		if (mSpeechRecognition != null) {
			mSpeechRecognition.setVisibility(mSpeechRecognitionVisiblity);
		}
	}
}
