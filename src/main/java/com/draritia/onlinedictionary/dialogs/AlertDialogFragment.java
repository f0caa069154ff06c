/*
 * Shows a plain message dialog whose text comes from a string resource id stored in the fragment
 * arguments under "message". show removes any fragment already registered under the given tag and
 * adds a new instance in one transaction, and dismiss removes the instance if one is found.
 * onCreateDialog resolves the id through the hosting activity each time the dialog is built. Both
 * helpers commit with commitAllowingStateLoss, so they can be called after the activity has saved
 * its state without throwing, but the change may be lost if that state is later restored.
 */
package com.draritia.onlinedictionary.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

public class AlertDialogFragment extends DialogFragment {
    private final static String TAG = AlertDialogFragment.class.getSimpleName();
    
    /**
     * Only the resource id is stored, not the resolved text, so the framework can rebuild the
     * dialog from its arguments after recreation.
     */
    public static AlertDialogFragment newInstance(final int messageRes) {
        AlertDialogFragment frag = new AlertDialogFragment();
        Bundle args = new Bundle();
        args.putInt("message", messageRes);
        frag.setArguments(args);
        return frag;
    }

    /**
     * Doing the remove and the add in the same transaction keeps a single dialog under the tag,
     * even if show is called twice in a row.
     */
    public static void show(FragmentManager fm, int textId, String fragmentTag) {
        Fragment prev = fm.findFragmentByTag(fragmentTag);
        FragmentTransaction ft = fm.beginTransaction();
        if (prev != null) {
            ft.remove(prev);
        }
        
        AlertDialogFragment dialog = newInstance(textId);
        ft.add(dialog, fragmentTag);
        ft.commitAllowingStateLoss();
    }
    
    public static void dismiss(FragmentManager fm, String fragmentTag) {
        // The fragment under this tag must be an AlertDialogFragment for the cast to succeed.
        AlertDialogFragment dialog = (AlertDialogFragment) fm.findFragmentByTag(fragmentTag);
        if (dialog != null) {
            FragmentTransaction ft = fm.beginTransaction();
            ft.remove(dialog);
            ft.commitAllowingStateLoss();
        }
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // The "message" key must match the one written in newInstance.
        int textId = getArguments().getInt("message");
        String message = getActivity().getString(textId);
        
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(message);
        return builder.create();
    }
}
