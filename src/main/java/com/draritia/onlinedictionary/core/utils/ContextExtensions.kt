package com.draritia.onlinedictionary.core.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.widget.Toast
import androidx.annotation.StringRes
import com.draritia.onlinedictionary.core.R

/**
 * Opens a link by stringRes.
 *
 */
fun Context.openLinkRes(@StringRes stringRes: Int) {
    // NEW_TASK lets this be called with any Context. A device with no handler for the link gets a
    // toast instead of a crash.
    try {
        startActivity(
            Intent(Intent.ACTION_VIEW)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .setData(Uri.parse(getString(stringRes)))
        )
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(this, getString(R.string.error), Toast.LENGTH_LONG).show()
    }
}

/**
 * Rates the application by navigating the user to google play.
 */
fun Context.rateApp() {
    // The market scheme resolves only when a store app is installed. Otherwise the catch shows the
    // error toast.
    val uri = Uri.parse("market://details?id=$packageName")
    try {
        startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(this, getString(R.string.error), Toast.LENGTH_LONG).show()
    }
}

/**
 * Opens other apps from the publisher by navigating the user to google play.
 */
fun Context.showMorePonsApps() {
    val uri = Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID")
    // With NO_HISTORY and EXCLUDE_FROM_RECENTS, the store page leaves no back-stack entry and no
    // recents entry once the user leaves it.
    val intent = Intent(Intent.ACTION_VIEW, uri)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        .addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(this, getString(R.string.error), Toast.LENGTH_LONG)
            .show()
    }
}

/**
 * Opens the trainer app by navigating the user to google play.
 */
fun Context.openTrainerGooglePlay() {
    val uri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.trainer")
    val intent = Intent(Intent.ACTION_VIEW, uri)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        .addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(this, getString(R.string.error), Toast.LENGTH_LONG).show()
    }
}

/**
 * Manages the purchases by starting the subscription management from google play by using the
 * own app package name.
 */
fun Context.manageSubscriptions() {
    // The package parameter opens the store's subscription page for this app's own package name.
    val uri = Uri.parse("https://play.google.com/store/account/subscriptions?package=$packageName")
    val intent = Intent(Intent.ACTION_VIEW, uri)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        .addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(this, getString(R.string.error), Toast.LENGTH_LONG).show()
    }
}

/**
 * Lets the user pick any type of email application
 * to handle the send action to compose an email.
 */
fun Context.openEmailApp() {
    // A mailto URI with no address limits the handlers to email apps. The recipient is passed in
    // EXTRA_EMAIL instead.
    try {
        Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf("info@publisher.example"))
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(this)
        }
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(this, getString(R.string.error), Toast.LENGTH_LONG).show()
    }
}

/**
 * Fixes the [Html] deprecations. Useful when throwing a share intent that includes
 * text formatting
 *
 * @param source a string containing html tags.
 */
@Suppress("DEPRECATION")
private fun fromHtml(source: String): Spanned{
    // FROM_HTML_MODE_LEGACY matches what the one-argument overload does before N.
    val result: Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(source)
    }
    return result
}

/**
 * Launches a chooser to pick any application
 * to handle the send action to compose an email and fills them with the content prepared for it.
 */
fun Context.shareWithFriend() {
    val emailSubject = getString(R.string.preferences_tell_a_friend_email_subject)
    val appName = getString(R.string.app_name)
    // Despite its name, this holds the store URL. It fills the second format argument of the email
    // body.
    val packageName = "https://play.google.com/store/apps/details?id=" + this.packageName
    val emailContent: String = getString(R.string.preferences_tell_a_friend_email_body, appName, packageName)
    // Apps that ignore EXTRA_HTML_TEXT get the styled Spanned from EXTRA_TEXT. Apps that read it
    // get the raw markup.
    val share = Intent(Intent.ACTION_SEND).apply {
        type = "text/html"
        putExtra(Intent.EXTRA_SUBJECT, emailSubject)
        putExtra(Intent.EXTRA_TEXT, fromHtml(emailContent))
        putExtra(Intent.EXTRA_HTML_TEXT, emailContent)
    }
    val chooserTitle = getString(R.string.preferences_tell_a_friend)
    try {
        // The flag goes on the chooser because the chooser is the intent actually started.
        Intent.createChooser(share, chooserTitle).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(this)
        }
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(this, getString(R.string.error), Toast.LENGTH_LONG)
            .show()
    }
}
