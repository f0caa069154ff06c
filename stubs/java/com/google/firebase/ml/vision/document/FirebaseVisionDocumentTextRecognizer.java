// Stand-in for Firebase ML Vision's cloud FirebaseVisionDocumentTextRecognizer: instead of the cloud, Debian's
// Tesseract reads Greek, English and German (tesseract-ocr-ell, -eng, -deu).
package com.google.firebase.ml.vision.document;

import com.google.android.gms.tasks.Task;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.google.mlkit.vision.text.internal.TesseractOcr;

public class FirebaseVisionDocumentTextRecognizer {

    public FirebaseVisionDocumentTextRecognizer() {
    }

    public Task<FirebaseVisionDocumentText> processImage(FirebaseVisionImage image) {
        return TesseractOcr.recognize(image.getBitmapInternal(), "ell+eng+deu", FirebaseVisionDocumentText::new);
    }
}
