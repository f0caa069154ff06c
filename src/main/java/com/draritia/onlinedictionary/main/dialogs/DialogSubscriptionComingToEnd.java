/*
 * Shows an untitled dialog that the user can't cancel, with a message taken from a string resource
 * chosen by a remaining-days count of one or five, and records when the user confirms it. Callers
 * pass a SubscriptionDays value to showDialog, which stores it on the new instance before the
 * fragment is shown. onSaveInstanceState writes its day count to the bundle, and onCreateDialog
 * maps that count back to a constant after recreation. Pressing OK saves the current time through
 * AppPreferences and then closes the dialog.
 */
package com.draritia.onlinedictionary.main.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.dialogs.GenericDialog;
import com.draritia.onlinedictionary.preferences.AppPreferences;

import java.util.Date;

public class DialogSubscriptionComingToEnd extends GenericDialog {

	private static final String TAG = DialogSubscriptionComingToEnd.class.getSimpleName();
	
	private static final String FRAGMENT_TAG = DialogSubscriptionComingToEnd.class.getName();
	
	/**
	 * Set by showDialog before the fragment is shown, or restored from the saved bundle in
	 * onCreateDialog. It must be non-null by the time the text view is filled, because its
	 * resource id is read there.
	 */
	private SubscriptionDays mDaysLeft;
	
	public enum SubscriptionDays {
		ONE(1, R.string.block_das_last_day),
		FIVE(5, R.string.block_das_five_days);
		
		
		/**
		 * Any count other than five maps to ONE: 5 gives FIVE, while 1, 3 or 0 all give ONE.
		 */
		public static SubscriptionDays getText(long remainingDays) {
			return remainingDays == FIVE.mDays ? FIVE : ONE;
		}
		
		/**
		 * Linear scan over the constants, true only for 1 or 5.
		 */
		public static boolean isValidRemainingDay(int days) {
			boolean found = false;
			for (SubscriptionDays value : SubscriptionDays.values()) {
				if (value.mDays == days) {
					found = true;
					break;
				}
			}
			return found;
		}
		
		private SubscriptionDays(int days, int resID) {
			mResId = resID;
			mDays = days;
		}
		
		private int mResId;
		private int mDays;
		
	}
	
	public static void showDialog(FragmentManager fm, SubscriptionDays days) {
		DialogSubscriptionComingToEnd dialog = new DialogSubscriptionComingToEnd();
		dialog.mDaysLeft = days;
		showDialog(fm, dialog, FRAGMENT_TAG);
	}
	
	protected static void dismissDialog(FragmentManager fm) {
		dismissDialog(fm, FRAGMENT_TAG);
	}
	

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_end_of_block_ads, null, false);
		Button ok = (Button) view.findViewById(R.id.dialog_info_ok);
		ok.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				AppPreferences prefs = new AppPreferences(getActivity());
				prefs.setSubscriptionDialogShowDate(new Date(System.currentTimeMillis()));
				dismiss();
			}
		});
		
		TextView tv = (TextView) view.findViewById(R.id.dialog_info_text);
		// Instance fields are lost when the fragment is recreated, so the count saved under
		// "daysLeft" is mapped back to a constant here.
		if (savedInstanceState != null) {
			mDaysLeft = SubscriptionDays.getText(savedInstanceState.getInt("daysLeft"));
		} 
		tv.setText(mDaysLeft.mResId);
		
		dialog.setContentView(view);
		// Back presses and touches outside don't close the dialog, so the user leaves it through
		// OK, which records the show date first.
		setCancelable(false);
		return dialog;
	}

	@Override
	public void onSaveInstanceState(Bundle bundle) {
		super.onSaveInstanceState(bundle);
		bundle.putInt("daysLeft", mDaysLeft.mDays);
	}

}
