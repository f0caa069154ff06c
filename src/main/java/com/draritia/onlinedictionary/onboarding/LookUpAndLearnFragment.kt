/*
 * An onboarding page that only supplies its analytics tag and layout resource to the base
 * OnboardingFragment.
 */
package com.draritia.onlinedictionary.onboarding

import com.draritia.onlinedictionary.R
import com.draritia.onlinedictionary.core.analytics.TrackerTag

class LookUpAndLearnFragment : OnboardingFragment() {

    override val trackerTag: TrackerTag
        get() = TrackerTag.GUIDE_LOOK_UP_AND_LEARN

    override fun getLayoutRes(): Int = R.layout.fragment_onboarding_look_up_and_learn
}
