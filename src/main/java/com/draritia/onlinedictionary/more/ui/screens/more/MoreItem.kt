/*
 * Enumerates every entry of the More screen. Each entry has a string-resource label, a MoreType
 * that sets how it is drawn, and the MoreItemsGroup it belongs to. A flag says whether the entry
 * stays enabled in offline mode; it defaults to true, and only LOGOUT and MANAGE_PREMIUM set it to
 * false. The group values cover every MoreItemsGroup constant.
 */
package com.draritia.onlinedictionary.more.ui.screens.more

import androidx.annotation.StringRes
import com.draritia.onlinedictionary.more.R

enum class MoreItem(
    @StringRes val label: Int,
    val type: MoreType,
    val group: MoreItemsGroup,
    val isEnabledInOfflineMode: Boolean = true
) {
    //Auth
    LOGIN(R.string.login, MoreType.CLICKABLE, MoreItemsGroup.AUTH),
    /**
     * LOGGED_AS is the only entry of type EXTRA_TEXT.
     */
    LOGGED_AS(R.string.preferences_logged_as, MoreType.EXTRA_TEXT, MoreItemsGroup.AUTH),
    /**
     * LOGOUT is turned off in offline mode, while LOGIN and REGISTER keep the default of true.
     */
    LOGOUT(R.string.logout, MoreType.CLICKABLE, MoreItemsGroup.AUTH, isEnabledInOfflineMode = false),
    REGISTER(R.string.trainer_registration_register_button, MoreType.CLICKABLE, MoreItemsGroup.AUTH),
    MANAGE_PREMIUM(R.string.premium_manage, MoreType.CLICKABLE, MoreItemsGroup.AUTH, isEnabledInOfflineMode = false),
    //Premium Access
    PREMIUM(R.string.premium, MoreType.CLICKABLE, MoreItemsGroup.PREMIUM),
    //History
    DELETE_HISTORY(R.string.preferences_delete_history, MoreType.CLICKABLE, MoreItemsGroup.HISTORY),
    /**
     * Every SWITCHABLE entry is the only entry in its group, except SHOW_HISTORY, which shares the
     * HISTORY group with the clickable DELETE_HISTORY.
     */
    SHOW_HISTORY(R.string.preferences_show_history, MoreType.SWITCHABLE, MoreItemsGroup.HISTORY),
    //Offline Mode
    OFFLINE_MODE(R.string.offline_mode_setting_subtitle, MoreType.SWITCHABLE, MoreItemsGroup.OFFLINE),
    //User Guide
    USER_GUIDE(R.string.user_guide, MoreType.CLICKABLE, MoreItemsGroup.GUIDE),
    //Translation
    TRANSLATE_AT_PONS(R.string.translate_at_pons_preference_title, MoreType.SWITCHABLE, MoreItemsGroup.TRANSLATE),
    //Show word translation toast
    SHOW_TOAST(R.string.turn_on_toast_notifications, MoreType.SWITCHABLE, MoreItemsGroup.TOAST),

    //Feedback
    SEND_FEEDBACK(R.string.rate_by_email, MoreType.CLICKABLE, MoreItemsGroup.FEEDBACK),
    TELL_FRIEND(R.string.preferences_tell_a_friend, MoreType.CLICKABLE, MoreItemsGroup.FEEDBACK),
    RATE_APP(R.string.preferences_rate_this_app, MoreType.CLICKABLE, MoreItemsGroup.FEEDBACK),

    //More
    MORE_APP(R.string.catalog, MoreType.CLICKABLE, MoreItemsGroup.MORE_APPS),
    /**
     * All five HELP-group entries use ARROW, and no entry outside this group does.
     */
    HELP(R.string.main_help, MoreType.ARROW, MoreItemsGroup.HELP),
    TERMS(R.string.main_terms, MoreType.ARROW, MoreItemsGroup.HELP),
    PRIVACY(R.string.main_privacy, MoreType.ARROW, MoreItemsGroup.HELP),
    IMPRESSUM(R.string.main_impressum, MoreType.ARROW, MoreItemsGroup.HELP),
    CONSENT_MANAGEMENT(R.string.preferences_open_consent_management, MoreType.ARROW, MoreItemsGroup.HELP)
}
