/*
 * Builds a share message containing the app name and a Google Play web link, then hands it to
 * another app through an Intent, either an SMS composer or an email chooser. Both methods fill a
 * localized template with MessageFormat, passing the app name as argument 0 and the link as
 * argument 1. The Context given at construction is used both to read strings and to start the
 * activity.
 */
package com.draritia.onlinedictionary.preferences.tellafriend;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.legacy.utils.Utils;

import java.text.MessageFormat;

public class TellAFriend {
	
	public static enum Method {
		EMAIL, SMS
	}
	
	private Context mContext;

	public TellAFriend(Context context) {
		mContext = context;
	}
	
	public void bySms() {
		final String appName = mContext.getString(R.string.app_name);
		final String fmtBody = mContext.getString(R.string.preferences_tell_a_friend_sms_body);

		final String marketLink = Utils.getWebLinkToGooglePlay(mContext);
		final String body = MessageFormat.format(fmtBody,  appName, marketLink);
		
		// An "sms" URI with an empty recipient opens a composer with no number filled in. The text
		// travels in the "sms_body" extra.
		final Intent i = new Intent(Intent.ACTION_VIEW, Uri.fromParts("sms", "", null));
		i.putExtra("sms_body", body);
		
		mContext.startActivity(i);
	}

	@SuppressLint("InlinedApi")
	public void byEmail() {
		final String subject = mContext.getString(R.string.preferences_tell_a_friend_email_subject);
		final String appName = mContext.getString(R.string.app_name);
		final String fmtBody = mContext.getString(R.string.preferences_tell_a_friend_email_body);
		
		final String marketLink = Utils.getWebLinkToGooglePlay(mContext);
		final String body = MessageFormat.format(fmtBody,  appName, marketLink);
		
		final Intent emailIntent = new Intent(Intent.ACTION_SEND);
		// The body is attached twice: as a Spanned parsed from the HTML in EXTRA_TEXT, and as raw
		// markup in EXTRA_HTML_TEXT for clients that accept HTML.
		emailIntent.setType("text/html");
		
		emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
		emailIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(body));
		emailIntent.putExtra(Intent.EXTRA_HTML_TEXT, body);

		// Wrapping the intent in createChooser makes the user pick the target app each time
		// instead of using a stored default.
		mContext.startActivity(Intent.createChooser(emailIntent, mContext.getString(R.string.preferences_tell_a_friend)));
	}
}
