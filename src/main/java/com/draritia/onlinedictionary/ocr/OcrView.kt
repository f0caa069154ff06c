/*
 * Defines the screen-side contract for camera text recognition: shows a photo with recognized
 * words or translated frames, the rotate dialog and a loading state, enables or disables
 * translation, and hands chosen text to translation or dictionary search with its camera method.
 */
package com.draritia.onlinedictionary.ocr

import com.draritia.onlinedictionary.core.analytics.amplitude.CameraMethod
import com.draritia.onlinedictionary.views.View

interface OcrView: View {
    fun showPhotoWithRecognizedWords(photo: OcrPhoto, recognizedWords: List<TextFrame>)
    fun showPhotoWithTranslation(photo: OcrPhoto, translatedFrames: List<TextFrame>)
    fun showRotatePhotoDialog()
    fun resetOcrPhoto()
    /**
     * Both launch methods take the camera method along with the text, so the screen receives how
     * the text was captured.
     */
    fun launchMachineTranslation(text: String, cameraMethod: CameraMethod)
    fun launchDictionarySearch(text: String, cameraMethod: CameraMethod)
    fun enableTranslateButton()
    fun disableTranslateButton()
    fun showLoading()
    fun hideLoading()
}
