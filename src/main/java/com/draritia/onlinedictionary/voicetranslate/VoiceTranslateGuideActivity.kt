/*
 * Shows a guide screen whose guest instruction texts are loaded in the target search language, not
 * in the device locale. Both the toolbar close icon and the continue button just finish the
 * screen.
 */
package com.draritia.onlinedictionary.voicetranslate

import android.content.res.Configuration
import android.os.Bundle

import com.draritia.onlinedictionary.BaseActivity
import com.draritia.onlinedictionary.R
import com.draritia.onlinedictionary.databinding.ActivityVoiceTranslateGuideBinding
import com.draritia.onlinedictionary.domain.preferences.AppPreferences
import com.draritia.onlinedictionary.support.language.Language

import java.util.Locale

import javax.inject.Inject

class VoiceTranslateGuideActivity : BaseActivity() {

    @Inject
    lateinit var appPreferences: AppPreferences

    private lateinit var binding: ActivityVoiceTranslateGuideBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before changeGuestInstructionsTextLanguage, which reads the injected
        // appPreferences; otherwise that lateinit access throws.
        applicationComponent.inject(this)

        binding = ActivityVoiceTranslateGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupListeners()
        changeGuestInstructionsTextLanguage()
    }

    private fun changeGuestInstructionsTextLanguage() {
        val translateTargetLanguage = Language.getLanguageFromCode(appPreferences.targetSearchLanguage)
        // The configuration is copied so that only the copy's locale changes, leaving the
        // activity's own resources as they are.
        val configuration = Configuration(resources.configuration)
        // Only the language part of the locale is kept, so country-specific variants are ignored
        // when the strings are looked up.
        configuration.setLocale(Locale(translateTargetLanguage.locale.language))
        // Strings read through this context resolve for that language, while the rest of the
        // screen keeps the current locale.
        val context = createConfigurationContext(configuration)
        val instructionsString = context.resources.getString(R.string.voice_translate_guide_instructions)
        binding.voiceTranslateGuideGuestInfoTextView.text = instructionsString

        val secondInstructionsString = context.resources.getString(R.string.voice_translate_guide_second_instructions)
        binding.voiceTranslateGuideGuestSecondInfoTextView.text = secondInstructionsString
    }

    private fun setupListeners() {
        binding.voiceTranslateGuideToolbarCloseImageView.setOnClickListener { finish() }
        binding.voiceTranslateGuideContinueTextView.setOnClickListener { finish() }
    }
}
