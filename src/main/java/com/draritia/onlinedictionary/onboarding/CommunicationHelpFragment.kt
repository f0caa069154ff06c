/*
 * An onboarding page that only supplies its analytics tag and layout resource to the base
 * OnboardingFragment.
 */
package com.draritia.onlinedictionary.onboarding

import com.draritia.onlinedictionary.R
import com.draritia.onlinedictionary.core.analytics.TrackerTag

class CommunicationHelpFragment : OnboardingFragment() {

    override val trackerTag: TrackerTag
        get() = TrackerTag.GUIDE_COMMUNICATION_HELP

    override fun getLayoutRes(): Int = R.layout.fragment_onboarding_communication_help
}
