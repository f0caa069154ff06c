package com.draritia.onlinedictionary.trainer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.compose.ui.semantics.SemanticsProperties;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.auth.login.LoginActivity;
import com.draritia.onlinedictionary.main.MainActivity;
import com.draritia.onlinedictionary.standin.StandInServer;
import com.draritia.onlinedictionary.testing.AppDriver;
import com.draritia.onlinedictionary.testing.AppTestCase;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Export to the vocabulary trainer from a result on the main screen: login when there is no token,
 * the lessons of the pair (or a new one), the export reaching the server, a queued export sent at the next
 * start, and "Open trainer".
 */
public class TrainerExportTest extends AppTestCase {

    /**
     * Without a token the export opens the login screen first; after login the main screen is on
     * top again, and its dialog lists both lessons of the German–English pair with no OK button,
     * unlike the no-lessons prompt in the next test.
     */
    @Test
    public void exportWithoutLoginGoesThroughLoginAndTheEntryReachesTheChosenLesson() throws Exception {
        Activity main = driver.returningUser().launch();
        search("Hund");
        chooseFromMoreOptions("dog", "Export to trainer");
        driver.follow();
        assertEquals(LoginActivity.class, driver.top().getClass());
        login(main);
        assertEquals(main, driver.top());
        // The whole screen description is the failure message, so a failing run shows what was on
        // screen instead.
        assertTrue(driver.describe(), driver.describe().contains("\"Basics\"") && driver.describe().contains("\"Travel\"")
                && !driver.describe().contains("\"OK\""));

        clickRow("Basics");
        // The export finishes in the background, so the test waits for the success text before it
        // asks the server for the lesson's entries.
        driver.waitFor(() -> driver.describe().contains("The word was exported to the vocabulary trainer."));
        assertTrue(lessonEntries("de", "en", "Basics").contains("{\"source\":\"Hund\",\"target\":\"dog\"}"));
    }

    @Test
    public void aPairWithoutLessonsGetsANewLessonAndTheEntryGoesThere() throws Exception {
        // With Spanish as the target, the asserted prompt shows that the German–Spanish pair has
        // no lessons, so the dialog offers a default lesson instead of a list.
        driver.preferences().setTargetSearchLanguage("es");
        Activity main = driver.returningUser().launch();
        search("Hund");
        chooseFromMoreOptions("perro", "Export to trainer");
        driver.follow();
        login(main);
        assertTrue(driver.describe().contains("You have no lessons yet. Create a default lesson?"));

        // Accepting the prompt creates a lesson titled "My words", and the entry is looked up
        // there.
        driver.click("OK");
        driver.waitFor(() -> driver.describe().contains("The word was exported to the vocabulary trainer."));
        assertTrue(lessonEntries("de", "es", "My words").contains("{\"source\":\"Hund\",\"target\":\"perro\"}"));
    }

    @Test
    public void anExportMadeWhileTheServerIsDownIsSentAtTheNextStart() throws Exception {
        Activity main = driver.returningUser().launch();
        search("Katze");
        chooseFromMoreOptions("cat", "Export to trainer");
        driver.follow();
        login(main);
        // While the DOWN property is set, the export ends in a connection-error toast and a closed
        // dialog; the property is cleared in finally because system properties are JVM-wide and
        // would otherwise leak into later tests if the wait timed out.
        System.setProperty(StandInServer.DOWN, "true");
        try {
            clickRow("Basics");
            driver.waitFor(() -> "Connection error. Please try again.".equals(ShadowToast.getTextOfLatestToast()) && driver.dialog() == null);
        } finally {
            System.clearProperty(StandInServer.DOWN);
        }
        // The failed export must not have reached the server; only the relaunch below may deliver
        // it.
        assertFalse(lessonEntries("de", "en", "Basics").contains("{\"source\":\"Katze\",\"target\":\"cat\"}"));

        // A new launch is what sends the queued export, so the server is polled until the entry
        // appears.
        driver.launch();
        driver.waitFor(() -> lessonEntries("de", "en", "Basics").contains("{\"source\":\"Katze\",\"target\":\"cat\"}"));
    }

    @Test
    public void openTrainerAfterAnExportStartsTheTrainerAppOnThePair() throws Exception {
        Activity main = driver.returningUser().launch();
        search("Haus");
        chooseFromMoreOptions("house", "Export to trainer");
        driver.follow();
        login(main);
        clickRow("Basics");
        driver.waitFor(() -> driver.describe().contains("The word was exported to the vocabulary trainer."));
        // Robolectric's package manager knows no other apps, so the trainer's launcher activity is
        // registered by hand so that the app can resolve it.
        ComponentName trainer = new ComponentName("com.branorix", "com.branorix.StartActivity");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(driver.app().getPackageManager()).addActivityIfNotPresent(trainer);
        shadowOf(driver.app().getPackageManager()).addIntentFilterForActivity(trainer, launcher);

        driver.click("Open trainer");
        // The started intent must name the trainer, carry sync=true and the pair as lang1/lang2,
        // and the export dialog must be gone.
        Intent started = shadowOf(driver.app()).getNextStartedActivity();
        assertEquals(trainer, started.getComponent());
        assertEquals(true, started.getBooleanExtra("sync", false));
        assertEquals("de", started.getStringExtra("lang1"));
        assertEquals("en", started.getStringExtra("lang2"));
        assertEquals(null, driver.dialog());
    }

    @Test
    public void fromTheTranslateTabOfMoreTheOneMainScreenExportsOnceAndSearchesOnce() {
        // The main screen is reached a second way, through More and its Translate entry, which
        // starts another MainActivity; main is reset to the top so that login returns its result
        // to that instance.
        Activity main = driver.returningUser().launch();
        main.findViewById(R.id.navigation_bar_item_more).performClick();
        driver.settle();
        driver.follow();
        // The Translate entry is a Compose node that appears only after the More screen has
        // composed, so the test waits for it by its semantics text.
        driver.waitFor(() -> AppDriver.node(driver.top().getWindow().getDecorView(), SemanticsProperties.INSTANCE.getText(), "Translate") != null);
        driver.click(AppDriver.node(driver.top().getWindow().getDecorView(), SemanticsProperties.INSTANCE.getText(), "Translate"));
        assertEquals(MainActivity.class, driver.follow().getClass());
        main = driver.top();

        // Messages logged under the OkHttp client's logger are collected during the search; the
        // list is copy-on-write because the handler may be called from network threads while the
        // test reads it.
        java.util.List<String> requests = new java.util.concurrent.CopyOnWriteArrayList<>();
        Logger okHttp = Logger.getLogger("okhttp3.OkHttpClient");
        Handler requestLog = new Handler() {
            @Override public void publish(LogRecord record) { requests.add(record.getMessage()); }
            @Override public void flush() { }
            @Override public void close() { }
        };
        okHttp.addHandler(requestLog);
        try {
            search("Schule");
        } finally {
            // Loggers are global, so the handler is removed in finally to stop it collecting
            // during later tests.
            okHttp.removeHandler(requestLog);
        }
        // Exactly one GET carrying the query shows the search ran once, not once for each
        // MainActivity that was created.
        assertEquals(1, requests.stream().filter(line -> line.startsWith("--> GET") && line.contains("q=Schule")).count());
        chooseFromMoreOptions("school", "Export to trainer");
        driver.follow();
        login(main);
        // The created activities and showing dialogs are counted to check that the extra
        // MainActivity did not lead to a second login screen, a second live main screen or a
        // second dialog.
        assertEquals(1, driver.created.stream().filter(a -> a instanceof LoginActivity).count());
        assertEquals(1, driver.created.stream().filter(a -> a instanceof MainActivity && !a.isDestroyed()).count());
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(android.app.Dialog::isShowing).count());
    }


    /** Signs in on the login screen and hands its result back to the screen below, as the system does. */
    private void login(Activity below) {
        // The login screen is taken from the top before it finishes, because it is needed
        // afterwards for its result.
        Activity login = driver.top();
        ((EditText) login.findViewById(R.id.usernameEditText)).setText("demo@dictionary.example");
        ((EditText) login.findViewById(R.id.passwordEditText)).setText("demo1234");
        login.findViewById(R.id.trainerLoginButton).performClick();
        // Sign-in runs in the background, so the test waits until the login screen finishes
        // itself.
        driver.waitFor(login::isFinishing);
        ShadowActivity shadow = shadowOf(login);
        // receiveResult matches the login intent against the request the screen below made, then
        // passes it the result code and data.
        shadowOf(below).receiveResult(login.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
        driver.resumeBelowFinished();
        // Returns only once the lesson dialog is up and its loading background is hidden, meaning
        // the lessons have arrived.
        driver.waitFor(() -> driver.dialog() != null && !driver.dialog().findViewById(R.id.view_loading_background).isShown());
    }

    private void search(String word) {
        // Tapping the search field opens an autocompletion view with its own search field; the
        // word is typed there and submitted with the keyboard's search action.
        driver.top().findViewById(R.id.edittext_dictionary_search).performClick();
        driver.settle();
        EditText field = driver.top().findViewById(R.id.view_autocompletion).findViewById(R.id.edittext_dictionary_search);
        field.setText(word);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A hidden progress bar means the results are on screen.
        driver.waitFor(() -> !driver.top().findViewById(R.id.progressbar_loading).isShown());
    }

    /** The "more" button of the result row translated as this, then the item of its menu. */
    private void chooseFromMoreOptions(String target, String item) {
        // Only rows currently attached to the RecyclerView are scanned, so a result scrolled out
        // of view is not found and ends in the AssertionError below.
        ViewGroup list = driver.top().findViewById(R.id.recycleview_results);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(R.id.textview_target_translation);
            if (view != null && target.contentEquals(view.getText())) {
                driver.choose(list.getChildAt(i).findViewById(R.id.button_more), item);
                return;
            }
        }
        throw new AssertionError("no result row \"" + target + "\"");
    }

    /** Taps a list row of the dialog by its text (the row, not the text, takes the tap). */
    private void clickRow(String text) {
        // The dialog's text view has no click listener of its own, so the loop climbs to the
        // nearest ancestor that has one.
        View view = AppDriver.find(driver.dialog().getWindow().getDecorView(), text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        driver.settle();
    }

    /** What the trainer server holds in the user's lesson of this title, asked with the app's access token. */
    private String lessonEntries(String source, String target, String title) {
        // The response holds a dictionaries array, each with a lessons array of id and title; the
        // first lesson whose title matches gives the id for the entries request, and its raw JSON
        // is returned for the tests to search.
        JsonElement dictionaries = JsonParser.parseString(get("dictionary/lessons?source_lang=" + source + "&dict=" + target))
                .getAsJsonObject().get("dictionaries");
        for (JsonElement dictionary : dictionaries.getAsJsonArray()) {
            for (JsonElement lesson : dictionary.getAsJsonObject().getAsJsonArray("lessons")) {
                if (title.equals(lesson.getAsJsonObject().get("title").getAsString())) {
                    return get("dictionary/entries?lesson_id=" + lesson.getAsJsonObject().get("id").getAsString());
                }
            }
        }
        throw new AssertionError("no lesson " + title + " in " + dictionaries);
    }

    private String get(String path) {
        try {
            // Each call opens a fresh connection; HttpURLConnection throws an IOException on an
            // error status, so an error status and a network failure both end the test as an
            // AssertionError here.
            HttpURLConnection c = (HttpURLConnection) new URL("https://api.dictionary.example/vt/bff/api/v1/" + path).openConnection();
            c.setRequestProperty("Authorization", "Bearer " + driver.preferences().getNewTrainerAccessToken());
            return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
