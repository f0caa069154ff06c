package com.draritia.onlinedictionary.extensions

import android.graphics.Bitmap
import android.graphics.Matrix

/**
 * Returns a rotated copy; for 90 or 270 degrees width and height swap. An angle of 0 still
 * returns a new bitmap.
 */
fun Bitmap.rotate(degrees: Float): Bitmap {
    val matrix = Matrix().apply { postRotate(degrees) }
    return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
}
