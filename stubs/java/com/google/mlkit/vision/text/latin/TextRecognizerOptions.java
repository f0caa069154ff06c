// Stand-in for ML Kit's com.google.mlkit.vision.text.latin.TextRecognizerOptions: Latin script, read as English
// and German (the Tesseract data installed from Debian: tesseract-ocr-eng, tesseract-ocr-deu).
package com.google.mlkit.vision.text.latin;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

public final class TextRecognizerOptions implements TextRecognizerOptionsInterface {

    public static final TextRecognizerOptions DEFAULT_OPTIONS = new TextRecognizerOptions();

    private TextRecognizerOptions() {
    }

    @Override
    public String getTesseractLanguages() {
        return "eng+deu";
    }
}
