package com.draritia.onlinedictionary.dialogs;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * Boilerplate for instantiating/removing {@link DialogFragment}s.  {@link #showDialog(FragmentManager, GenericDialog, String)}
 * displays provided dialog.  A dialog already displayed with the same tag is removed first.
 */
public abstract class GenericDialog extends DialogFragment {
    
    /**
     * Display dialog.  Only one instance of a Dialog set to display is shown at a time.
     * @param fm
     * @param dialogTag
     */
    protected static void showDialog(FragmentManager fm, GenericDialog dialog, String dialogTag) {
        // Removing the old dialog and adding the new one share one transaction, so the tag never
        // points at two dialogs.
        Fragment prev = fm.findFragmentByTag(dialogTag);
        FragmentTransaction ft = fm.beginTransaction();
        if (prev != null) {
            ft.remove(prev);
        }
        
        ft.add(dialog, dialogTag);
        // State loss is allowed so this works after onSaveInstanceState, but the change may be
        // lost if the activity is restored.
        ft.commitAllowingStateLoss();
    }
    
    /**
     * Hide dialog.  If no dialog found from manager with given tag, does nothing.
     * @param fm
     * @param dialogTag
     */
    protected static void dismissDialog(FragmentManager fm, String dialogTag) {
        // The fragment under this tag must be a GenericDialog or the cast throws.
        GenericDialog dialog = (GenericDialog) fm.findFragmentByTag(dialogTag);
        if (dialog != null) {
            FragmentTransaction ft = fm.beginTransaction();
            ft.remove(dialog);
            ft.commitAllowingStateLoss();
        }
    }
}
