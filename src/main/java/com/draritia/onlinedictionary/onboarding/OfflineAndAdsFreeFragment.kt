/*
 * An onboarding page that, besides its tracker tag and layout, wires two clickable views that
 * leave onboarding through the inherited navigator.
 */
package com.draritia.onlinedictionary.onboarding

import android.os.Bundle
import android.view.View
import com.draritia.onlinedictionary.R
import com.draritia.onlinedictionary.core.analytics.TrackerTag
import com.draritia.onlinedictionary.databinding.FragmentOnboardingOfflineDictionariesBinding
import com.draritia.onlinedictionary.utils.viewBinding

class OfflineAndAdsFreeFragment : OnboardingFragment() {

    override val trackerTag: TrackerTag
        get() = TrackerTag.GUIDE_OFFLINE

    private val binding: FragmentOnboardingOfflineDictionariesBinding by viewBinding(FragmentOnboardingOfflineDictionariesBinding::bind)

    override fun getLayoutRes(): Int = R.layout.fragment_onboarding_offline_dictionaries

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Opens the shop screen from the host activity. requireActivity throws if the fragment
            // is detached when the click arrives.
            testOfflineButton.setOnClickListener { navigator.launchShopScreen(requireActivity()) }
            // Leaves onboarding straight for the main screen.
            closeOnboardingTextView.setOnClickListener { navigator.launchMainScreen(requireActivity()) }
        }
    }

}
