/*
 * Builds the ordered tab list for the bottom bar from fixed tab objects.
 */
package com.draritia.onlinedictionary.more.ui.screens.common.composables.bottombar

class BottomNavigationBar(canShowOfflineMode: Boolean) {

    private val translationTab = BottomNavigationBarItem.TranslationTab
    private val ocrTab = BottomNavigationBarItem.OcrTab
    private val voiceTranslateTab = BottomNavigationBarItem.VoiceTranslateTab
    private val offlineDictionariesTab = BottomNavigationBarItem.OfflineTab
    private val moreTab = BottomNavigationBarItem.MoreTab

    /**
     * takeIf yields null when canShowOfflineMode is false and listOfNotNull drops it, giving four
     * tabs instead of five with the order unchanged.
     */
    val items: List<BottomNavigationBarItem> = listOfNotNull(
        translationTab,
        ocrTab,
        voiceTranslateTab,
        offlineDictionariesTab.takeIf { canShowOfflineMode },
        moreTab
    )
}
