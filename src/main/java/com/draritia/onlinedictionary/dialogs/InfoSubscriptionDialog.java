/*
 * Asks the user about a subscription using a dialog with two buttons. OK tells the hosting
 * activity, which must implement Listener, that the user wants more info, logs a "yes" tracking
 * event and closes the dialog. Cancel leaves the dialog open and rewrites it into a short notice
 * about preferences, logs a "no" event and turns OK into a plain close button. The dialog is shown
 * under one fixed tag through GenericDialog, so showing it again replaces any copy already on
 * screen.
 */
package com.draritia.onlinedictionary.dialogs;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.draritia.onlinedictionary.OnlineDictionaryApplication;
import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.tracking.GATracker;

/**
 * Prompt for subscription.
 * 
 * Caller is expected to handle {@link Listener} callbacks.
 * 
 */
public class InfoSubscriptionDialog extends GenericDialog {
    private static final String TAG = InfoSubscriptionDialog.class.getSimpleName();
    
    private static final String FRAGMENT_TAG = InfoSubscriptionDialog.class.getName();
    
    /**
     * The views are kept in fields so onClickedNoThanks can change the layout after it is built.
     * They are set only once onCreateView has run.
     */
    private Button mOk, mCancel;
    private TextView mTitle, mInfoText1, mInfoText2;
    
    /**
     * Called when the user asks for more info about the subscription.
     */
    public static interface Listener {
        public void onInfoSubscriptionDialogMoreInfo();
    }
    
    public static void showDialog(FragmentManager fm) {
        InfoSubscriptionDialog dialog = new InfoSubscriptionDialog();
        showDialog(fm, dialog, FRAGMENT_TAG);
    }
    
    protected static void dismissDialog(FragmentManager fm) {
        dismissDialog(fm, FRAGMENT_TAG);
    }
    
    @Override
    public void onStart() {
        super.onStart();
        // The fade animation is applied in onStart because the dialog and its window exist by
        // then.
        getDialog().getWindow().setWindowAnimations(R.style.dialog_animation_fade);
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v = inflater.inflate(R.layout.dialog_info_subscription, container, false);
        
        mOk = (Button) v.findViewById(R.id.dialog_info_subscription_ok);
        mCancel = (Button) v.findViewById(R.id.dialog_info_subscription_cancel);
        mTitle = (TextView) v.findViewById(R.id.dialog_info_subscription_title);
        mInfoText1 = (TextView) v.findViewById(R.id.dialog_info_subscription_text_1);
        mInfoText2 = (TextView) v.findViewById(R.id.dialog_info_subscription_text_2);
        
        mOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickedMoreInfo();
            }
        });
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickedNoThanks();
            }
        });
        
        return v;
    }
    
    /**
     * Order on OK: notify the activity, log the event, then dismiss.
     */
    private void onClickedMoreInfo() {
        // The check runs when the button is tapped, not when the fragment is attached, so an
        // activity without Listener fails only on that tap.
        if (!(getActivity() instanceof InfoSubscriptionDialog.Listener)) {
            throw new RuntimeException("Calling activity must implement Listener iface");
        }
        
        Listener l = (Listener) getActivity();
        l.onInfoSubscriptionDialogMoreInfo();
        getTracker().eventFirstLaunchSubscriptionYes();
        dismiss();
    }
    
    private void onClickedNoThanks() {
        // The first text view is reused for the preferences notice, and the title, the second text
        // and the cancel button are hidden.
        mInfoText1.setText(R.string.info_subscription_preferences_description);
        mInfoText2.setVisibility(View.GONE);
        mCancel.setVisibility(View.GONE);
        mTitle.setVisibility(View.GONE);
        mOk.setText(R.string.ok);
        // Replacing the listener means a tap after "no thanks" only closes the dialog and does not
        // call the activity.
        mOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        getTracker().eventFirstLaunchSubscriptionNo();
    }
    
    private GATracker getTracker() {
        // The cast requires the app's Application class to be OnlineDictionaryApplication.
        OnlineDictionaryApplication app = (OnlineDictionaryApplication) getActivity().getApplication();
        return app.getGATracker();
    }
}
