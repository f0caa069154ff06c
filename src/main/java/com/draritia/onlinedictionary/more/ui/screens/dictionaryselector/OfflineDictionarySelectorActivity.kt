/*
 * Hosts the dictionary selector screen with a Koin-provided view model and closes with RESULT_OK
 * when the screen's close action fires.
 */
package com.draritia.onlinedictionary.more.ui.screens.dictionaryselector

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.remember
import com.draritia.onlinedictionary.more.ui.screens.base.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class OfflineDictionarySelectorActivity : BaseActivity() {

    override val viewModel: DictionarySelectorViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // remember keeps one lambda instance across recompositions; setResult must run before
            // finish so the caller receives it.
            DictionarySelectorScreen(viewModel = viewModel, onCloseClick = remember {
                {
                    setResult(RESULT_OK)
                    finish()
                }
            })
        }
    }
}
