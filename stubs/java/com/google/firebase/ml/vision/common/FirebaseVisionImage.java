// Stand-in for Firebase ML Vision's com.google.firebase.ml.vision.common.FirebaseVisionImage: wraps a Bitmap.
package com.google.firebase.ml.vision.common;

import android.graphics.Bitmap;

public class FirebaseVisionImage {

    private final Bitmap bitmap;

    private FirebaseVisionImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static FirebaseVisionImage fromBitmap(Bitmap bitmap) {
        return new FirebaseVisionImage(bitmap);
    }

    /** Not Firebase API: read by the recognizer stand-in. */
    public Bitmap getBitmapInternal() {
        return bitmap;
    }
}
