/*
 * Holds a photo bitmap, its size and its rotation in degrees.
 */
package com.draritia.onlinedictionary.ocr

import android.graphics.Bitmap

data class OcrPhoto(
  val width: Int,
  val height: Int,
  val bitmap: Bitmap,
  val rotationDegrees: Float = 0f
)
