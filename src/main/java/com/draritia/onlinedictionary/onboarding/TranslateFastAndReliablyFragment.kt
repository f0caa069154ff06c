/*
 * An onboarding page that only supplies its analytics tag and layout resource to the base
 * OnboardingFragment.
 */
package com.draritia.onlinedictionary.onboarding

import com.draritia.onlinedictionary.R
import com.draritia.onlinedictionary.core.analytics.TrackerTag

class TranslateFastAndReliablyFragment : OnboardingFragment() {

    override val trackerTag: TrackerTag
        get() = TrackerTag.GUIDE_TRANSLATE_FAST

    override fun getLayoutRes(): Int = R.layout.fragment_onboarding_translate_fast_and_reliably
}
