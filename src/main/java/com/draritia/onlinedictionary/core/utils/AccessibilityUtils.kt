@file:JvmName("AccessibilityUtils")

package com.draritia.onlinedictionary.core.utils

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.LocaleSpan
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.withStyle
import java.util.Locale

/**
 * Changes the locale of this charsequence.
 *
 * @param isoCode The ISO code which should be used for the Locale creation.
 */
fun CharSequence.setLocale(isoCode: String): Spannable =
    SpannableString(this).also { it.setLocale(isoCode) }

/**
 * Changes the locale of this spannable.
 * 
 * @param isoCode The ISO code which should be used for the Locale creation.
 */
fun Spannable.setLocale(isoCode: String) {
    // The span covers the current text from 0 to length. INCLUSIVE_INCLUSIVE makes text inserted
    // at either end take the same locale.
    setSpan(
        LocaleSpan(if (isoCode.contains("-")) Locale.forLanguageTag(isoCode) else Locale(isoCode)),
        0,
        length,
        Spannable.SPAN_INCLUSIVE_INCLUSIVE
    )
}

/**
 * Method which should be used to wrap text in composables which should be accessable.
 *
 * It creates an AnnotatedString which sets the locale scheme list to the given isoCode so the
 * tts in talkback can parse the text with the correction language.
 *
 * For that reason use this always for any text which has no locale set.
 *
 * @param isoCode The ISO code which should be used for the Locale creation.
 */
fun String.toAccessibilityAnnotatedString(isoCode: String): AnnotatedString = buildAnnotatedString {
    // The whole string gets one locale, so TalkBack reads mixed-language text with the single
    // given language.
    withStyle(style = SpanStyle(localeList = LocaleList(isoCode))) { append(this@toAccessibilityAnnotatedString) }
}

/**
 * Announcing text accessibility message.
 *
 * @param text that should be announced.
 */
fun Context.announceAccessibilityMessage(text: String) {
    val accessibilityManager = getSystemService(Context.ACCESSIBILITY_SERVICE)
            as? AccessibilityManager
            ?: return

    // sendAccessibilityEvent throws IllegalStateException when accessibility is disabled, so
    // return early instead.
    if (!accessibilityManager.isEnabled) return

    val event = AccessibilityEvent.obtain().apply {
        eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
        className = this@announceAccessibilityMessage.javaClass.name
        packageName = this@announceAccessibilityMessage.packageName
        // Inside apply, `this.text` is the event's text list and the bare `text` is the parameter.
        this.text.add(text)
    }

    accessibilityManager.sendAccessibilityEvent(event)
}
