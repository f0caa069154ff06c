/*
 * Base for tab screens: a bottom-bar click finishes the current activity and then opens the chosen
 * tab's screen through the cross-module navigator, while pausing suppresses the transition
 * animation.
 */
package com.draritia.onlinedictionary.more.ui.screens.base

import com.draritia.onlinedictionary.core.navigation.CrossModuleNavigator
import com.draritia.onlinedictionary.more.ui.screens.common.composables.bottombar.BottomNavigationBarItem

abstract class BaseTabActivity : BaseActivity() {

    private val crossModuleNavigator = CrossModuleNavigator(this)

    fun onBottomNavigationItemClick(item: BottomNavigationBarItem, isInOfflineMode: Boolean) {
        // The current screen is finished before navigating, so switching tabs does not leave it on
        // the back stack.
        finish()
        when (item) {
            BottomNavigationBarItem.TranslationTab -> {
                crossModuleNavigator.navigateToMainScreen()
            }
            BottomNavigationBarItem.OcrTab -> {
                crossModuleNavigator.navigateToOcrScreen()
            }
            BottomNavigationBarItem.VoiceTranslateTab -> {
                // In offline mode the voice tab opens the conversation history instead of the live
                // conversation screen.
                if (isInOfflineMode) {
                    crossModuleNavigator.navigateToConversationHistoryScreen()
                } else {
                    crossModuleNavigator.navigateToConversationScreen()

                }
            }
            BottomNavigationBarItem.OfflineTab -> {
                crossModuleNavigator.navigateToOfflineScreen()
            }
            BottomNavigationBarItem.MoreTab -> {
                crossModuleNavigator.navigateToMoreScreen()
            }
        }

    }

    override fun onPause() {
        super.onPause()
        // Zero for both animation resources turns off the transition.
        overridePendingTransition(0, 0)
    }
}
