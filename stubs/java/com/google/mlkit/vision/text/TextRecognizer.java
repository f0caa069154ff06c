// Stand-in for ML Kit's com.google.mlkit.vision.text.TextRecognizer: on-device recognition, here by Tesseract.
package com.google.mlkit.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.internal.TesseractOcr;

public final class TextRecognizer {

    private final TextRecognizerOptionsInterface options;

    TextRecognizer(TextRecognizerOptionsInterface options) {
        this.options = options;
    }

    public Task<Text> process(InputImage image) {
        return TesseractOcr.recognize(image.getBitmapInternal(), options.getTesseractLanguages(), Text::new);
    }

    /** The engines are shared (TesseractOcr keeps one per language set), so a client holds nothing to release. */
    public void close() {
    }
}
