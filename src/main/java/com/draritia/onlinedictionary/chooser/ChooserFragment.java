/*
 * Shows the current dictionary choice as up to three buttons and keeps it as a source language, a
 * target language, a dictionary and a search direction. Tapping a button opens a
 * SelectionDialogFragment or an OptionsDialogFragment as a child fragment. Those dialogs call back
 * through the Listener methods implemented here, which update the fields, refresh the buttons and
 * notify the single registered Listener. getSelection packs the state into a ChooserSelection, and
 * setSelection restores it.
 */
package com.draritia.onlinedictionary.chooser;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.dictionary.Dictionary;
import com.draritia.onlinedictionary.dictionary.Language;
import com.draritia.onlinedictionary.logger.Logger;

import java.util.List;

public class ChooserFragment extends Fragment implements SelectionDialogFragment.Listener, OptionsDialogFragment.Listener
{
  
  private static final String TAG = ChooserFragment.class.getSimpleName();
  
  /**
   * Receives the whole fragment after each change; the receiver reads the result with
   * getSelection.
   */
  public static interface Listener {
    public void onChooserSelected(ChooserFragment chooser);
  }
  
  private Button mButtonFirst;
  private Button mButtonSecond;
  private ImageButton mButtonOptions;

  /**
   * The start state is DE_EN with its own two languages and BOTH directions, so getSelection works
   * before any user choice.
   */
  private Dictionary mDictionary = Dictionary.DE_EN;
  private Language mSource = mDictionary.getFirstLang();
  private Language mTarget = mDictionary.getSecondLang();
  private SearchDirection mDirection = SearchDirection.BOTH;
  private Listener mListener = null;
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.dictionary_chooser_fragment, container, false);
    
    mButtonFirst = (Button) v.findViewById(R.id.dictionary_chooser_source);
    mButtonSecond = (Button) v.findViewById(R.id.dictionary_chooser_target);
    mButtonOptions = (ImageButton) v.findViewById(R.id.dictionary_chooser_options);
    
    initListeners();
    updateButtons();

    return v;
  }
  
  /**
   * Only one listener is kept, and it is notified at once so it sees the current selection without
   * waiting for a change.
   */
  public void setListener(Listener listener) {
    mListener = listener;
    notifyListeners();
  }

  public void onSourceSelected(Object object) {
    Logger.d(TAG, "onSourceSelected(): " + object.toString());
    if (object instanceof Language) {
      mButtonOptions.setVisibility(View.VISIBLE);
      mButtonSecond.setVisibility(View.VISIBLE);
      mSource = (Language) object;
      // The current target is kept when a dictionary exists for the new pair. Otherwise the target
      // becomes the first entry of the name-sorted target list for the new source, and that list
      // must not be empty. Example: with target ENGLISH, picking a language that has no dictionary
      // with ENGLISH sets the target to the alphabetically first language paired with the new
      // source.
      Dictionary d = Dictionary.getBilingualDictionary(mSource, mTarget);
      if (d == null) {
        List<Object> list = DictionaryChoice.getTargetList(getActivity(), mSource);
        mTarget = (Language) list.get(0);
        mDictionary = Dictionary.getBilingualDictionary(mSource, mTarget);  
      } else {
        mDictionary = d;
      }
    } else if (object instanceof Dictionary) {
      // A single dictionary carries its own language pair, so the second button and the options
      // button are hidden and both languages are taken from the dictionary.
      mButtonOptions.setVisibility(View.GONE);
      mButtonSecond.setVisibility(View.GONE);
      mDictionary = (Dictionary) object;
      mSource = mDictionary.getFirstLang();
      mTarget = mDictionary.getSecondLang();
    }
    
    // updateButtons sets the final visibility from isDoubleDict, which overrides the visibility
    // set above.
    updateButtons();
    notifyListeners();
  }

  public void onTargetSelected(Object object) {
    if (object instanceof Language) {
      mTarget = (Language) object;
      // The dialog lists only languages that share a dictionary with mSource; if the lookup still
      // returns null, a RuntimeException is thrown.
      mDictionary = Dictionary.getBilingualDictionary(mSource, mTarget);
      if (mDictionary == null) {
        throw new RuntimeException(String.format("No dictionary for %s and %s", mSource, mTarget));
      }
      updateButtons();
      notifyListeners();
    }
  }

  public void onOptionSelected(SearchDirection direction) {
    mDirection = direction;
    updateButtons();
    notifyListeners();
  }

  public void onSwapLanguagesSelected() {
    // The dictionary is looked up again for the reversed order, and a RuntimeException is thrown
    // when none matches.
    Language t = mSource;
    mSource = mTarget;
    mTarget = t;
    
    mDictionary = Dictionary.getBilingualDictionary(mSource, mTarget);
    if (mDictionary == null) {
      throw new RuntimeException(String.format("No dictionary for %s and %s", mSource, mTarget));
    }
    updateButtons();
    notifyListeners();
  }

  /**
   * A bilingual dictionary yields a language-pair selection, whose constructor repeats the lookup
   * and throws IllegalArgumentException if none is found. Any other dictionary is stored directly
   * with its own languages.
   */
  public ChooserSelection getSelection()
  {
    ChooserSelection selection;
    if (mDictionary.isDoubleDict()) {
      selection = new ChooserSelection(mSource, mTarget, mDirection); 
    } else {
      selection = new ChooserSelection(mDictionary, mDirection);
    }
    return selection;
  }
  
  // ------------------------------------------------------------------------
  //  Internals
  // ------------------------------------------------------------------------
  
  private void onClickedFirst()
  {
    getChildFragmentManager();
    // The first button lists sources, and mTarget is handed over as the dialog's language
    // argument.
    SelectionDialogFragment.show(this, false, mTarget);
  }
  
  private void onClickedSecond()
  {
    getChildFragmentManager();
    // The second button lists targets for mSource, so only languages that share a dictionary with
    // it appear.
    SelectionDialogFragment.show(this, true, mSource);
  }
  
  private void onClickedOptions()
  {
    String first = getString(mSource.getLanguageNameResId());
    String second = getString(mTarget.getLanguageNameResId());
    OptionsDialogFragment.show(this, first, second, getId());
  }
  
  private void initListeners()
  {
    mButtonFirst.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onClickedFirst();
      }
    });
    
    mButtonSecond.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onClickedSecond();
      }
    });
    
    mButtonOptions.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onClickedOptions();
      }
    });
  }
  
  private void updateButtons()
  {
    // The views exist only after onCreateView, so state changed earlier is stored here and applied
    // when the view is built.
    if (mButtonFirst != null && mButtonSecond != null && mButtonOptions != null) {
      mButtonFirst.setText(mSource.getLanguageNameResId());
      mButtonSecond.setText(mTarget.getLanguageNameResId());
      int visibility = mDictionary.isDoubleDict() ? View.VISIBLE : View.GONE;
      mButtonSecond.setVisibility(visibility);
      mButtonOptions.setVisibility(visibility);
      if (mDirection == SearchDirection.BOTH) {
        mButtonOptions.setImageResource(R.drawable.selector_button_direction_both);
      } else {
        mButtonOptions.setImageResource(R.drawable.selector_button_direction_one);
      }
    }
    
  }

  private void notifyListeners()
  {
    if (mListener != null) {
      mListener.onChooserSelected(this);
    }
  }

  /**
   * Refreshes the buttons without notifying the listener, so a listener can call it without
   * triggering another onChooserSelected.
   */
  public void setSelection(ChooserSelection selection)
  {
    mSource = selection.getFirstLanguage();
    mTarget = selection.getSecondLanguage();
    mDictionary = selection.getDictionary();
    Logger.d(TAG, "setSelection(): " + selection.toString());
    updateButtons();
  }

  
  
}
