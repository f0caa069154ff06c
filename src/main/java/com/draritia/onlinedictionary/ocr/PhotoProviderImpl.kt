/*
 * Implements photo storage and loading for recognition with a fixed JPEG name in the app's
 * external pictures directory, shared through a FileProvider authority. Loading reads the EXIF
 * orientation, decodes a mutable bitmap and turns it upright through rotateOcrPhoto. Rotation
 * never changes the given photo; each call returns a copy with a rotated bitmap and an updated
 * angle.
 */
package com.draritia.onlinedictionary.ocr

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface
import com.draritia.onlinedictionary.extensions.rotate
import java.io.File
import java.io.IOException
import java.io.InputStream

class PhotoProviderImpl(val context: Context) : PhotoProvider {

    private val FILE_PROVIDER_NAME = "com.draritia.onlinedictionary.fileprovider"
    private val OCR_PHOTO_FILENAME = "ocr_photo.jpg"

    override fun getPhotoUriFromFile(file: File): Uri {
        return FileProvider.getUriForFile(
            context,
            FILE_PROVIDER_NAME,
            file
        )
    }

    override fun getOcrPhotoPath(): String {
        return "${context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath}/${OCR_PHOTO_FILENAME}"
    }

    override fun getOcrPhotoFile(): File? {
        return try {
            File(getOcrPhotoPath())
        } catch (exception: IOException) {
            null
        }
    }

    override fun getOcrPhotoUri(): Uri {
        // The non-null assertion throws if getOcrPhotoFile returns null.
        return getPhotoUriFromFile(getOcrPhotoFile()!!)
    }

    override fun rotateOcrPhoto(ocrPhoto: OcrPhoto, angle: Float): OcrPhoto {
        return ocrPhoto.copy(
            bitmap = ocrPhoto.bitmap.rotate(angle),
            rotationDegrees = (ocrPhoto.rotationDegrees + angle) % 360
        )
    }

    override fun getPhotoFromUri(uri: Uri): OcrPhoto {
        return createOcrPhoto(uri)
    }

    private fun openInputStream(ocrUri: Uri): InputStream {
        return context.contentResolver.openInputStream(ocrUri)!!
    }

    private fun createOcrPhoto(ocrUri: Uri): OcrPhoto {
        // The Uri is opened twice because building ExifInterface reads from this stream, so
        // decoding needs a fresh stream. Each stream is closed by use.
        val exifOrientation = openInputStream(ocrUri).use { ExifInterface(it) }.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_NORMAL
        )
        // Only the three plain rotations are mapped; flipped or transposed orientations fall
        // through to 0, so those images are left unrotated.
        val rotationDegrees = when(exifOrientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            ExifInterface.ORIENTATION_NORMAL -> 0f
            else -> 0f
        }

        // A mutable bitmap is requested, so later code may draw on or change the decoded pixels.
        val options = BitmapFactory.Options().apply { inMutable = true }
        // decodeStream returns null when the data cannot be decoded, so the assertion turns an
        // unreadable image into an exception.
        val bitmap = openInputStream(ocrUri).use { BitmapFactory.decodeStream(it, null, options) }!!

        // The bitmap is already upright after rotating, so the stored rotation is reset
        return rotateOcrPhoto(
            OcrPhoto(
                width = bitmap.width,
                height = bitmap.height,
                bitmap = bitmap
            ),
            rotationDegrees
        ).copy(rotationDegrees = 0f)
    }

}
