/*
 * Runs the voice conversation screen under Robolectric, with scripted speech input and recorded
 * speech output. openVoiceScreen brings up the screen through voiceTab, makes German and English
 * voices available, completes TextToSpeech setup and grants the microphone at the first press.
 * speak then holds one side's button, feeds the words to the latest speech recognizer and waits
 * through text until the other side's sentence view changes. Saved conversations are read back
 * through ConversationHistoryDB, and popup menus are driven through choose, which also follows any
 * screen an item opens.
 */
package com.draritia.onlinedictionary.voice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.data.db.ConversationHistoryDB;
import com.draritia.onlinedictionary.data.model.DbConversationHistory;
import com.draritia.onlinedictionary.testing.AppTestCase;
import com.draritia.onlinedictionary.voicetranslate.VoiceTranslateHistoryActivity;
import com.google.gson.Gson;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowTextToSpeech;

/**
 * Voice tab: a German user and an English guest talk through the server's conversation
 * translation; the conversation is spoken, saved, listed, shown, copied and deleted; the guide opens.
 * Speech comes in through Robolectric's speech recognizer, TTS goes out through its TextToSpeech.
 */
public class VoiceTranslateTest extends AppTestCase {

    /**
     * The two speak buttons; speak uses them to decide which side's sentence view will show the
     * translation.
     */
    private static final int USER = R.id.userConversationSpeakButton;
    private static final int GUEST = R.id.guestConversationSpeakButton;

    @Test
    public void twoSpokenMessagesAreTranslatedSpokenAndSavedWhenLeaving() throws Exception {
        openVoiceScreen();
        // The user's German comes back in English and the guest's English in German, and both are
        // spoken in that order by the same TextToSpeech instance.
        assertEquals("I read a book", speak(USER, "Ich lese ein Buch"));
        assertEquals("Der Hund und der Katze", speak(GUEST, "The dog and the cat"));
        assertEquals(Arrays.asList("I read a book", "Der Hund und der Katze"),
                shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getSpokenTextList());

        // Leaving through the Online tab is what saves the conversation: one record holding both
        // messages.
        driver.top().findViewById(R.id.navigation_bar_item_online).performClick();
        driver.settle();
        driver.follow();
        List<DbConversationHistory> saved = new ConversationHistoryDB(new Gson()).getAll();
        assertEquals(1, saved.size());
        assertEquals(2, saved.get(0).getMessages().size());
    }

    @Test
    public void aPressTheSystemCancelsLetsTheOtherSideSpeak() throws Exception {
        openVoiceScreen();
        // A touch on the user button that ends in a cancel must still let the guest speak and be
        // translated.
        press(USER, MotionEvent.ACTION_CANCEL);
        assertEquals("Der Hund und der Katze", speak(GUEST, "The dog and the cat"));
    }

    @Test
    public void aTranslationIntoTraditionalChineseIsSpokenWithATaiwaneseVoice() throws Exception {
        // With traditional Chinese as the target, the TAIWAN locale is made available first, and
        // the translation must be the only text spoken and must use that locale.
        driver.preferences().setTargetSearchLanguage("zh-TW");
        ShadowTextToSpeech.addLanguageAvailability(Locale.TAIWAN);
        openVoiceScreen();
        String translation = speak(USER, "Ich lese ein Buch");
        TextToSpeech voice = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertEquals(List.of(translation), shadowOf(voice).getSpokenTextList());
        assertEquals(Locale.TAIWAN, shadowOf(voice).getCurrentLanguage());
    }

    @Test
    public void theVoiceTabLeavesTheAppsLocaleAsItWas() {
        // Locale.getDefault is JVM-wide, so it is compared before and after opening the tab.
        Locale before = Locale.getDefault();
        voiceTab();
        assertEquals(before, Locale.getDefault());
    }

    @Test
    public void historyListsTheConversationAndDeletesIt() throws Exception {
        openVoiceScreen();
        speak(USER, "Ich lese ein Buch");
        driver.top().findViewById(R.id.moreVoiceTranslateOptionsImageView).performClick();
        choose("Conversation history");
        // The history row's title is the first message; waiting starts from an empty string.
        assertEquals("Ich lese ein Buch", text(R.id.voiceTranslateHistoryTitleTextView, ""));

        driver.top().findViewById(R.id.deleteVoiceTranslateHistoryImageView).performClick();
        driver.click("OK");
        // Deleting clears both the list on screen and the database.
        assertEquals(0, list(R.id.voiceTranslateHistoryRecyclerView).getChildCount());
        assertEquals(0, new ConversationHistoryDB(new Gson()).getAll().size());
    }

    @Test
    public void detailsShowCopyAndDeleteTheConversation() throws Exception {
        openVoiceScreen();
        speak(USER, "Ich lese ein Buch");
        speak(GUEST, "The dog and the cat");
        driver.top().findViewById(R.id.moreVoiceTranslateOptionsImageView).performClick();
        choose("Conversation history");
        list(R.id.voiceTranslateHistoryRecyclerView).getChildAt(0).performClick();
        driver.settle();
        driver.follow();
        RecyclerView messages = list(R.id.voiceTranslateHistoryMessagesRecyclerView);
        assertEquals(2, messages.getChildCount());
        // The user's row shows the translation and the guest's row the original text.
        assertEquals("I read a book", ((TextView) messages.getChildAt(0).findViewById(R.id.translatedMessageTextView)).getText().toString());
        assertEquals("The dog and the cat", ((TextView) messages.getChildAt(1).findViewById(R.id.messageTextView)).getText().toString());

        driver.top().findViewById(R.id.moreVoiceTranslateHistoryDetailsOptionsImageView).performClick();
        choose("Copy");
        // The copied text has one line per message in the form "language: original / translation".
        assertEquals("de: Ich lese ein Buch / I read a book\nen: The dog and the cat / Der Hund und der Katze",
                driver.app().getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());

        driver.top().findViewById(R.id.moreVoiceTranslateHistoryDetailsOptionsImageView).performClick();
        choose("Delete");
        // Deleting from the details screen finishes it and returns to the history list, which is
        // then empty.
        assertEquals(VoiceTranslateHistoryActivity.class, driver.resumeBelowFinished().getClass());
        assertEquals(0, list(R.id.voiceTranslateHistoryRecyclerView).getChildCount());
        assertEquals(0, new ConversationHistoryDB(new Gson()).getAll().size());
    }

    @Test
    public void guideOpensFromTheVoiceScreenAndCloses() {
        Activity voice = voiceTab();
        driver.top().findViewById(R.id.moreVoiceTranslateOptionsImageView).performClick();
        choose("How it works");
        assertEquals("Hold the button and speak. Your words are translated for the other person.",
                text(R.id.voiceTranslateGuideGuestInfoTextView, ""));
        // Continue closes the guide and returns to the same voice screen instance.
        driver.click("Continue");
        assertEquals(voice, driver.resumeBelowFinished());
    }

    /** The Voice tab from the main screen's bottom bar, past the first-use rotation hint. */
    private Activity voiceTab() {
        driver.returningUser().launch();
        driver.top().findViewById(R.id.navigation_bar_item_voice_translate).performClick();
        driver.settle();
        Activity voice = driver.follow();
        // Runs the main looper's tasks for seven seconds of Robolectric's fake clock, so that
        // anything the screen schedules for that time has run before the tests touch it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        return voice;
    }

    /** The Voice tab with German and English voices ready and the microphone allowed at the first press. */
    private Activity openVoiceScreen() {
        Activity voice = voiceTab();
        // The languages are registered first, then the init listener is called by hand with
        // SUCCESS.
        ShadowTextToSpeech.addLanguageAvailability(Locale.GERMAN);
        ShadowTextToSpeech.addLanguageAvailability(Locale.ENGLISH);
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.SUCCESS);

        // The first press asks for RECORD_AUDIO. The request is read, the system permission screen
        // is taken off the started-activity queue, and the grant is delivered by calling the
        // screen's permission callback directly.
        hold(USER);
        ShadowActivity.PermissionsRequest request = shadowOf(voice).getLastRequestedPermission();
        shadowOf(driver.app()).getNextStartedActivity(); // the system's permission dialog, answered here
        shadowOf(driver.app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        voice.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        driver.settle();
        return voice;
    }

    /** One side holds its button and says the words; returns the translation shown on the other side. */
    private String speak(int button, String words) {
        // The user's words are translated onto the guest's sentence view and the other way round;
        // the current text is saved so that text can wait for it to change.
        int other = button == USER ? R.id.sentenceGuestConversationTextView : R.id.sentenceUserConversationTextView;
        String before = ((TextView) driver.top().findViewById(other)).getText().toString();
        hold(button);
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of(words)));
        // The words reach the app as recognition results of the latest recognizer it created.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results);
        return text(other, before);
    }

    private void hold(int button) {
        // Holding means a press that ends in a release.
        press(button, MotionEvent.ACTION_UP);
    }

    /** Puts a finger on the button and ends the touch with the given action (released or cancelled). */
    private void press(int button, int endAction) {
        View view = driver.top().findViewById(button);
        // Both events share the down time and the end comes 500 ms later in event time; settling
        // after each one lets the app's handlers run.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        driver.settle();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 500, endAction, 0, 0, 0));
        driver.settle();
    }

    /** The text of a view once the app's background work (e.g. the server's answer) has changed it. */
    private String text(int id, String before) {
        TextView view = driver.top().findViewById(id);
        // Polls for up to 10 seconds of wall-clock time while the text still equals before; if it
        // never changes, the unchanged text is returned and the caller's assertion fails.
        for (long end = System.currentTimeMillis() + 10_000; before.contentEquals(view.getText())
                && System.currentTimeMillis() < end; ) {
            driver.settle();
        }
        return view.getText().toString();
    }

    private RecyclerView list(int id) {
        return driver.top().findViewById(id);
    }

    /** Chooses an item of the popup menu on screen and follows the screen it opens. */
    private void choose(String title) {
        driver.settle();
        // The popup's content view is searched for its ListView, and items are matched by their
        // MenuItem title; the click is sent with no view, by position and id only.
        ListView items = find(shadowOf(driver.app()).getLatestPopupWindow().getContentView(), ListView.class);
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (title.contentEquals(((MenuItem) items.getAdapter().getItem(i)).getTitle())) {
                items.performItemClick(null, i, items.getAdapter().getItemId(i));
                driver.settle();
                driver.follow();
                return;
            }
        }
        // Reached only when no item of the popup has this title.
        throw new AssertionError("no menu item " + title);
    }

    /**
     * Searches depth-first in child order and returns the first view of the type, the given view
     * itself included, or null if there is none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }
}
