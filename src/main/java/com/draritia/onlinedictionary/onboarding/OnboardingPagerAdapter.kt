/*
 * Supplies five onboarding pages in fixed order to a FragmentPagerAdapter and reports analytics
 * when a page is viewed. The page fragments are created once with the adapter, so each position
 * always returns the same instance.
 */
package com.draritia.onlinedictionary.onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.draritia.onlinedictionary.core.analytics.Analytics
import com.draritia.onlinedictionary.core.analytics.TrackerTag

class OnboardingPagerAdapter(
    fm: FragmentManager,
    private val analytics: Analytics
) : FragmentPagerAdapter(fm) {

    private val pages = listOf(
        TranslateFastAndReliablyFragment(),
        IntelligentSearchFragment(),
        CommunicationHelpFragment(),
        LookUpAndLearnFragment(),
        OfflineAndAdsFreeFragment()
    )

    /**
     * Expects an index from 0 to 4; any other position throws IndexOutOfBoundsException. Each call
     * sends the page's own impression and then a user-guide-viewed event tagged SETTINGS.
     */
    fun sendScreenViewEvent(position: Int) {
        analytics.sendPageImpression(pages[position].trackerTag)
        analytics.sendUserGuideViewed(TrackerTag.SETTINGS)
    }

    override fun getItem(position: Int): Fragment = pages[position]

    override fun getCount(): Int = pages.size

    override fun getPageTitle(position: Int): CharSequence? = null
}
