/*
 * Lists the one-off actions the screen can request. Each is a singleton object except OpenLink,
 * which carries its target.
 */
package com.draritia.onlinedictionary.more.ui.screens.more

import androidx.annotation.StringRes

internal sealed class MoreScreenUIEvent {

    data object RateApp : MoreScreenUIEvent()

    data object ShareWithFriend : MoreScreenUIEvent()

    data object SendFeedbackEmail : MoreScreenUIEvent()

    data object ShowMorePonsApps : MoreScreenUIEvent()

    data object ManageSubscriptions : MoreScreenUIEvent()

    /**
     * url is a string resource id, not the address itself, so it must be resolved before use.
     */
    data class OpenLink(@StringRes val url: Int) : MoreScreenUIEvent()

    data object OpenConsentManagement : MoreScreenUIEvent()
}
