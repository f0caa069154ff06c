/*
 * Recognizes text in a photo's bitmap, using ML Kit with Latin or Chinese options or a legacy
 * recognizer, and turns the result into RecognizedText made of blocks and word frames. Each
 * recognize method wraps a callback-based task in an RxJava Single, moves downstream work onto the
 * given scheduler with observeOn, and converts the library result through the mapToRecognizedText
 * overload for its type. Blocks without a bounding box are dropped, and words are flattened across
 * lines and tagged with their block's index. Language identification is a separate Single over the
 * Firebase natural language API.
 */
package com.draritia.onlinedictionary.ocr

import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizerOptionsInterface
import com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.google.firebase.ml.naturallanguage.FirebaseNaturalLanguage
import com.draritia.legacyrecognizer.LegacyRecognizedText
import com.draritia.legacyrecognizer.LegacyTextRecognizer
import io.reactivex.Scheduler
import io.reactivex.Single

class TextRecognizerImpl : TextRecognizer {

    /**
     * Uses the default ML Kit options, which cover Latin-script text.
     */
    override fun recognizeLatinScript(photo: OcrPhoto, backgroundScheduler: Scheduler): Single<RecognizedText> {
        return recognizeWords(photo, TextRecognizerOptions.DEFAULT_OPTIONS, backgroundScheduler)
    }

    /**
     * Takes the same path as the Latin variant; only the recognizer options passed to
     * recognizeWords differ.
     */
    override fun recognizeChineseScript(
        photo: OcrPhoto,
        backgroundScheduler: Scheduler
    ): Single<RecognizedText> = recognizeWords(photo, ChineseTextRecognizerOptions.Builder().build(), backgroundScheduler)

    override fun recognizeLegacyScript(
        photo: OcrPhoto,
        backgroundScheduler: Scheduler
    ): Single<RecognizedText> {
        // processImage is called on the subscribing thread when the Single is subscribed. Only the
        // mapping after observeOn runs on backgroundScheduler.
        return Single.create<LegacyRecognizedText> { emitter ->
            val task = LegacyTextRecognizer.processImage(photo.bitmap)

            task
                .addOnSuccessListener { emitter.onSuccess(it) }
                .addOnFailureListener { emitter.onError(it) }

        }
            .observeOn(backgroundScheduler)
            .map { mapToRecognizedText(it) }
    }

    /**
     * Shared by the Latin and Chinese entry points. The Single emits exactly once, from whichever
     * listener fires first.
     */
    private fun recognizeWords(
        photo: OcrPhoto,
        options: TextRecognizerOptionsInterface,
        backgroundScheduler: Scheduler
    ): Single<RecognizedText> {
        // The client is created per subscription, on the subscribing thread, and closed once its task completes.

        return Single.create<Text> { emitter ->
            val client = TextRecognition.getClient(options)
            // A rotation of 0 takes the bitmap as already upright, so no orientation correction is
            // applied before recognition.
            val image = photo.let { InputImage.fromBitmap(it.bitmap, 0) }

            val task = client.process(image)

            // The complete listener fires after either success or failure, so the client is closed
            // on both paths.
            task
                .addOnSuccessListener { emitter.onSuccess(it) }
                .addOnFailureListener { emitter.onError(it) }
                .addOnCompleteListener { client.close() }

        }
            .observeOn(backgroundScheduler)
            .map { mapToRecognizedText(it) }
    }

    /**
     * mapIndexedNotNull numbers blocks before dropping any. For example, if block 0 has no box and
     * block 1 has one, the result holds a single block with index 1, so indexes keep their
     * original positions and may have gaps. A block with lines of 3 and 2 boxed words yields 5
     * word frames in line order, each carrying that block's index.
     */
    private fun mapToRecognizedText(text: com.google.mlkit.vision.text.Text): RecognizedText {
        return RecognizedText(
            text.text,
            text
                .textBlocks
                .mapIndexedNotNull { blockIndex, blockElement -> // Parse word blocks
                    if (blockElement.boundingBox != null) { // Check the existence of the boundary box of the text block
                        val blockFrame = TextFrame(
                            blockElement.text,
                            blockElement.boundingBox!!,
                            blockIndex
                        )
                        RecognizedBlock(
                            blockFrame,
                            blockElement
                                .lines
                                .flatMap { it.elements }
                                .mapNotNull { wordElement -> // parse word frames
                                    if (wordElement.boundingBox != null) { // Check the existence of the boundary box of the word block
                                        TextFrame(
                                            wordElement.text,
                                            wordElement.boundingBox!!,
                                            blockIndex
                                        )
                                    } else {
                                        null
                                    }
                                })
                    } else {
                        null
                    }
                })
    }

    /**
     * Mirrors the ML Kit mapping for the legacy result type, with the same dropping of unboxed
     * blocks and words and the same block-index tagging.
     */
    private fun mapToRecognizedText(text: LegacyRecognizedText): RecognizedText {
        return RecognizedText(
            text.text,
            text
                .textBlocks
                .mapIndexedNotNull { blockIndex, blockElement -> // Parse word blocks
                    if (blockElement.boundingBox != null) { // Check the existence of the boundary box of the text block
                        RecognizedBlock(
                            TextFrame(
                                blockElement.text,
                                blockElement.boundingBox!!,
                                blockIndex
                            ),
                            blockElement
                                .lines
                                .flatMap { it.elements }
                                .mapNotNull { wordElement -> // parse word frames
                                    if (wordElement.boundingBox != null) {
                                        TextFrame(
                                            wordElement.text,
                                            wordElement.boundingBox!!,
                                            blockIndex
                                        )
                                    } else {
                                        null
                                    }
                                })
                    } else {
                        null
                    }
                })
    }

    /**
     * Emits the language string reported by the Firebase identification task. No scheduler is
     * applied, so it is delivered on whatever thread the task's listeners use.
     */
    override fun recognizeLanguage(text: String): Single<String> {
        return Single.create { emitter ->
            val task = FirebaseNaturalLanguage.getInstance()
                .languageIdentification
                .identifyLanguage(text)
            task
                .addOnSuccessListener { emitter.onSuccess(it) }
                .addOnFailureListener { emitter.onError(it) }
        }
    }
}
