package com.draritia.onlinedictionary.onboardinginit

import android.os.Bundle
import com.draritia.onlinedictionary.BaseActivity
import com.draritia.onlinedictionary.core.analytics.Analytics
import com.draritia.onlinedictionary.core.analytics.TrackerTag
import com.draritia.onlinedictionary.databinding.ActivityOnboardingInitBinding
import com.draritia.onlinedictionary.domain.preferences.AppPreferences
import javax.inject.Inject

/**
 * Welcome screen of the first start: one page listing what the app offers, left with the start
 * button for the main screen.
 */
class OnboardingInitActivity : BaseActivity() {

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var analytics: Analytics

    private lateinit var binding: ActivityOnboardingInitBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applicationComponent.inject(this)

        binding = ActivityOnboardingInitBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.startButton.setOnClickListener { navigator.launchMainScreen(this) }

        analytics.sendPageImpression(TrackerTag.ONBOARDING)
        // As in the onboarding pager, having seen this screen once is enough.
        appPreferences.setWasOnboardingShownBefore(true)
    }
}
