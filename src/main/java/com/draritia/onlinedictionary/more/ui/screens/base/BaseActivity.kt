/*
 * Base activity that requires every subclass to expose a BaseViewModel.
 */
package com.draritia.onlinedictionary.more.ui.screens.base

import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity() {

    abstract val viewModel: BaseViewModel
}
