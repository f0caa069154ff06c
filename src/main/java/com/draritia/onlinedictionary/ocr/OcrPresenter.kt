/*
 * Drives a photo text-recognition screen. It loads a photo from a URI, picks a recognizer from the
 * current source and target search languages, and then either preselects every recognized word for
 * the user to pick from or sends whole text blocks to translation and overlays the result.
 * Recognition and translation run as Rx chains whose Disposables are kept so that detach can stop
 * them. The Latin path falls back to the Chinese recognizer when it finds nothing, fails, or
 * detects an undefined language. Each finished result is written to OcrCacheManager, and
 * restoreState prefers it over the serializable SavedSate, so a recreated view can redisplay
 * results without running recognition again.
 */
package com.draritia.onlinedictionary.ocr

import android.net.Uri

import com.draritia.onlinedictionary.R
import com.draritia.onlinedictionary.core.analytics.Analytics
import com.draritia.onlinedictionary.core.analytics.TrackerTag
import com.draritia.onlinedictionary.core.analytics.amplitude.CameraMethod
import com.draritia.onlinedictionary.data.utils.LogUtils
import com.draritia.onlinedictionary.domain.model.LanguagePair
import com.draritia.onlinedictionary.domain.preferences.AppPreferences
import com.draritia.onlinedictionary.domain.usecases.EmptyCompletableObserver
import com.draritia.onlinedictionary.domain.usecases.dictionary.TranslateOcrTextBlocksUseCase
import com.draritia.onlinedictionary.domain.usecases.trainer.ExportOfflineTrainerDataUseCase
import com.draritia.onlinedictionary.eventbus.AppIsBackFromBackgroundEvent
import com.draritia.onlinedictionary.eventbus.EventBusManager
import com.draritia.onlinedictionary.presenters.BasePresenter
import com.draritia.onlinedictionary.support.language.Language
import com.draritia.onlinedictionary.utils.SchedulersProvider

import io.reactivex.disposables.Disposable

import java.io.Serializable

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe

class OcrPresenter @Inject constructor(
    private val schedulersProvider: SchedulersProvider,
    private val textRecognizer: TextRecognizer,
    private val photoProvider: PhotoProvider,
    private val ocrResultsValidator: OcrResultsValidator,
    private val translateOcrTextBlocksUseCase: TranslateOcrTextBlocksUseCase,
    private val ocrCacheManager: OcrCacheManager,
    private val preferences: AppPreferences,
    private val eventBusManager: EventBusManager,
    private val analytics: Analytics,
    private val exportOfflineTrainerDataUseCase: ExportOfflineTrainerDataUseCase
) : BasePresenter<OcrView>() {

    /**
     * Only the latest chain of each kind is held here; each analyze call overwrites
     * ocrTaskDisposable, and stopOngoingTasks disposes both so callbacks no longer reach a
     * detached view.
     */
    private var ocrTaskDisposable: Disposable? = null
    private var translationDisposable: Disposable? = null

    /**
     * Stored as Uri.toString() by analyzePhoto and saved through getStateToSave, so
     * restoreFromSavedState can parse it back and rerun recognition; onRetakePhotoClicked sets it
     * to null.
     */
    private var photoPath: String? = null
    /**
     * Set to true once any result view is shown. It makes the OCR_RESULTS impression go out only
     * on the first display, and it picks the page that sendScreenViewEvent() reports.
     */
    private var isDisplayingResults = false

    /**
     * Decides between word selection (SELECTED_WORDS) and block translation; analyzePhoto, the
     * cache or the saved state overwrite it.
     */
    private var translationMode = TranslationMode.SELECTED_WORDS

    /**
     * Forwarded to analytics when words are preselected and to both launch calls in
     * onTranslateClicked.
     */
    private var cameraMethod = CameraMethod.EXISTING

    fun setCameraMethod(method: CameraMethod) {
        cameraMethod = method
    }

    fun onViewCreated(savedState: Serializable?) {
        // A safe cast, so null or any other Serializable becomes null; restoreState then does
        // nothing unless the cache holds a result.
        val castedSate = savedState as? SavedSate
        restoreState(castedSate)
    }

    private fun restoreState(savedSate: SavedSate?) {
        // The cache wins because it holds finished frames with their selection, while the saved
        // state only has the path and so forces a fresh recognition.
        val cachedResult = ocrCacheManager.cachedOcrResult
        if (cachedResult != null) {
            restoreFromCachedResult(cachedResult)
        } else if (savedSate != null) {
            restoreFromSavedState(savedSate)
        }
    }

    private fun restoreFromCachedResult(cachedOcrResult: CachedOcrResult) {
        translationMode = cachedOcrResult.translationMode
        // An empty frame list means the earlier run found nothing. noTextRecognizedOnImage
        // redisplays the rotate dialog, rewrites the same empty cache entry and sends the
        // zero-results event again.
        if (!cachedOcrResult.textFrames.isEmpty()) {
            if (translationMode == TranslationMode.SELECTED_WORDS) {
                showRecognizedWordsInPhoto(cachedOcrResult.photo, cachedOcrResult.textFrames)
            } else {
                showTranslationInPhoto(cachedOcrResult.photo, cachedOcrResult.textFrames)
            }
        } else {
            noTextRecognizedOnImage(cachedOcrResult.photo)
        }
        restoreTranslateButtonState(cachedOcrResult)
    }

    private fun restoreFromSavedState(savedSate: SavedSate) {
        translationMode = savedSate.translationMode
        val savedPath = savedSate.photoPath
        if (savedPath != null) {
            val photoUri = Uri.parse(savedPath)
            analyzePhoto(photoUri, translationMode)
        }
    }

    private fun restoreTranslateButtonState(cachedOcrResult: CachedOcrResult) {
        // The button is only enabled here; a cached result with nothing selected leaves it in
        // whatever state the view starts with.
        if (cachedOcrResult.textFrames.any { it.isSelected }) {
            view?.enableTranslateButton()
        }
    }

    override fun attach() {
        eventBusManager.register(this)
    }

    override fun detach() {
        eventBusManager.unregister(this)
        stopOngoingTasks()
    }

    private fun stopOngoingTasks() {
        translationDisposable?.dispose()
        val disposable = ocrTaskDisposable
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }
    }

    fun onRotateClick(rotateLeft: Boolean) {
        val ocrPhoto = ocrCacheManager.cachedOcrResult?.photo
        if (ocrPhoto != null) {
            view?.showLoading()
            analytics.sendOcrInvokedEvent()
            // Degrees for photoProvider.rotateOcrPhoto: -90 when rotating left, 90 when rotating
            // right.
            val angle = if (rotateLeft) ROTATE_LEFT_ANGLE else ROTATE_RIGHT_ANGLE
            // Rotation picks the recognizer as analyzePhoto does. It does nothing unless a photo is
            // cached.
            val rotatedPhoto = photoProvider.rotateOcrPhoto(ocrPhoto, angle)
            when {
                isUsingLegacyRecognizer() -> analyzeLegacyScript(rotatedPhoto)
                isAnyCurrentLanguageNonLatin() -> analyzeChineseScript(rotatedPhoto)
                else -> analyzeLatinScript(rotatedPhoto)
            }
        }
    }

    fun analyzePhoto(photoUri: Uri, mode: TranslationMode) {
        photoPath = photoUri.toString()
        translationMode = mode

        val ocrPhoto = photoProvider.getPhotoFromUri(photoUri)
        view?.showLoading()
        analytics.sendOcrInvokedEvent()
        // Order matters: the legacy check runs first, so a language pair with one legacy language
        // and one non-Latin language uses the legacy recognizer. The Chinese recognizer is used
        // only when there is no legacy language but at least one non-Latin one; two Latin
        // languages take the Latin path.
        when {
            isUsingLegacyRecognizer() -> analyzeLegacyScript(ocrPhoto)
            isAnyCurrentLanguageNonLatin() -> analyzeChineseScript(ocrPhoto)
            else -> analyzeLatinScript(ocrPhoto)
        }
    }

    private fun isAnyCurrentLanguageNonLatin(): Boolean {
        // Checks both the source and the target code; one non-Latin language is enough.
        return getCurrentLanguages().any { language ->
            !Language.getLanguageFromCode(language).isLatinLanguage
        }
    }

    private fun isUsingLegacyRecognizer(): Boolean {
        return getCurrentLanguages().any { language ->
            Language.getLanguageFromCode(language).isUsingLegacyRecognizer
        }
    }

    private fun detectLanguageOnRecognizedText(ocrPhoto: OcrPhoto, recognizedText: RecognizedText) {
        // No schedulers are composed on this chain. An error or an undefined language sends the
        // photo to the Chinese recognizer, and any defined language accepts the Latin result.
        ocrTaskDisposable = textRecognizer.recognizeLanguage(recognizedText.text)
            .subscribe(
                { languageCode ->
                    if (textRecognizer.isLanguageUndefined(languageCode)) {
                        analyzeChineseScript(ocrPhoto)
                    } else {
                        onRecognitionResultsAvailable(ocrPhoto, recognizedText)
                    }
                },
                {
                    analyzeChineseScript(ocrPhoto)
                }
            )
    }

    private fun analyzeLatinScript(ocrPhoto: OcrPhoto) {
        ocrTaskDisposable = textRecognizer.recognizeLatinScript(ocrPhoto, schedulersProvider.io())
            .compose { schedulersProvider.applyDefaultSchedulers(it) }
            .subscribe(
                { recognizedText ->
                    if (preferences.isInOfflineMode) {
                        processRecognitionResult(recognizedText, ocrPhoto)
                    } else {
                        if (recognizedText.text.isEmpty()) {
                            analyzeChineseScript(ocrPhoto)
                        } else {
                            detectLanguageOnRecognizedText(ocrPhoto, recognizedText)
                        }
                    }
                },
                {
                    // Failure handling mirrors success: offline it ends in the no-text state,
                    // online it retries with the Chinese recognizer.
                    if (preferences.isInOfflineMode) {
                        noTextRecognizedOnImage(ocrPhoto)
                    } else {
                        analyzeChineseScript(ocrPhoto)
                    }
                }
            )
    }

    private fun analyzeChineseScript(ocrPhoto: OcrPhoto) {
        // Last stage of the fallback chain, and also the direct path for non-Latin pairs; a
        // failure ends in the no-text state.
        ocrTaskDisposable = textRecognizer.recognizeChineseScript(ocrPhoto, schedulersProvider.io())
            .compose { schedulersProvider.applyDefaultSchedulers(it) }
            .subscribe(
                { recognizedText ->
                    processRecognitionResult(recognizedText, ocrPhoto)
                },
                {
                    noTextRecognizedOnImage(ocrPhoto)
                }
            )
    }

    private fun analyzeLegacyScript(ocrPhoto: OcrPhoto) {
        // The legacy recognizer has no fallback; empty text or an error ends in the no-text state.
        ocrTaskDisposable = textRecognizer.recognizeLegacyScript(ocrPhoto, schedulersProvider.io())
            .compose { schedulersProvider.applyDefaultSchedulers(it) }
            .subscribe(
                { recognizedText ->
                    processRecognitionResult(recognizedText, ocrPhoto)
                },
                { noTextRecognizedOnImage(ocrPhoto) }
            )
    }

    private fun processRecognitionResult(recognizedText: RecognizedText, ocrPhoto: OcrPhoto) {
        // Empty text is rejected here, before ocrResultsValidator is consulted.
        if (recognizedText.text.isEmpty()) {
            noTextRecognizedOnImage(ocrPhoto)
        } else {
            onRecognitionResultsAvailable(ocrPhoto, recognizedText)
        }
    }

    private fun noTextRecognizedOnImage(photo: OcrPhoto) {
        // An empty frame list is cached so that a recreated view restores the no-text state
        // instead of recognizing again.
        ocrCacheManager.cachedOcrResult = (
            CachedOcrResult(photo, translationMode, emptyList())
        )

        analytics.sendOcrResultsNumberEvent(NO_RESULTS_NUMBER)

        if (!isDisplayingResults) {
            sendScreenViewEvent(true)
        }

        isDisplayingResults = true

        view?.apply {
            hideLoading()
            showPhotoWithRecognizedWords(photo, emptyList())
            // The rotate dialog leads to onRotateClick, which reruns recognition on the cached
            // photo.
            showRotatePhotoDialog()
        }
    }

    private fun getCurrentLanguages(): List<String> {
        // Index 0 is the source and index 1 the target; showTranslationInPhoto reads them by these
        // positions.
        return listOf(preferences.sourceSearchLanguage, preferences.targetSearchLanguage)
    }

    private fun onRecognitionResultsAvailable(photo: OcrPhoto, recognizedText: RecognizedText) {
        // Text the validator rejects is treated like no text, and the word-count analytics are
        // sent only for valid text.
        if (ocrResultsValidator.isRecognizedTextValid(recognizedText.text)) {
            analytics.sendOcrResultsNumberEvent(recognizedText.getTotalWordCount())
            if (translationMode == TranslationMode.SELECTED_WORDS) {
                analytics.sendCameraTranslationImageSelected(cameraMethod)
            }
            prepareFinalResult(photo, recognizedText)
        } else {
            noTextRecognizedOnImage(photo)
        }
    }

    private fun prepareFinalResult(photo: OcrPhoto, recognizedText: RecognizedText) {
        if (translationMode == TranslationMode.SELECTED_WORDS) {
            // Words of all blocks are flattened in block order. updateSelectedWordsInCache matches
            // SelectedWord.position against indices in this flat list.
            val textFrames = recognizedText.blocks.flatMap { ocrBlock -> ocrBlock.words }
            // The frames are changed in place and the same objects go into the cache, so later
            // selection updates change the cached result.
            textFrames.forEach { it.isSelected = true }

            ocrCacheManager.cachedOcrResult = (
                CachedOcrResult(photo, translationMode, textFrames)
            )

            showRecognizedWordsInPhoto(photo, textFrames)
            // Every word starts selected, so translation is available at once.
            view?.enableTranslateButton()
        } else {
            prepareTranslation(photo, recognizedText)
        }
    }

    private fun showRecognizedWordsInPhoto(ocrPhoto: OcrPhoto, recognizedWords: List<TextFrame>) {
        if (!isDisplayingResults) {
            sendScreenViewEvent(true)
        }
        isDisplayingResults = true
        view?.apply {
            hideLoading()
            showPhotoWithRecognizedWords(ocrPhoto, recognizedWords)
        }
    }

    private fun prepareTranslation(photo: OcrPhoto, recognizedText: RecognizedText) {
        // One string per block. The translated list is mapped back to blocks by index, so
        // blocks[index] throws if more translations come back than there are blocks.
        val sentences = recognizedText.blocks.map { it.textFrame.text }
        val languagePair = LanguagePair.create(
            preferences.sourceSearchLanguage,
            preferences.targetSearchLanguage
        )
        translationDisposable = translateOcrTextBlocksUseCase.create(
            TranslateOcrTextBlocksUseCase.Params(sentences, languagePair)
        ).map { translatedBlocks ->
            translatedBlocks.mapIndexed { index, textBlock ->
                recognizedText.blocks[index].textFrame.copy(text = textBlock)
            }
        }.subscribe(
            { translatedTextFrames ->
                ocrCacheManager.cachedOcrResult = (
                    CachedOcrResult(photo, translationMode, translatedTextFrames)
                )
                showTranslationInPhoto(photo, translatedTextFrames)
            },
            {
                // On failure nothing is cached and isDisplayingResults is unchanged, so the screen
                // keeps its earlier state apart from the toast.
                LogUtils.logE(LOG_TAG, "Failed to translate OCR blocks", it)
                view?.hideLoading()
                view?.showToast(R.string.error)
            }
        )
    }

    private fun showTranslationInPhoto(photo: OcrPhoto, translatedBlocks: List<TextFrame>) {
        if (!isDisplayingResults) {
            sendScreenViewEvent(true)
        }
        isDisplayingResults = true
        view?.apply {
            hideLoading()

            // These rely on getCurrentLanguages returning the source first and the target second.
            val currentLanguage = getCurrentLanguages()[0]
            val userLanguage = getCurrentLanguages()[1]
            analytics.sendInstantCameraTranslationUsed(currentLanguage, userLanguage)
            showPhotoWithTranslation(photo, translatedBlocks)
        }
    }

    fun onSelectedWordsChanged(selectedWords: List<SelectedWord>) {
        updateSelectedWordsInCache(selectedWords)
        if (selectedWords.isEmpty()) {
            view?.disableTranslateButton()
        } else {
            view?.enableTranslateButton()
        }
    }

    private fun updateSelectedWordsInCache(selectedWords: List<SelectedWord>) {
        // A frame stays selected only if a SelectedWord has both its index and its text. For
        // frames ["Hello", "world"] and selection [(position 1, "world")], Hello becomes
        // unselected and world selected; a matching index with different text also deselects.
        ocrCacheManager.cachedOcrResult?.textFrames?.forEachIndexed { index, frame ->
            frame.isSelected = selectedWords.any { selectedWord ->
                selectedWord.position == index && selectedWord.text == frame.text
            }
        }
    }

    fun onTranslateClicked(selectedWords: List<SelectedWord>) {
        // Trims each word and drops those left blank, so whitespace-only selections count neither
        // toward the threshold nor in the text.
        val trimmedSelectedWords = selectedWords.map { selectedWord ->
            selectedWord.copy(text = selectedWord.text.trim())
        }.filter { it.text.isNotEmpty() }
        val text = getConcatenatedTextFromSelectedWords(trimmedSelectedWords)
        // Three or more words go to machine translation, fewer to dictionary search. For example,
        // ["big", " ", "dog"] trims to two words and so triggers a dictionary search.
        if (trimmedSelectedWords.size >= MIN_RESULTS_NUMBER_FOR_MACHINE_TRANSLATION) {
            analytics.sendMachineTranslationFromOcrEvent()
            view?.launchMachineTranslation(text, cameraMethod)
        } else {
            analytics.sendDictionarySearchFromOcrEvent()
            view?.launchDictionarySearch(text, cameraMethod)
        }
    }

    private fun getConcatenatedTextFromSelectedWords(words: List<SelectedWord>): String {
        // groupBy keeps the order in which each blockNumber first appears. Words within a block
        // are joined with spaces and blocks with newlines, so (0, "big"), (1, "red"), (0, "dog")
        // gives "big dog\nred".
        return words.groupBy { word -> word.blockNumber }
            .values.joinToString("\n") { line ->
                line.joinToString(" ") { it.text }
            }
    }

    fun onRetakePhotoClicked() {
        // The OCR page impression is sent before the flag resets, so the next result display sends
        // OCR_RESULTS again.
        sendScreenViewEvent(false)
        isDisplayingResults = false
        // Clearing the cache keeps a recreated view from restoring the discarded result.
        ocrCacheManager.removeCache()
        photoPath = null
        view?.resetOcrPhoto()
    }

    fun sendScreenViewEvent() {
        // Reports whichever page the presenter currently shows: results or capture.
        sendScreenViewEvent(isDisplayingResults)
    }

    private fun sendScreenViewEvent(isShowingResults: Boolean) {
        if (isShowingResults) {
            analytics.sendPageImpression(TrackerTag.OCR_RESULTS)
        } else {
            analytics.sendPageImpression(TrackerTag.OCR)
        }
    }

    @Subscribe
    fun onAppBackFromBackground(event: AppIsBackFromBackgroundEvent) {
        // Runs on every back-from-background event while registered. The subscription is not
        // stored, so detach does not cancel it, and its outcome is ignored.
        exportOfflineTrainerDataUseCase.create(ExportOfflineTrainerDataUseCase.Params())
            .subscribe(EmptyCompletableObserver())
    }

    fun getStateToSave(): Serializable {
        // Only the path and the mode are saved; frames and selection come back from
        // OcrCacheManager when it still holds them.
        return SavedSate(photoPath, translationMode)
    }

    data class SavedSate(
        val photoPath: String?,
        val translationMode: TranslationMode
    ) : Serializable

    companion object {
        /**
         * Minimum count of non-blank selected words that switches onTranslateClicked from
         * dictionary search to machine translation.
         */
        private const val MIN_RESULTS_NUMBER_FOR_MACHINE_TRANSLATION = 3
        /**
         * Word count reported to analytics when nothing usable was recognized.
         */
        private const val NO_RESULTS_NUMBER = 0
        private const val LOG_TAG = "OcrPresenter"
        private const val ROTATE_LEFT_ANGLE = -90F
        private const val ROTATE_RIGHT_ANGLE = 90F
    }
}
