/*
 * Dialog that lists source or target choices and hands the tapped item to the parent fragment's
 * Listener. The selectSecond flag sets the mode: false lists DictionaryChoice.getSourceList and
 * calls onSourceSelected, while true lists getTargetList for the given language and calls
 * onTargetSelected. The flag and the language are kept in the argument Bundle, so a recreated
 * dialog rebuilds the same list.
 */
package com.draritia.onlinedictionary.chooser;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.dictionary.Language;

public class SelectionDialogFragment extends DialogFragment
{
  
  public static interface Listener {
    public void onTargetSelected(Object object);
    public void onSourceSelected(Object object);
  }
  
  public static final String TAG = SelectionDialogFragment.class.getSimpleName();
  public static final String FRAGMENT_TAG = SelectionDialogFragment.class.toString();
  
  private static final String KEY_SELECT_SECOND = "select_second";
  private static final String KEY_LANGUAGE = "language";
  
  private SelectionAdapter mAdapter;
  
  private boolean mSelectSecondLanguage;
  private Language mLanguage;
  
  public SelectionDialogFragment()
  {
  }

  /**
   * ChooserFragment passes the current target as the language in source mode and the current
   * source in target mode.
   */
  public static SelectionDialogFragment newInstance(boolean selectSecond, Language first)
  {
    SelectionDialogFragment frag = new SelectionDialogFragment();
    Bundle args = new Bundle();
    args.putBoolean(KEY_SELECT_SECOND, selectSecond);
    args.putSerializable(KEY_LANGUAGE, first);
    frag.setArguments(args);
    return frag;
  }
  
  /**
   * Removes any dialog under FRAGMENT_TAG in the same transaction, so only one selection dialog
   * exists in the parent's child manager.
   */
  public static void show(Fragment parent, boolean selectSecond, Language language)
  {
    FragmentManager fm = parent.getChildFragmentManager();
    Fragment fragment = fm.findFragmentByTag(SelectionDialogFragment.FRAGMENT_TAG);
    FragmentTransaction ft = fm.beginTransaction();
    SelectionDialogFragment dialog;
    if (fragment != null) {
      ft.remove(fragment);
    }
    dialog = SelectionDialogFragment.newInstance(selectSecond, language);
    ft.add(dialog, SelectionDialogFragment.FRAGMENT_TAG);
    ft.commit();
  }
  
  /**
   * Takes the fragment manager directly, unlike OptionsDialogFragment.dismiss, and does nothing
   * when no dialog is found.
   */
  public static void dismiss(FragmentManager fm)
  {
    SelectionDialogFragment dialog = (SelectionDialogFragment) fm.findFragmentByTag(FRAGMENT_TAG);
    if (dialog != null) {
      FragmentTransaction ft = fm.beginTransaction();
      ft.remove(dialog);
      ft.commit();
    }
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
    View view = inflater.inflate(R.layout.dialog_fragment_selection, container, false);
    mLanguage = (Language) getArguments().getSerializable(KEY_LANGUAGE);
    mSelectSecondLanguage = getArguments().getBoolean(KEY_SELECT_SECOND);
    // Show the speech recognition icon on first button only
    boolean showMicIcon = !mSelectSecondLanguage ? true : false;
    mAdapter = new SelectionAdapter(getActivity(), showMicIcon);
    // Target mode lists only languages that share a dictionary with mLanguage, while source mode
    // lists languages together with single dictionaries.
    if (!mSelectSecondLanguage) {
      mAdapter.setItems(DictionaryChoice.getSourceList(getActivity(), mLanguage));
    } else {
      mAdapter.setItems(DictionaryChoice.getTargetList(getActivity(), mLanguage));
    }
    ListView list = (ListView) view.findViewById(R.id.dialog_fragment_selection_list);
    list.setOnItemClickListener(new ListView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        onItemSelected(position);
      }
    });
    list.setAdapter(mAdapter);
    return view;
  }


  private void onItemSelected(int position)
  {
    // Throws ClassCastException unless the parent fragment implements Listener. The item passed on
    // is a Language or a Dictionary taken from the adapter.
    Listener chooser = (Listener) getParentFragment();
    if (!getArguments().getBoolean(KEY_SELECT_SECOND)) {
      chooser.onSourceSelected(mAdapter.getItem(position));
    }
    else {
      chooser.onTargetSelected(mAdapter.getItem(position));
    }
    // The inherited DialogFragment dismiss closes this dialog once the callback has run.
    dismiss();
  }

}
