/*
 * Shows an indeterminate progress dialog whose message is a string resource id stored in the
 * arguments under "message". It reports user cancellation to the hosting activity together with
 * the fragment's tag. show replaces any fragment under the same tag, and dismiss removes the
 * dialog if one is found; both commit with commitAllowingStateLoss. Because the tag is passed
 * back, one activity can run several progress dialogs under different tags and tell which one the
 * user cancelled.
 */
package com.draritia.onlinedictionary.dialogs;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

public class ProgressDialogFragment extends DialogFragment {
    private final static String TAG = ProgressDialogFragment.class.getSimpleName();
    
    /**
     * Allow clients to respond to cancel events.
     */
    public interface OnCancelListener {
        /**
         * tag is the fragment tag that was passed to show, so the receiver can tell which
         * operation was cancelled.
         */
        void onProgressDialogCancel(String tag);
    }
    
    public static ProgressDialogFragment newInstance(final int messageRes) {
        ProgressDialogFragment frag = new ProgressDialogFragment();
        Bundle args = new Bundle();
        args.putInt("message", messageRes);
        frag.setArguments(args);
        return frag;
    }

    /**
     * The remove and the add share one transaction, so a repeated call with the same tag leaves a
     * single dialog.
     */
    public static void show(FragmentManager fm, int textId, String fragmentTag) {
        Fragment prev = fm.findFragmentByTag(fragmentTag);
        FragmentTransaction ft = fm.beginTransaction();
        if (prev != null) {
            ft.remove(prev);
        }
        
        ProgressDialogFragment dialog = newInstance(textId);
        ft.add(dialog, fragmentTag);
        ft.commitAllowingStateLoss();
    }

    public static void dismiss(FragmentManager fm, String fragmentTag) {
        // The fragment under this tag must be a ProgressDialogFragment for the cast to succeed.
        ProgressDialogFragment dialog = (ProgressDialogFragment) fm.findFragmentByTag(fragmentTag);
        if (dialog != null) {
            FragmentTransaction ft = fm.beginTransaction();
            ft.remove(dialog);
            ft.commitAllowingStateLoss();
        }
    }
    
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        ProgressDialog dialog = new ProgressDialog(getActivity());
        
        // The "message" key must match the one written in newInstance.
        int textId = getArguments().getInt("message");
        String message = getActivity().getString(textId);
        dialog.setMessage(message);
        // Indeterminate mode shows a spinner with no percentage, since the caller does not report
        // progress.
        dialog.setIndeterminate(true);
        
        return dialog;
    }
    
    /**
     * Report cancel event if parent activity is registered.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        
        FragmentActivity activity = getActivity();
        // An activity that does not implement OnCancelListener gets no callback, but the dialog is
        // still cancelled.
        if (activity instanceof OnCancelListener) {
            OnCancelListener listener = (OnCancelListener) activity;
            listener.onProgressDialogCancel(getTag());
        }
    }
}
