/*
 * Hosts the More screen. The view model comes from Koin's viewModel() and the consent manager from
 * inject(), and the content is set to MoreScreen with two callbacks. A bottom-bar click on any tab
 * other than the More tab is passed to the base class along with the current offline-mode flag.
 * The consent callback shows the consent banner over this activity. Each onResume forwards the
 * activity to the view model.
 */
package com.draritia.onlinedictionary.more.ui.screens.more

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.remember
import com.draritia.onlinedictionary.core.consentmanagement.ConsentManagement
import com.draritia.onlinedictionary.more.ui.screens.base.BaseTabActivity
import com.draritia.onlinedictionary.more.ui.screens.common.composables.bottombar.BottomNavigationBarItem
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class MoreActivity : BaseTabActivity() {
    override val viewModel: MoreViewModel by viewModel()
    private val consentManagement: ConsentManagement by inject()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {

            MoreScreen(
                viewModel = viewModel,
                onBottomNavigationItemClick = remember(this@MoreActivity) {
                    {
                        // Clicking the tab that is already shown does nothing
                        if (it != BottomNavigationBarItem.MoreTab) {
                            // The state is read when the click happens, not when the lambda is
                            // built, so the offline flag is the latest value.
                            val uiState = viewModel.state.value
                            onBottomNavigationItemClick(
                                item = it,
                                isInOfflineMode = uiState.isConstantOfflineMode
                            )
                        }
                    }
                },
                onOpenConsentManagementClick = remember(this@MoreActivity) {
                    {
                        consentManagement.showBanner(this@MoreActivity, null)
                    }
                }
            )
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume(this)
    }
}
