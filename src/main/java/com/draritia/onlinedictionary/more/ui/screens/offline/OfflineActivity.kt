/*
 * Hosts the offline-dictionaries tab. onCreate draws OfflineScreen with the Koin-supplied
 * OfflineViewModel and passes bottom-bar taps on to the base class. onResume reruns the view
 * model's init.
 */
package com.draritia.onlinedictionary.more.ui.screens.offline

import android.os.Bundle
import androidx.activity.compose.setContent
import com.draritia.onlinedictionary.more.ui.screens.base.BaseTabActivity
import com.draritia.onlinedictionary.more.ui.screens.common.composables.bottombar.BottomNavigationBarItem
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class OfflineActivity : BaseTabActivity() {
    override val viewModel: OfflineViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            OfflineScreen(
                viewModel = viewModel,
                onBottomNavigationItemClick = { tab ->
                    // Selecting the current tab again does nothing
                    if (tab != BottomNavigationBarItem.OfflineTab) {
                        // The constant-offline flag is read from the state at tap time, so the
                        // base class sees its current value.
                        onBottomNavigationItemClick(
                            item = tab,
                            isInOfflineMode = viewModel.state.value.isConstantOfflineMode,
                        )
                    }
                },
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only after onCreate, so init repeats whenever the screen
        // comes back to the foreground.
        viewModel.init()
    }
}
