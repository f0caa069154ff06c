/*
 * Robolectric tests drive the main screen's lookup through the shared driver: each test launches
 * the screen as a returning user, types, searches or speaks, then polls with waitFor until the
 * expected text shows in the activity window or in the open dialog. Every helper reads views from
 * the `main` field, so a test must first call start or lookUp or launch the screen itself. Typing
 * advances the main looper past the field's delay before settling. For pronunciation, the media
 * player is captured through Robolectric's create listener, and the file behind its data source is
 * downloaded and checked.
 */
package com.draritia.onlinedictionary.lookup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.media.MediaPlayer;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.main.MainActivity;
import com.draritia.onlinedictionary.testing.AppDriver;
import com.draritia.onlinedictionary.testing.AppTestCase;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

/**
 * The main screen's online dictionary: hints while typing, results from the stand-in server, text
 * translation, speech input, pronunciation and the actions on a result row.
 */
public class OnlineLookupTest extends AppTestCase {

    /**
     * Activity under test, read by every helper; it stays null until start, lookUp or a test's own
     * launch assigns it.
     */
    private Activity main;

    @Test
    public void typedWordShowsHintsAndThePickedHintShowsItsEntry() {
        start();
        type("Ha");
        // Hints load asynchronously, and clickRow needs the row's view to exist, so both hints are
        // awaited before clicking.
        waitFor(() -> shows("Haus") && shows("haben"));
        clickRow("Haus");
        waitFor(() -> shows("house"));
        assertTrue(shows("at home"));
        assertTrue(shows("<-es, Häuser> nt "));
        // Only laid-out rows are children a text search can find, so the list is scrolled to its
        // last adapter position to bring the example sentence into view.
        RecyclerView results = main.findViewById(R.id.recycleview_results);
        results.scrollToPosition(results.getAdapter().getItemCount() - 1);
        waitFor(() -> shows("The house is old."));
    }

    @Test
    public void wordTheDictionaryLacksShowsNoResults() {
        start();
        type("Xylofonk");
        search();
        // No hint is clicked here: the search key forces a lookup, and the empty-result view must
        // become visible.
        waitFor(() -> main.findViewById(R.id.textview_no_results).isShown());
        assertTrue(shows(main.getString(R.string.no_hits)));
    }

    @Test
    public void sentenceGetsItsTranslation() {
        start();
        type("Der Hund trinkt Wasser");
        search();
        waitFor(() -> shows("The dog drink water"));
        assertTrue(shows("Der Hund trinkt Wasser"));
    }

    @Test
    public void textHandedOverForMachineTranslationIsTranslated() {
        main = driver.returningUser().start(MainActivity.class, new Intent(driver.app(), MainActivity.class)
                .putExtra(MainActivity.EXTRA_TEXT_FOR_MACHINE_TRANSLATION, "Der Hund trinkt Wasser"));
        // The text comes in as an intent extra; 200 ms of main-looper time lets delayed tasks
        // posted at launch run before polling starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        waitFor(() -> shows("The dog drink water"));
    }

    @Test
    public void translationThatEchoesTheTextIsAskedAgainTheOtherWayRound() {
        main = driver.returningUser().start(MainActivity.class, new Intent(driver.app(), MainActivity.class)
                .putExtra(MainActivity.EXTRA_TEXT_FOR_MACHINE_TRANSLATION, "the dog"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // The input already reads as English, so the test expects the reverse direction's answer,
        // "der Hund".
        waitFor(() -> shows("der Hund"));
    }

    @Test
    public void backFromResultsReturnsToTheMainTabs() {
        lookUp("Ha", "Haus");
        driver.back();
        assertTrue(main.findViewById(R.id.layout_main_tabs).isShown());
        assertFalse(main.findViewById(R.id.layout_results).isShown());
        // Leaving the results should also clear the search field.
        assertEquals("", ((TextView) main.findViewById(R.id.edittext_dictionary_search)).getText().toString());
    }

    @Test
    public void speechChoiceTurnedOffSearchesTheFirstResult() {
        main = driver.returningUser().launch();
        // Two recognizer results open a choice dialog; ticking "don't show again" and picking a
        // row turns that choice off for later speech.
        speak("Hund", "Hunt");
        waitFor(() -> driver.dialog() != null);
        driver.click(main.getString(R.string.dont_show_again));
        clickRow("Hunt");
        waitFor(() -> driver.dialog() == null);
        driver.back();
        // With the choice off, two results go straight to the first one, "Katze", which fills the
        // search field and brings up hints.
        speak("Katze", "Kate");
        waitFor(() -> rowsOf(R.id.recyclerview_autocompletion) > 0);
        assertEquals("Katze", searchField().getText().toString());
    }

    @Test
    public void speechWithOneResultSearchesItsText() {
        main = driver.returningUser().launch();
        speak("Hund");
        waitFor(() -> shows("Hund") && rowsOf(R.id.recyclerview_autocompletion) > 0);
        assertEquals("Hund", searchField().getText().toString());
    }

    @Test
    public void speechWithSeveralResultsOffersThemAndSearchesTheChosenOne() {
        main = driver.returningUser().launch();
        speak("Hund", "Hunt", "und");
        waitFor(() -> driver.dialog() != null);
        clickRow("Hund");
        waitFor(() -> shows("dog"));
        assertNull(driver.dialog());
    }

    @Test
    public void speakerPlaysTheServersRecordingOfTheChosenAccent() throws Exception {
        lookUp("Ha", "Haus");
        ShadowMediaPlayer player = pronounce("house", "English (UK)");
        waitFor(player::isReallyPlaying);
        // The URL is read from the shadow's data source through its "dataSource" field; the
        // download's first four bytes must be the RIFF header, so the server returned an audio
        // file.
        assertEquals("RIFF", new String(download(ReflectionHelpers.getField(player.getDataSource(), "dataSource")), 0, 4, "US-ASCII"));
    }

    @Test
    public void speakerFallsBackToTextToSpeechWhenTheRecordingFails() {
        lookUp("Ha", "Haus");
        Locale british = new Locale("en", "gb");
        // Registering the British locale and a voice for it lets the shadow engine accept en-GB
        // when the fallback selects it.
        ShadowTextToSpeech.addLanguageAvailability(british);
        ShadowTextToSpeech.addVoice(new Voice("en-gb", british, Voice.QUALITY_NORMAL, Voice.LATENCY_NORMAL, false, new HashSet<>()));
        ShadowMediaPlayer player = pronounce("house", "English (UK)");
        waitFor(player::isReallyPlaying);
        // A simulated I/O error from the playing recording is what switches pronunciation to
        // text-to-speech.
        player.invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        TextToSpeech engine = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The shadow engine never initialises by itself; firing its init listener with SUCCESS
        // lets the queued text be spoken before the checks.
        shadowOf(engine).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        driver.settle();
        assertEquals("house", shadowOf(engine).getLastSpokenText());
        assertEquals(british, shadowOf(engine).getCurrentLanguage());
    }

    @Test
    public void zoomShowsTheTranslation() {
        lookUp("Ha", "Haus");
        menu("house", R.id.item_zoom);
        // follow returns the activity the menu action started, here the zoom screen.
        assertEquals("house", ((TextView) driver.follow().findViewById(R.id.zoom_textview)).getText().toString());
    }

    @Test
    public void conjugationLinkOpensTheTable() {
        lookUp("geh", "gehen");
        main.findViewById(R.id.conjugation_table_image_view).performClick();
        Activity table = driver.follow();
        String url = shadowOf((WebView) table.findViewById(R.id.conjugationTableWebView)).getLastLoadedUrl();
        // contains, not equals, so the query may carry further parameters after the ones checked.
        assertTrue(url, url.contains("/gehen?r=de11&l=deen&"));
    }

    @Test
    public void copyAndShareTheTranslation() {
        lookUp("Ha", "Haus");
        menu("at home", R.id.item_copy);
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("at home", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        menu("at home", R.id.item_share);
        // Each started intent is recorded; getNextStartedActivity takes the share intent started
        // by the menu item.
        Intent shared = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals("at home", shared.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Taps the row's speaker and the accent; returns the media player it plays with. */
    private ShadowMediaPlayer pronounce(String translation, String accent) {
        // A one-element array, because a lambda can't assign a local; the create listener fills it
        // when the app builds its player.
        ShadowMediaPlayer[] player = new ShadowMediaPlayer[1];
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player[0] = shadow);
        // Every source gets a 500 ms media info, so the shadow player can prepare and play
        // whatever URL the app sets.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        rowButton(translation, R.id.button_text_to_speech).performClick();
        driver.settle();
        driver.click(accent);
        // The player may be created only after asynchronous work that follows the accent choice,
        // hence the wait.
        waitFor(() -> player[0] != null);
        return player[0];
    }

    /**
     * Plain GET with 5 s connect and read timeouts; the whole body is read into memory, and
     * HttpURLConnection throws an IOException on an error status.
     */
    private static byte[] download(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        try (InputStream in = connection.getInputStream()) {
            return in.readAllBytes();
        }
    }

    /** Types the start of a word and picks the word from the hints. */
    private void lookUp(String typed, String word) {
        start();
        type(typed);
        waitFor(() -> shows(word));
        clickRow(word);
        // Done once the loading bar is hidden and the results list has at least one laid-out row,
        // so later row lookups find views.
        waitFor(() -> !main.findViewById(R.id.progressbar_loading).isShown() && rowsOf(R.id.recycleview_results) > 0);
    }

    /** A button of the result row that shows this translation. */
    private View rowButton(String translation, int buttonId) {
        return row(AppDriver.find(main.getWindow().getDecorView(), translation)).findViewById(buttonId);
    }

    /** The list row (the RecyclerView's child) holding this view. */
    private static View row(View view) {
        // Climbs parents until the parent is the RecyclerView; the view must lie inside one.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Picks an item of the row's more menu. */
    private void menu(String translation, int itemId) {
        rowButton(translation, R.id.button_more).performClick();
        // The popup is never drawn; performIdentifierAction runs the item's action on the latest
        // popup menu directly.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(itemId, 0);
        driver.settle();
    }

    private void start() {
        main = driver.returningUser().launch();
        // Tapping the search field opens the autocompletion view, where typing and hints happen.
        main.findViewById(R.id.edittext_dictionary_search).performClick();
        driver.settle();
    }

    private EditText searchField() {
        // Scoped to the autocompletion view, so the field taken is the one that drives hints.
        return main.findViewById(R.id.view_autocompletion).findViewById(R.id.edittext_dictionary_search);
    }

    /** Types into the search field and lets the field's debounce pass. */
    private void type(String text) {
        searchField().setText(text);
        // 300 ms of main-looper time passes the delay; settle then lets the hint request complete.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        driver.settle();
    }

    /** The keyboard's search key. */
    private void search() {
        searchField().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        driver.settle();
    }

    /** Taps the microphone; the installed recognizer answers with these results. */
    private void speak(String... results) {
        // Without an activity resolving ACTION_RECOGNIZE_SPEECH, the microphone tap would find no
        // recognizer, so a made-up one is registered first.
        ResolveInfo recognizer = new ResolveInfo();
        recognizer.activityInfo = new ActivityInfo();
        recognizer.activityInfo.packageName = "com.example.recognizer";
        recognizer.activityInfo.name = "Recognizer";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), recognizer);
        main.findViewById(R.id.imageview_microphone).performClick();
        driver.settle();
        Intent asked = shadowOf(main).getNextStartedActivity();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.getAction());
        // The results come back as RESULT_OK with EXTRA_RESULTS, the way a recognizer answers.
        shadowOf(main).receiveResult(asked, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList(results))));
        driver.settle();
    }

    private boolean shows(String text) {
        // && binds tighter than ||: the dialog is searched only when one is open.
        return AppDriver.find(main.getWindow().getDecorView(), text) != null
                || driver.dialog() != null && AppDriver.find(driver.dialog().getWindow().getDecorView(), text) != null;
    }

    private int rowsOf(int recyclerId) {
        View list = main.findViewById(recyclerId);
        // Counts laid-out children, not adapter items; 0 if the list is missing or hidden.
        return list != null && list.isShown() ? ((RecyclerView) list).getChildCount() : 0;
    }

    /** Clicks the list row (the RecyclerView's child) that shows this text. */
    private void clickRow(String text) {
        // The dialog is searched first, so text shown both there and behind it (the speech
        // choices) hits the dialog row.
        View view = driver.dialog() != null ? AppDriver.find(driver.dialog().getWindow().getDecorView(), text) : null;
        if (view == null) view = AppDriver.find(main.getWindow().getDecorView(), text);
        row(view).performClick();
        driver.settle();
    }

    private void waitFor(BooleanSupplier condition) {
        // Wall-clock 10 s limit; each round settles the driver, and the failure message carries
        // driver.describe() for diagnosis.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("not reached\n" + driver.describe());
            driver.settle();
        }
    }
}
