/*
 * Shows a conjugation table for one word in a WebView. onCreate reads a ConjugationUrlDataModel
 * from the launching intent, builds the page address with ConjugationTableUrlCreator and loads it.
 * A custom WebViewClient then keeps every followed link inside the same WebView and passes each
 * address back through the creator, so later pages also carry the app-view and dark-mode
 * parameters. The night-mode check is run again on each navigation rather than stored.
 */
package com.draritia.onlinedictionary.conjugation

import android.content.res.Configuration
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.draritia.onlinedictionary.BaseActivity
import com.draritia.onlinedictionary.R
import com.draritia.onlinedictionary.databinding.ActivityConjugationTableBinding
import java.util.Locale

class ConjugationTableActivity : BaseActivity() {

    private lateinit var binding: ActivityConjugationTableBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConjugationTableBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The intent must carry this extra; without it the !! throws and the screen fails to open.
        val conjugationUrlData = intent.getParcelableExtra<ConjugationUrlDataModel>(
            EXTRA_CONJUGATION_URL_DATA
        )!!
        // The device locale's language code is passed as userLanguage, which createUrl uses both
        // as the host prefix and to look up the translated path parts.
        binding.conjugationTableWebView.loadUrl(
            ConjugationTableUrlCreator.createUrl(
                conjugationWord = conjugationUrlData.word,
                conjugationLanguage = conjugationUrlData.language,
                romId = conjugationUrlData.romId,
                userLanguage = Locale.getDefault().language,
                isNightModeEnabled = isNightModeEnabled(),
            ),
        )
        binding.conjugationTableWebView.setBackgroundColor(
            resources.getColor(R.color.screen_background),
        )
        setupWebViewToOpenLinksInItInsteadOfOpeningWebBrowser()

        binding.toolbarCloseTextView.setOnClickListener { finish() }
    }

    private fun isNightModeEnabled(): Boolean {
        // Only UI_MODE_NIGHT_YES counts, so NIGHT_NO and NIGHT_UNDEFINED both give false and the
        // page is requested with darkmode=false.
        return when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> true
            else -> false
        }
    }

    private fun setupWebViewToOpenLinksInItInsteadOfOpeningWebBrowser() {
        binding.conjugationTableWebView.webViewClient = object : WebViewClient() {
            // Returning true tells the WebView the app handled the navigation, so it does not load
            // the raw address itself and loads the rewritten one instead. This overload serves
            // older platform versions and the one below serves newer ones.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                addAppViewAndDarkModeParamsAndLoadUrl(view, url)
                return true
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?,
            ): Boolean {
                addAppViewAndDarkModeParamsAndLoadUrl(view, request?.url.toString())
                return true
            }

            // A null url or a null view loads nothing, yet both overrides still report the
            // navigation as handled.
            private fun addAppViewAndDarkModeParamsAndLoadUrl(view: WebView?, url: String?) {
                url?.let {
                    view?.loadUrl(
                        ConjugationTableUrlCreator.appendAppViewAndDarkModeParams(
                            url = it,
                            isNightModeEnabled = isNightModeEnabled(),
                        ),
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Key under which callers put the ConjugationUrlDataModel that onCreate reads.
         */
        const val EXTRA_CONJUGATION_URL_DATA = "extra_conjugation_url_data"
    }
}
