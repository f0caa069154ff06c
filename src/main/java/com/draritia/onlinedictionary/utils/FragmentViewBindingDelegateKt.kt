package com.draritia.onlinedictionary.utils

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Typical use is `by viewBinding(XBinding::bind)`. The factory turns the fragment's View into its
 * binding.
 */
fun <T : ViewBinding> Fragment.viewBinding(factory: (View) -> T): FragmentViewBindingDelegate<T> {
    return FragmentViewBindingDelegate(this, factory)
}
