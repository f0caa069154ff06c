// Stand-in for ML Kit's com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions: Chinese and Latin
// script (Tesseract data from Debian: tesseract-ocr-chi-sim, tesseract-ocr-eng).
package com.google.mlkit.vision.text.chinese;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

public final class ChineseTextRecognizerOptions implements TextRecognizerOptionsInterface {

    private ChineseTextRecognizerOptions() {
    }

    @Override
    public String getTesseractLanguages() {
        return "chi_sim+eng";
    }

    public static final class Builder {
        public ChineseTextRecognizerOptions build() {
            return new ChineseTextRecognizerOptions();
        }
    }
}
