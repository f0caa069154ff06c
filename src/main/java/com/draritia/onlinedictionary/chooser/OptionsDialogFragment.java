/*
 * Dialog that lists the option rows from OptionsAdapter and reports the tapped row to its parent
 * fragment. show adds it to the parent's child fragment manager under one tag, and the parent,
 * reached through getParentFragment, must implement Listener. The language names travel in the
 * argument Bundle, so they survive recreation of the fragment.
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

public class OptionsDialogFragment extends DialogFragment
{
  public static interface Listener {
    public void onOptionSelected(SearchDirection direction);
    public void onSwapLanguagesSelected();
  }
  
  public static final String TAG = OptionsDialogFragment.class.getSimpleName();
  public static final String FRAGMENT_TAG = OptionsDialogFragment.class.toString();
  
  private static final String KEY_FIRST_LANGUAGE = "first";
  private static final String KEY_SECOND_LANGUAGE = "second";
  
  private OptionsAdapter mAdapter;

  public OptionsDialogFragment()
  {
  }

  public static OptionsDialogFragment newInstance(String firstLang, String secondLang, int callbackFragment)
  {
    OptionsDialogFragment frag = new OptionsDialogFragment();
    Bundle args = new Bundle();
    args.putString(KEY_FIRST_LANGUAGE, firstLang);
    args.putString(KEY_SECOND_LANGUAGE, secondLang);
    frag.setArguments(args);
    return frag;
  }

  /**
   * Removing any earlier instance and adding the new one in the same transaction keeps at most one
   * options dialog under FRAGMENT_TAG.
   */
  public static void show(Fragment parent, String firstLang, String secondLang, int callbackFragment)
  {
    FragmentManager fm = parent.getChildFragmentManager();
    Fragment fragment = fm.findFragmentByTag(OptionsDialogFragment.FRAGMENT_TAG);
    FragmentTransaction ft = fm.beginTransaction();
    if (fragment != null) {
      ft.remove(fragment);
    }
    OptionsDialogFragment dialog = OptionsDialogFragment.newInstance(firstLang, secondLang, callbackFragment);
    ft.add(dialog, OptionsDialogFragment.FRAGMENT_TAG);
    ft.commit();
  }
  
  /**
   * Removes the dialog by tag from the parent's child manager, and does nothing when none is
   * shown.
   */
  public static void dismiss(Fragment parent)
  {
    FragmentManager fm = parent.getChildFragmentManager();
    OptionsDialogFragment dialog = (OptionsDialogFragment) fm.findFragmentByTag(OptionsDialogFragment.FRAGMENT_TAG);
    if (dialog != null) {
      FragmentTransaction ft = fm.beginTransaction();
      ft.remove(dialog);
      ft.commit();
    }
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Window features must be requested before the dialog's content is set, so this call comes
    // first.
    getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
    View view = inflater.inflate(R.layout.dialog_fragment_selection, container, false);
    String first = getArguments().getString(KEY_FIRST_LANGUAGE);
    String second = getArguments().getString(KEY_SECOND_LANGUAGE);
    mAdapter = new OptionsAdapter(getActivity(), first, second);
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
    // The cast throws ClassCastException when the parent fragment does not implement Listener.
    Listener chooser = (Listener) getParentFragment();
    // Row positions follow OptionsAdapter.getView: 0 is both directions, 1 is one direction, 2 is
    // swap.
    switch(position) {
    case 0: {
      chooser.onOptionSelected(SearchDirection.BOTH);
      break;
    }
    case 1: {
      chooser.onOptionSelected(SearchDirection.ONE);
      break;
    }
    case 2: {
      chooser.onSwapLanguagesSelected();
      break;
    }
    default:
      break;
    }
    // The no-argument dismiss is the one inherited from DialogFragment, and it closes this dialog
    // after the callback has run.
    dismiss();
  }



}
