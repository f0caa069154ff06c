/*
 * Acts as a translucent entry point that hands off to SplashActivity. When it is started with
 * selected text from the text-selection menu (an EXTRA_PROCESS_TEXT extra), it forwards that text
 * at once. Otherwise it shows an overlay whose background tap closes it and whose button opens the
 * app.
 */
package com.draritia.onlinedictionary.taptotranslate

import android.content.Intent
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.draritia.onlinedictionary.databinding.ActivityTapToTranslateBinding
import com.draritia.onlinedictionary.splash.SplashActivity

/**
 * Extra key set to true on the SplashActivity intent when the launch came from the overlay button
 * rather than from selected text.
 */
const val IS_FROM_TAP_TO_TRANSLATE = "is_from_tap_to_translate"

class TapToTranslateActivity : AppCompatActivity() {

    private lateinit var binding: ActivityTapToTranslateBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView, because window features cannot be requested once content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setTransparentStatusBar()
        binding = ActivityTapToTranslateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupListeners()
        // Selected-text launches skip the overlay and forward immediately; launchDictionary then
        // finishes this activity.
        if (isLaunchedFromSelectedTextContextMenu()) {
            launchDictionary()
        }
    }

    private fun isLaunchedFromSelectedTextContextMenu(): Boolean {
        return intent.hasExtra(Intent.EXTRA_PROCESS_TEXT)
    }

    private fun setupListeners() {
        binding.tapToTranslateClickContainer.setOnClickListener { finish() }
        binding.tapToTranslateLaunchAppButton.setOnClickListener { launchDictionary() }
    }

    private fun launchDictionary() {
        val intent = Intent(this, SplashActivity::class.java)

        if (isLaunchedFromSelectedTextContextMenu()) {
            val selectedText = getIntent().getCharSequenceExtra(Intent.EXTRA_PROCESS_TEXT)
            intent.putExtra("extra_selected_text_for_dictionary_search", selectedText.toString())
            // Starts the splash in a fresh task and clears any existing one, so the search opens
            // on a clean back stack.
            intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
        } else {
            intent.putExtra(IS_FROM_TAP_TO_TRANSLATE, true)
        }

        startActivity(intent)
        finish()
    }

    private fun setTransparentStatusBar() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
    }
}
