/*
 * Runs cloud document text recognition on a bitmap and turns the Firebase document result into
 * these Legacy data classes. The returned Task finishes after the Firebase task and carries either
 * the converted block, line and element tree or the Firebase failure.
 */
package com.draritia.legacyrecognizer

import android.graphics.Bitmap
import com.google.android.gms.tasks.Task
import com.google.firebase.ml.vision.FirebaseVision
import com.google.firebase.ml.vision.common.FirebaseVisionImage
import com.google.firebase.ml.vision.document.FirebaseVisionCloudDocumentRecognizerOptions

object LegacyTextRecognizer {

    fun processImage(bitmap: Bitmap): Task<LegacyRecognizedText> {
        // The builder gets no settings, so the recognizer runs with its default options.
        val options = FirebaseVisionCloudDocumentRecognizerOptions.Builder()
                .build()

        // continueWith runs once the recognition task finishes, and whatever the lambda returns or
        // throws becomes the outcome of the returned Task.
        return FirebaseVision.getInstance().getCloudDocumentTextRecognizer(options)
                .processImage(FirebaseVisionImage.fromBitmap(bitmap))
                .continueWith { task ->
                    if (task.isSuccessful) {
                        // A successful task whose result is null yields empty text and an empty
                        // block list instead of a failure.
                        task.result?.let { firebaseVisionDocumentText ->
                            val text = firebaseVisionDocumentText.text
                            // Document paragraphs map to lines and words map to elements.
                            val blocks = firebaseVisionDocumentText.blocks.map { block ->
                                LegacyTextBlock(
                                        block.paragraphs.map { paragraph ->
                                            LegacyTextLine(
                                                    paragraph.text,
                                                    paragraph.words.map { word ->
                                                        LegacyTextElement(
                                                                word.text,
                                                                word.boundingBox
                                                        )
                                                    },
                                                    paragraph.boundingBox
                                            )
                                        },
                                        block.boundingBox,
                                        block.text
                                )
                            }

                            LegacyRecognizedText(text, blocks)
                        } ?: LegacyRecognizedText("", listOf())
                    } else {
                        // Rethrowing makes the returned Task fail with the same exception as the
                        // recognition task.
                        throw task.exception!!
                    }
                }
    }
}
