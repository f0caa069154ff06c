@file:JvmName("HeaderItemDecorationKt")

package com.draritia.onlinedictionary.adapters

import android.view.View

/**
 * The listener is never removed, so the action runs after every later layout.
 */
fun View.doOnEachNextLayout(action: (view: View) -> Unit) {
    return this.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ -> action.invoke(v) }
}
