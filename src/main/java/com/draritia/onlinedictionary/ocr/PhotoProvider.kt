/*
 * Defines how the single recognition photo is located, exposed as a content Uri, loaded from a Uri
 * and rotated into a new photo.
 */
package com.draritia.onlinedictionary.ocr

import android.net.Uri
import java.io.File

interface PhotoProvider {
    fun getPhotoUriFromFile(file: File): Uri
    fun getOcrPhotoPath(): String
    fun getOcrPhotoFile(): File?
    fun getOcrPhotoUri(): Uri
    fun rotateOcrPhoto(ocrPhoto: OcrPhoto, angle: Float): OcrPhoto
    fun getPhotoFromUri(uri: Uri): OcrPhoto
}
