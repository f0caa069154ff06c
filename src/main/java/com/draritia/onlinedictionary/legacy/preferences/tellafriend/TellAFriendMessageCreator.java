/*
 * Both share methods build their body through createBody and start an activity with the held
 * Context: bySms opens an sms view with no recipient, byEmail offers a chooser of apps that accept
 * a text/html send.
 */
package com.draritia.onlinedictionary.legacy.preferences.tellafriend;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.legacy.utils.Utils;

import java.text.MessageFormat;

/**
 * Starts an email or SMS share of the tell-a-friend message: the app name and its Google Play
 * link filled into the body text.
 */
public class TellAFriendMessageCreator {

    private final Context context;

    public TellAFriendMessageCreator(Context context) {
        this.context = context;
    }

    /**
     * MessageFormat fills {0} with the app name and {1} with the Play link; a single apostrophe in
     * the resource starts quoted text, so it must be written twice.
     */
    private String createBody(int bodyResId) {
        return MessageFormat.format(context.getString(bodyResId),
                context.getString(R.string.app_name), Utils.getWebLinkToGooglePlay(context));
    }

    public void bySms() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.fromParts("sms", "", null));
        intent.putExtra("sms_body", createBody(R.string.preferences_tell_a_friend_sms_body));
        context.startActivity(intent);
    }

    public void byEmail() {
        String body = createBody(R.string.preferences_tell_a_friend_email_body);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/html");
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.preferences_tell_a_friend_email_subject));
        // Apps that ignore the HTML extra get the markup rendered to styled text here.
        intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(body));
        intent.putExtra(Intent.EXTRA_HTML_TEXT, body);
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.preferences_tell_a_friend)));
    }
}
