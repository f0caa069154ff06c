/*
 * An onboarding page that gives OnboardingFragment its tracker tag and layout and, once its view
 * is created, shows its third icon in grayscale.
 */
package com.draritia.onlinedictionary.onboarding

import android.os.Bundle
import android.view.View
import com.draritia.onlinedictionary.R
import com.draritia.onlinedictionary.core.analytics.TrackerTag
import com.draritia.onlinedictionary.databinding.FragmentOnboardingIntelligentSearchBinding
import com.draritia.onlinedictionary.extensions.showInGrayscale
import com.draritia.onlinedictionary.utils.viewBinding

class IntelligentSearchFragment : OnboardingFragment() {

    override val trackerTag: TrackerTag
        get() = TrackerTag.GUIDE_INTELLIGENT_SEARCH

    private val binding: FragmentOnboardingIntelligentSearchBinding by viewBinding(FragmentOnboardingIntelligentSearchBinding::bind)

    override fun getLayoutRes(): Int = R.layout.fragment_onboarding_intelligent_search

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs after super.onViewCreated, so the binding is read only once the fragment's
        // view exists.
        binding.thirdIconImageView.showInGrayscale()
    }
}
