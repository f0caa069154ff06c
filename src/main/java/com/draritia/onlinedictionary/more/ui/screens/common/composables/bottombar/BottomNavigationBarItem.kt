/*
 * Fixed bottom bar tabs as singleton objects, each holding a label string resource, an icon
 * drawable resource, a selection flag and a click callback, which BottomNavigationBar lists by
 * reference.
 */
package com.draritia.onlinedictionary.more.ui.screens.common.composables.bottombar

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.draritia.onlinedictionary.more.R

/**
 * Being sealed, all tabs are declared here, so a when over this type can be exhaustive; the
 * annotations let lint check that each id is the right resource kind.
 */
sealed class BottomNavigationBarItem(@StringRes val label: Int,
                                     @DrawableRes val icon: Int,
                                     val selected: Boolean,
                                     val onClick: () -> Unit) {
    object TranslationTab : BottomNavigationBarItem(R.string.translation_translate,
                                                    R.drawable.ic_hamburger_menu, false,
                                                    {})

    object OcrTab :
        BottomNavigationBarItem(R.string.tab_ocr, R.drawable.ic_camera_outline, false, {})

    object VoiceTranslateTab : BottomNavigationBarItem(R.string.tab_voice_translate,
                                                       R.drawable.ic_voice_translate_black, false,
                                                       {})

    object OfflineTab : BottomNavigationBarItem(R.string.tab_offline,
                                                R.drawable.ic_offline_dictionaries, false, {})

    object MoreTab : BottomNavigationBarItem(R.string.tab_more, R.drawable.ic_more_horizontal,
                                             false, {})
}
