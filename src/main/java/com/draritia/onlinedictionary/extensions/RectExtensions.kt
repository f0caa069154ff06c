/*
 * Returns a copy of the Rect with every edge multiplied by the scale and truncated toward zero,
 * leaving the receiver unchanged; for example, left 3 at 0.5 becomes 1.
 */
package com.draritia.onlinedictionary.extensions

import android.graphics.Rect

fun Rect.scaledBy(scale: Float): Rect {
  return this
    .let {
      Rect(this)
    }.apply {
      apply {
        left = (left * scale).toInt()
        right = (right * scale).toInt()
        top = (top * scale).toInt()
        bottom = (bottom * scale).toInt()
      }
    }
}
