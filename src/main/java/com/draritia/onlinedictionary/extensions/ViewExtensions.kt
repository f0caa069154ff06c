/*
 * Small helpers on View for visibility, rotation and touch handling, plus a grayscale color filter
 * for ImageView.
 */
package com.draritia.onlinedictionary.extensions

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View
import android.widget.ImageView

fun View.show() {
  visibility = View.VISIBLE
}

/**
 * GONE frees the view's layout space, while INVISIBLE keeps it.
 */
fun View.hide(isGone: Boolean = true) {
  visibility = if (isGone) View.GONE else View.INVISIBLE
}

fun View.flipUpsideDown() {
  // Adds to the current rotation, so two calls bring the view back to where it started.
  rotation += 180
}

fun View.removeOnTouchListener() {
  // The installed listener returns false, so touches are not consumed and reach the view's normal
  // handling.
  setOnTouchListener { _, _ -> false }
}

fun ImageView.showInGrayscale() {
  val matrix = ColorMatrix()
  matrix.setSaturation(0f)
  val filter = ColorMatrixColorFilter(matrix)
  colorFilter = filter
}
