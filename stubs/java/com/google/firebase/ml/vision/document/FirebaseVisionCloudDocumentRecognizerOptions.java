// Stand-in for Firebase ML Vision's FirebaseVisionCloudDocumentRecognizerOptions: the defaults, nothing to set.
package com.google.firebase.ml.vision.document;

public class FirebaseVisionCloudDocumentRecognizerOptions {

    private FirebaseVisionCloudDocumentRecognizerOptions() {
    }

    public static class Builder {
        public FirebaseVisionCloudDocumentRecognizerOptions build() {
            return new FirebaseVisionCloudDocumentRecognizerOptions();
        }
    }
}
