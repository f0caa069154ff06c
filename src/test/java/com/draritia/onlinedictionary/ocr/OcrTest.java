/*
 * Drives the Camera tab end to end under Robolectric. Each test opens the tab as a returning user
 * and feeds the app a photo rendered here, either as a gallery pick or as a camera shot. It then
 * waits for the progress overlay to vanish and checks the framed words, the drawn overlay or the
 * dialog. photo() prints the text in black at LEFT and BASELINE, with size SIZE, on a white 1200
 * by 320 bitmap and turns it by the rotation field. A test must set rotation before takePhoto,
 * because photo() reads it while rendering. tapWord() reuses the same Paint metrics to find where
 * a word landed on screen.
 */
package com.draritia.onlinedictionary.ocr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.testing.AppDriver;
import com.draritia.onlinedictionary.testing.AppTestCase;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * The Camera tab: a photo from the gallery or the camera is read by the recognizer, its words
 * are framed for tapping, or translated by the server and drawn over the photo.
 */
public class OcrTest extends AppTestCase {

    /**
     * Split on single spaces, this gives the five words the recognizer must frame, and tapWord
     * measures prefixes of it to locate one word.
     */
    private static final String TEXT = "Der Hund und die Katze";
    /**
     * Text size in pixels. tapWord treats a point a third of it above the baseline as a word's
     * vertical middle.
     */
    private static final int SIZE = 80;
    /**
     * Left edge and baseline of the printed text in the unrotated bitmap; tapWord starts its x and
     * y from them.
     */
    private static final int LEFT = 40;
    private static final int BASELINE = 200;

    /**
     * The activity on top after the latest tab() call; findViewById and getString go through it,
     * so it is replaced on every tab switch.
     */
    private Activity ocr;

    @Test
    public void pickedPhotoShowsItsWordsAndATappedWordOpensItsDictionaryResults() throws Exception {
        openCameraTab();
        driver.click(ocr.getString(R.string.ocr_browse_photos));
        // The shadow records the pick intent the browse button started instead of launching a
        // gallery.
        Intent pick = shadowOf(ocr).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Any content URI works, as long as the resolver below is registered for exactly this one.
        Uri picked = Uri.parse("content://media/external/images/media/7");
        byte[] photo = photo(TEXT, Bitmap.CompressFormat.PNG);
        // Each open of the URI gets a fresh stream over the same PNG bytes, so the app may read it
        // more than once.
        shadowOf(ocr.getContentResolver()).registerInputStreamSupplier(picked, () -> new ByteArrayInputStream(photo));
        // Delivers the pick result to the activity as if the gallery had returned, with the URI as
        // the data.
        shadowOf(ocr).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        awaitResult();

        // All five words are framed in reading order, and all start selected.
        assertEquals(List.of(TEXT.split(" ")), framedWords());

        // Clearing the selection first means the tap leaves only "Hund" selected, so Translate
        // sends that single word.
        driver.click(ocr.getString(R.string.ocr_deselect_all));
        tapWord(ocr.findViewById(R.id.pictureImageViewManual), "Hund");
        driver.click(ocr.getString(R.string.translation_translate));
        Activity main = driver.follow();
        assertEquals("com.draritia.onlinedictionary.main.MainActivity", main.getClass().getName());
        // The main screen loads results asynchronously; this waits until "puppy" appears or 20 s
        // pass.
        awaitShown(main, "puppy");
        assertTrue(driver.describe(), AppDriver.find(main.getWindow().getDecorView(), "dog") != null);
    }

    @Test
    public void instantTranslationDrawsTheServersTranslationOverThePhotoAndIsKept() throws Exception {
        openCameraTab();
        // The show-translations option takes the instant path, where the photo is translated and
        // drawn over rather than framed.
        takePhoto(R.string.ocr_show_translations, TEXT);

        ImageView shown = ocr.findViewById(R.id.pictureImageViewAuto);
        assertTrue(shown.isShown());
        // The auto view holds a bitmap with the translation painted onto the photo.
        Bitmap overlay = ((BitmapDrawable) shown.getDrawable()).getBitmap();
        // What the photo now shows, read back by the same recognizer.
        Task<Text> read = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS).process(InputImage.fromBitmap(overlay, 0));
        while (!read.isComplete()) driver.settle();
        // The read-back text equals the translation alone, so the German words are no longer
        // visible on the bitmap.
        assertEquals("The dog and the cat", read.getResult().getText());

        // Back on the tab after another one, the result shows again at once, from the cache.
        tab("Translate");
        tab("Camera");
        assertTrue(ocr.findViewById(R.id.pictureImageViewAuto).isShown());
        // No progress overlay shows on return, so the result is displayed without waiting.
        assertFalse(ocr.findViewById(R.id.progressBarContainer).isShown());
    }

    @Test
    public void photoWithoutTextAsksToRotateIt() throws Exception {
        openCameraTab();
        // An empty string prints nothing, so the recognizer finds no text.
        takePhoto(R.string.ocr_take_photo, "");

        // describe() dumps the screen if no dialog is open.
        assertNotNull(driver.describe(), driver.dialog());
        assertTrue(AppDriver.find(driver.dialog().getWindow().getDecorView(), ocr.getString(R.string.rotate_ocr_photo_message)) != null);
        // The manual photo view is still shown behind the dialog.
        assertTrue(ocr.findViewById(R.id.pictureImageViewManual).isShown());
    }

    @Test
    public void sidewaysPhotoIsReadOnceRotatedAndAllItsWordsGoToMachineTranslation() throws Exception {
        openCameraTab();
        // Set before takePhoto because photo() reads it while rendering; -90 swaps the sides,
        // turning the 1200 by 320 bitmap into a 320 by 1200 one.
        rotation = -90;
        takePhoto(R.string.ocr_take_photo, TEXT);
        // One right turn of 90 degrees brings the text level again, and the recognizer runs anew.
        rotateRight();
        assertEquals(List.of(TEXT.split(" ")), framedWords());

        // Every recognized word starts selected; three or more go to machine translation.
        driver.click(ocr.getString(R.string.translation_translate));
        Activity main = driver.follow();
        // Waits for the machine translation, then checks the German source sentence is shown as
        // well.
        awaitShown(main, "The dog and the cat");
        assertTrue(AppDriver.find(main.getWindow().getDecorView(), TEXT) != null);
    }

    @Test
    public void greekIsReadByTheDocumentRecognizer() throws Exception {
        // Set before launch so the Camera tab starts with Greek as the target search language.
        driver.preferences().setTargetSearchLanguage("el");
        openCameraTab();
        takePhoto(R.string.ocr_take_photo, "Καλημέρα κόσμε");
        // Two words framed in order; the second keeps its accent.
        assertEquals(2, framedWords().size());
        assertEquals("κόσμε", framedWords().get(1));
    }

    @Test
    public void sidewaysGreekIsReadByTheDocumentRecognizerOnceRotated() throws Exception {
        driver.preferences().setTargetSearchLanguage("el");
        openCameraTab();
        rotation = -90;
        takePhoto(R.string.ocr_take_photo, "Καλημέρα κόσμε");
        rotateRight();
        assertEquals(2, framedWords().size());
        assertEquals("κόσμε", framedWords().get(1));
    }

    /** Degrees the camera was turned by: the photo shows the text turned this way. */
    private int rotation;

    /** The photo's rotate button, "rotate right", and the new result. */
    private void rotateRight() {
        // The rotate button opens a menu; settling lets it appear before its "rotate right" item
        // is clicked by its text.
        ocr.findViewById(R.id.rotatePhotoButton).performClick();
        driver.settle();
        driver.click(ocr.getString(R.string.rotate_right));
        // Rotating starts a new recognition, so the progress overlay is awaited again.
        awaitResult();
    }

    private void openCameraTab() {
        driver.returningUser().launch();
        tab("Camera");
        // tab() stored the followed activity in ocr, and the Camera tab must have opened
        // OcrActivity.
        assertEquals(OcrActivity.class, ocr.getClass());
    }

    /** Taps the bottom-bar item with this title and follows to its screen. */
    private void tab(String title) {
        // find matches the title text, which may sit on a non-clickable label; the loop below
        // climbs parents to the clickable bar item.
        View item = AppDriver.find(driver.top().getWindow().getDecorView(), title);
        while (!item.isClickable()) item = (View) item.getParent();
        item.performClick();
        driver.settle();
        // ocr is replaced by whatever activity the click started, even if it is not the camera
        // screen.
        ocr = driver.follow();
    }

    /** Taps the camera option; the camera app writes a photo of this text where the app asked and returns OK. */
    private void takePhoto(int option, String text) throws Exception {
        // Registers a camera activity with an ACTION_IMAGE_CAPTURE filter, so the app's implicit
        // capture intent has an activity to resolve to.
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        shadowOf(ocr.getPackageManager()).addActivityIfNotPresent(camera);
        shadowOf(ocr.getPackageManager()).addIntentFilterForActivity(camera, camera());
        driver.click(ocr.getString(option));
        Intent capture = shadowOf(ocr).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The app chooses the output URI, and the test writes the photo exactly where it points.
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The app's FileProvider maps its ocr_photos URIs to the app's external Pictures directory.
        File file = new File(ocr.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment());
        try (OutputStream stream = new FileOutputStream(file)) {
            // Camera shots are JPEG, while gallery picks use PNG.
            stream.write(photo(text, Bitmap.CompressFormat.JPEG));
        }
        // The data is null: when EXTRA_OUTPUT was given, the result carries no image and the app
        // reads the file it named.
        shadowOf(ocr).receiveResult(capture, Activity.RESULT_OK, null);
        awaitResult();
    }

    private static IntentFilter camera() {
        // The default category is needed because implicit activity starts only match filters that
        // declare it.
        IntentFilter filter = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        return filter;
    }

    /** A white photo with the text printed large and black, turned by {@link #rotation}. */
    private byte[] photo(String text, Bitmap.CompressFormat format) {
        // tapWord divides by this same 1200 width, so the two must change together.
        Bitmap bitmap = Bitmap.createBitmap(1200, 320, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawText(text, LEFT, BASELINE, paint());
        Matrix turn = new Matrix();
        turn.postRotate(rotation);
        // With a rotation of 0 this is a same-size copy; with -90 the width and height swap.
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), turn, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 100 keeps JPEG artefacts away from the letters; PNG ignores the quality value.
        bitmap.compress(format, 100, out);
        return out.toByteArray();
    }

    /**
     * Anti-aliased black at SIZE. photo() and tapWord share it, so the widths tapWord measures
     * match the drawn text.
     */
    private static Paint paint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(SIZE);
        return paint;
    }

    /** The words framed on the shown photo (all start selected). */
    private List<String> framedWords() {
        OcrImageViewManual view = ocr.findViewById(R.id.pictureImageViewManual);
        // The words are only read while the manual photo view is on screen.
        assertTrue(view.isShown());
        List<String> words = new ArrayList<>();
        // Only selected words are returned, so this lists every recognized word only before any
        // deselection.
        view.getSelectedWords().forEach(word -> words.add(word.getText()));
        return words;
    }

    /** Taps the middle of the word as it appears on screen (photo point through the view's image matrix). */
    private void tapWord(ImageView view, String word) {
        Paint paint = paint();
        // For "Hund": LEFT plus the width of "Der " plus half the width of "Hund" gives the word's
        // horizontal middle in photo pixels.
        float x = LEFT + paint.measureText(TEXT.substring(0, TEXT.indexOf(word))) + paint.measureText(word) / 2;
        // With SIZE 80 this is 200 - 26.67 = 173.33, just above the baseline and inside the
        // lowercase letters.
        float y = BASELINE - SIZE / 3f;
        // Ratio of drawable width to photo width: 1 if the app shows the photo at full size, 0.5
        // if it halved it; valid for the unrotated photo only.
        float scale = (float) view.getDrawable().getIntrinsicWidth() / 1200;
        float[] point = {x * scale, y * scale};
        // The image matrix maps drawable coordinates to view coordinates, which is where the view
        // drew the word.
        view.getImageMatrix().mapPoints(point);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Down and up share one timestamp, giving a zero-length tap at the mapped point.
            MotionEvent event = MotionEvent.obtain(now, now, action, point[0], point[1], 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        driver.settle();
    }

    /** Lets the app work until its progress overlay is gone (recognition runs on the recognizer's thread). */
    private void awaitResult() {
        View progress = ocr.findViewById(R.id.progressBarContainer);
        // Settles at least once before checking, so work queued by the result callback runs first.
        long deadline = System.currentTimeMillis() + 60_000;
        // After 60 s the loop simply returns, and the caller's next assertions report the failure.
        do driver.settle(); while (progress.isShown() && System.currentTimeMillis() < deadline);
    }

    private void awaitShown(Activity activity, String text) {
        // Same pattern with a 20 s limit; it never fails itself, and callers assert on the screen
        // afterwards.
        long deadline = System.currentTimeMillis() + 20_000;
        do driver.settle(); while (AppDriver.find(activity.getWindow().getDecorView(), text) == null && System.currentTimeMillis() < deadline);
    }
}
