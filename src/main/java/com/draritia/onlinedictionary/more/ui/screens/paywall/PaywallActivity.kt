/*
 * Shows the paywall Compose screen, building its Koin view model from the launching intent's
 * premium flag and tracker tag, and routes the screen's subscribe and close actions back to the
 * view model and the activity.
 */
package com.draritia.onlinedictionary.more.ui.screens.paywall

import android.os.Bundle
import androidx.activity.compose.setContent
import com.draritia.onlinedictionary.core.analytics.TrackerTag
import com.draritia.onlinedictionary.more.ui.screens.base.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PaywallActivity : BaseActivity() {

    override val viewModel: PaywallViewModel by viewModel {
        // Missing extras fall back to false and TrackerTag.SETTINGS.
        parametersOf(
            intent.extras?.getBoolean("isPremium") ?: false,
            intent.extras?.getSerializable("trackerTag") ?: TrackerTag.SETTINGS
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            PaywallScreen(
                viewModel = viewModel,
                onSubscribeClicked = { viewModel.onSubscribeClicked(this) },
                finish = { finish() }
            )
        }
    }
}
