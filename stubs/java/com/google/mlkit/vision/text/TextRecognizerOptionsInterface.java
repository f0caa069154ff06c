// Stand-in for ML Kit's com.google.mlkit.vision.text.TextRecognizerOptionsInterface: which script to read.
package com.google.mlkit.vision.text;

public interface TextRecognizerOptionsInterface {

    /** Not ML Kit API: the Tesseract languages the stand-in reads this script with. */
    String getTesseractLanguages();
}
