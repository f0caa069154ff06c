/*
 * A settings entry that offers the tell-a-friend message by SMS. Its title joins the tell-a-friend
 * label with the SMS label, and a tap builds a TellAFriendMessageCreator for the current context
 * and calls bySms. After binding, every TextView in the row is switched to multi-line with no
 * ellipsis, so a long title is shown in full.
 */
package com.draritia.onlinedictionary.legacy.preferences.custompreferences;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.legacy.preferences.tellafriend.TellAFriendMessageCreator;

public class TellAFriendBySMSPreference extends Preference {

	public TellAFriendBySMSPreference(Context context) {
		super(context);
	}

	public TellAFriendBySMSPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TellAFriendBySMSPreference(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected View onCreateView(ViewGroup parent) {
		// Example: labels "Tell a friend" and "SMS" give "Tell a friend (SMS)". The title is set
		// before super.onCreateView builds the row.
		String title = String.format("%s (%s)", getContext().getString(R.string.preferences_tell_a_friend), 
				getContext().getString(R.string.preferences_tell_a_friend_button_sms));
		setTitle(title);
		return super.onCreateView(parent);
	}

	@Override
	protected void onClick() {
		super.onClick();
		
		// A fresh creator is made per tap from the preference's current context.
		TellAFriendMessageCreator tellAFriendMessageCreator = new TellAFriendMessageCreator(getContext());
		tellAFriendMessageCreator.bySms();
	}

	@Override
	protected void onBindView(View view) {
		super.onBindView(view);
		adjustViews(view);
	}

	/**
	 * Recurses through nested ViewGroups to reach every TextView at any depth. A TextView gets
	 * single-line mode off and ellipsis cleared; other non-group views are untouched.
	 */
	protected void adjustViews(View view) {
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				adjustViews(group.getChildAt(i));
			}
		} else if (view instanceof TextView) {
			TextView textView = (TextView) view;
			textView.setSingleLine(false);
			textView.setEllipsize(null);
		}		
	}
}
