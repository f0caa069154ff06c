/*
 * Shows the search screen in Compose, backed by the injected view model. When a query is picked,
 * it returns that query to the caller as an OK result under EXTRA_TEXT and closes. Each resume
 * tells the view model to reload the language pair and refresh suggestions.
 */
package com.draritia.onlinedictionary.more.ui.screens.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import com.draritia.onlinedictionary.more.ui.screens.base.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchActivity : BaseActivity() {
    override val viewModel by viewModel<SearchViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            SearchScreen(
                viewModel,
                { query ->
                    intent.putExtra(Intent.EXTRA_TEXT, query)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            )
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }
}
