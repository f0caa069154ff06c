package com.draritia.onlinedictionary.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Instrumentation;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.data.db.ConversationHistoryDB;
import com.draritia.onlinedictionary.data.model.DbConversationHistory;
import com.draritia.onlinedictionary.testing.AppTestCase;
import com.google.gson.Gson;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowTextToSpeech;

/** Voice tab: conversation translated by the server and spoken, history, details, guide (J31-J34). */
public class VoiceTranslateTest extends AppTestCase {

    @Test
    public void twoSpokenMessagesAreTranslatedSpokenAndSavedWhenLeaving() throws Exception {
        Activity voice = openVoiceScreen();
        speak(R.id.userConversationSpeakButton, "Ich lese ein Buch");
        assertEquals("I read a book", text(R.id.sentenceGuestConversationTextView));
        speak(R.id.guestConversationSpeakButton, "The dog and the cat");
        assertEquals("Der Hund und der Katze", text(R.id.sentenceUserConversationTextView));
        assertEquals(Arrays.asList("I read a book", "Der Hund und der Katze"),
                shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getSpokenTextList());

        driver.top().findViewById(R.id.navigation_bar_item_online).performClick();
        driver.settle();
        driver.follow();
        stopFinished(voice);
        driver.settle();
        List<DbConversationHistory> saved = new ConversationHistoryDB(new Gson()).getAll();
        System.out.println(new Gson().toJson(saved));
        assertEquals(1, saved.size());
    }

    /** Voice tab from the main screen, the microphone allowed at the first press. */
    private Activity openVoiceScreen() {
        driver.returningUser().launch();
        driver.top().findViewById(R.id.navigation_bar_item_voice_translate).performClick();
        driver.settle();
        Activity voice = driver.follow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7)); // first-use rotation hint
        ShadowTextToSpeech.addLanguageAvailability(Locale.GERMAN);
        ShadowTextToSpeech.addLanguageAvailability(Locale.ENGLISH);
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.SUCCESS);

        hold(R.id.userConversationSpeakButton); // asks for the microphone first
        ShadowActivity.PermissionsRequest request = shadowOf(voice).getLastRequestedPermission();
        shadowOf(driver.app()).getNextStartedActivity(); // the system's permission dialog, answered here
        shadowOf(driver.app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        voice.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        driver.settle();
        return voice;
    }

    /** What the system does to an activity that finished behind the next one: pause, stop, destroy. */
    private void stopFinished(Activity activity) {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(activity);
        instrumentation.callActivityOnStop(activity);
        instrumentation.callActivityOnDestroy(activity);
        driver.settle();
    }

    private void speak(int button, String words) {
        hold(button);
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of(words)));
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results);
        driver.settle();
    }

    /** Presses and releases a hold-to-speak button. */
    private void hold(int button) {
        View view = driver.top().findViewById(button);
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        driver.settle();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 500, MotionEvent.ACTION_UP, 0, 0, 0));
        driver.settle();
    }

    /** The text of a view once the app's background work (the server's answer) has shown it. */
    private String text(int id) {
        TextView view = driver.top().findViewById(id);
        for (long end = System.currentTimeMillis() + 10_000; view.length() == 0 && System.currentTimeMillis() < end; ) {
            driver.settle();
        }
        return view.getText().toString();
    }
}
