// Stand-in for Firebase ML Vision's com.google.firebase.ml.vision.FirebaseVision (legacy firebase-ml-vision).
package com.google.firebase.ml.vision;

import com.google.firebase.ml.vision.document.FirebaseVisionCloudDocumentRecognizerOptions;
import com.google.firebase.ml.vision.document.FirebaseVisionDocumentTextRecognizer;

public class FirebaseVision {

    private static final FirebaseVision INSTANCE = new FirebaseVision();

    public static FirebaseVision getInstance() {
        return INSTANCE;
    }

    /**
     * Ignores options, unlike Firebase ML, which applies their language hints.
     */
    public FirebaseVisionDocumentTextRecognizer getCloudDocumentTextRecognizer(
            FirebaseVisionCloudDocumentRecognizerOptions options) {
        return new FirebaseVisionDocumentTextRecognizer();
    }
}
