/*
 * Exercises offline dictionaries through the UI. Tests sign in as the demo user, open the Offline
 * tab (the shop bar item), download or delete catalogue rows, then switch on offline mode and
 * search. Catalogue rows are Compose nodes, found by content description through inRow. The search
 * screen uses classic views, read by id through views, collect and texts. All waiting goes through
 * letTimePass: each step sleeps real time for the app's worker, advances the main looper by 100
 * ms, settles, and tells the app's network callbacks the network is up while shadow connectivity
 * says connected. networkOff flips that shadow state.
 */
package com.draritia.onlinedictionary.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.testing.AppDriver;
import com.draritia.onlinedictionary.testing.AppTestCase;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Offline dictionaries from the Offline tab: the catalogue and its purchase rules, the download by the
 * app's worker from the stand-in server, delete, offline mode and the search in the downloaded dictionary.
 * A tall screen keeps all seven catalogue rows composed.
 */
@Config(qualifiers = "w411dp-h1400dp")
public class OfflineDictionariesTest extends AppTestCase {

    /**
     * Content description of the free German-English row; downloading it installs both the de_en
     * and en_de databases.
     */
    private static final String GERMAN_ENGLISH = "Offline dictionary German and English";

    /**
     * Lets pending frames run: the host drops what is still queued on the main looper after a test, and
     * Compose's shared dispatcher would then wait for that frame in the next test forever.
     */
    @After
    public void letPendingFramesRun() {
        // Ten steps of 100 ms, a full second of looper time.
        for (int i = 0; i < 10; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void freeDictionaryDownloadsIntoTheAppsFiles() throws Exception {
        signedInOnTheOfflineTab();
        download(GERMAN_ENGLISH);

        // Both directions are unpacked into database folders, and the downloaded zip is gone
        // afterwards.
        assertTrue(new File(driver.app().getFilesDir(), "de_en.cblite2/db.json").isFile());
        assertTrue(new File(driver.app().getFilesDir(), "en_de.cblite2/db.json").isFile());
        assertFalse(new File(driver.app().getFilesDir(), "de_en_dictionary.zip").exists());
    }

    @Test
    public void dictionaryForSaleOpensThePaywallWhileAnOwnedOneDownloadsAtOnce() throws Exception {
        signedInOnTheOfflineTab();
        for (String pair : new String[]{"German and French", "German and Italian", "German and Polish",
                "German and Spanish", "English and French", "English and Spanish"}) {
            // Each of these six pairs shows a download control, whether owned or for sale.
            assertNotNull(pair, inRow("Offline dictionary " + pair, "Download dictionary"));
        }

        // The demo user has an English-French subscription: no question, the download starts.
        driver.click(inRow("Offline dictionary English and French", "Download dictionary"));
        // No confirmation dialog, unlike the free row in download().
        assertNull(driver.dialog());
        waitFor(() -> inRow("Offline dictionary English and French", "Delete dictionary") != null);
        // The English-French pair is installed under the name fr_en.
        assertTrue(new File(driver.app().getFilesDir(), "fr_en.cblite2/db.json").isFile());

        // German-French is not owned, so the same control leads to the paywall activity.
        driver.click(inRow("Offline dictionary German and French", "Download dictionary"));
        assertEquals("com.draritia.onlinedictionary.more.ui.screens.paywall.PaywallActivity",
                driver.follow().getClass().getName());
    }

    @Test
    public void downloadedDictionaryDeletes() throws Exception {
        signedInOnTheOfflineTab();
        download(GERMAN_ENGLISH);

        driver.click(inRow(GERMAN_ENGLISH, "Delete dictionary"));
        // Deleting asks for confirmation; the dialog's button is a Compose node whose text is
        // DELETE.
        driver.click(AppDriver.node(driver.dialog().getWindow().getDecorView(), SemanticsProperties.INSTANCE.getText(), "DELETE"));
        waitFor(() -> inRow(GERMAN_ENGLISH, "Download dictionary") != null);

        assertNotNull(inRow(GERMAN_ENGLISH, "Download dictionary"));
        // The whole database folders are removed, not just their db.json.
        assertFalse(new File(driver.app().getFilesDir(), "de_en.cblite2").exists());
        assertFalse(new File(driver.app().getFilesDir(), "en_de.cblite2").exists());
    }

    @Test
    public void offlineModeFindsAHeadwordAnInflectedFormAndAFullTextHit() throws Exception {
        signedInOnTheOfflineTab();
        download(GERMAN_ENGLISH);
        offlineModeOnTheMainScreen();

        // An exact headword returns its entry together with its translation.
        search("Hund");
        List<String> results = texts(R.id.recycleview_results);
        assertTrue(results.toString(), results.contains("Hund") && results.contains("dog"));

        // An inflected form leads to its headword, Haus.
        search("Häuser");
        results = texts(R.id.recycleview_results);
        assertTrue(results.toString(), results.contains("Haus") && results.contains("house"));

        // Typing only shows suggestions; clicking the first full-text hint starts a search for it.
        type("Glas");
        ((ViewGroup) driver.top().findViewById(R.id.source_fts_recycler_view)).getChildAt(0).performClick();
        // The click has no search-key wait, so this waits for a text the entry must contain.
        waitFor(() -> texts(R.id.recycleview_results).contains("Wasser"));
        results = texts(R.id.recycleview_results);
        assertTrue(results.toString(), results.contains("Wasser") && results.contains("a glass of water"));
    }

    @Test
    public void offlineAutocompletionHintsHeadwordsAndFullTextHits() throws Exception {
        signedInOnTheOfflineTab();
        download(GERMAN_ENGLISH);
        offlineModeOnTheMainScreen();

        // An inflected form: its headword, and the translations it occurs in.
        type("Hause");
        // Exactly one headword hint and two full-text hits, each listed as source then
        // translation, in this order.
        assertEquals(List.of("Haus"), texts(R.id.source_headwords_recycler_view));
        assertEquals(List.of("zu Hause", "at home", "nach Hause gehen", "to go home"), texts(R.id.source_fts_recycler_view));
    }

    @Test
    public void withoutNetworkTheSearchFieldHintsFromTheDownloadedDictionary() throws Exception {
        signedInOnTheOfflineTab();
        download(GERMAN_ENGLISH);
        clickText("Translate");
        driver.follow();
        // The network goes off after the main screen is shown, with offline mode never switched
        // on.
        networkOff();

        type("Hund");
        assertEquals(List.of("Hund"), texts(R.id.source_headwords_recycler_view));
    }

    @Test
    public void offlineModeNeedsADownloadedDictionary() throws Exception {
        // Not signed in, with nothing downloaded.
        driver.returningUser().launch();
        openTab(R.id.navigation_bar_item_more);
        clickText("Offline mode");

        assertNotNull(AppDriver.node(driver.dialog().getWindow().getDecorView(), SemanticsProperties.INSTANCE.getText(),
                "You have not downloaded any dictionaries for offline mode yet."));
        // The offline flag in the "preferences" file stays false after the dialog.
        assertFalse(driver.app().getSharedPreferences("preferences", 0).getBoolean("is_in_offline_mode", false));
    }

    @Test
    public void startWithoutNetworkOpensTheOfflineTabForAnOwnedDictionary() throws Exception {
        signIn();
        networkOff();
        // Losing the network does not by itself leave the main screen.
        assertEquals("com.draritia.onlinedictionary.main.MainActivity", driver.top().getClass().getName());

        // The demo user owns German-English (free bundle) but has not downloaded it yet.
        driver.launch();
        assertEquals("com.draritia.onlinedictionary.more.ui.screens.offline.OfflineActivity", driver.top().getClass().getName());
    }

    @Test
    public void signedOutUserIsBlockedFromTheDownloadedDictionary() throws Exception {
        signedInOnTheOfflineTab();
        download(GERMAN_ENGLISH);
        clickText("More");
        driver.follow();
        clickText("Sign out");
        offlineModeOnTheMainScreen();
        // The Offline tab takes the user's dictionaries anew: none for a signed-out user.
        openTab(R.id.navigation_bar_item_shop);
        // Back returns to the main screen, with offline mode still on.
        driver.back();

        type("Haus");
        TextView message = driver.dialog().findViewById(android.R.id.message);
        // The search is refused with an expiry message, and no headword is hinted.
        assertEquals("Your subscription has expired.", message.getText().toString());
        assertTrue(texts(R.id.source_headwords_recycler_view).isEmpty());
    }

    // ---------------------------------------------------------------- steps

    private void signedInOnTheOfflineTab() throws InterruptedException {
        signIn();
        openTab(R.id.navigation_bar_item_shop);
    }

    private void signIn() throws InterruptedException {
        // Sign-in starts from the More screen of a returning user.
        driver.returningUser().launch();
        openTab(R.id.navigation_bar_item_more);
        clickText("Sign in");
        driver.follow();
        ((EditText) driver.top().findViewById(R.id.usernameEditText)).setText("demo");
        ((EditText) driver.top().findViewById(R.id.passwordEditText)).setText("demo1234");
        driver.top().findViewById(R.id.trainerLoginButton).performClick();
        // The login screen finishes on success; this polls isFinishing for up to 10 s.
        waitFor(() -> driver.top().isFinishing());
        driver.resumeBelowFinished();
        // Leaves the sign-in flow, so the next step starts from the screen below it.
        driver.back();
    }

    /** A free row: confirm the download and wait for the worker to install it. */
    private void download(String row) throws InterruptedException {
        driver.click(inRow(row, "Download dictionary"));
        // Free rows ask first; the DOWNLOAD button is found by its text inside the dialog.
        driver.click(AppDriver.node(driver.dialog().getWindow().getDecorView(), SemanticsProperties.INSTANCE.getText(), "DOWNLOAD"));
        // The worker installs in the background, and the row shows a delete control once it is
        // done.
        waitFor(() -> inRow(row, "Delete dictionary") != null);
        // Asserted separately because waitFor gives up silently after 10 s.
        assertNotNull("installed", inRow(row, "Delete dictionary"));
    }

    private void offlineModeOnTheMainScreen() throws InterruptedException {
        // Callers arrive either from the Offline tab or, after signing out, already on More.
        if (!driver.top().getClass().getSimpleName().equals("MoreActivity")) {
            clickText("More");
            driver.follow();
        }
        // Clicking Offline mode switches it on; Translate then opens the main screen.
        clickText("Offline mode");
        clickText("Translate");
        driver.follow();
    }

    /** Taps the search field and types the text into the autocompletion field it opens. */
    private void type(String text) throws InterruptedException {
        // The hierarchy may hold several search fields; only the shown one is tapped to open the
        // autocompletion.
        for (View field : views(driver.top().getWindow().getDecorView(), R.id.edittext_dictionary_search)) {
            if (field.isShown()) {
                field.performClick();
                break;
            }
        }
        driver.settle();
        // The text goes into the field inside the autocompletion view, not the one tapped.
        EditText field = driver.top().findViewById(R.id.view_autocompletion).findViewById(R.id.edittext_dictionary_search);
        field.setText(text);
        // Two seconds pass so the debounced suggestions arrive.
        letTimePass(20);
    }

    /** Types the text and presses the search key; waits for the new results. */
    private void search(String text) throws InterruptedException {
        // Results from before the search are kept, so stale ones from an earlier search are not
        // taken for new ones.
        List<String> before = texts(R.id.recycleview_results);
        type(text);
        ((EditText) driver.top().findViewById(R.id.view_autocompletion).findViewById(R.id.edittext_dictionary_search))
                .onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Needs more than three texts that differ from before; searching the same word twice would
        // wait out the full 10 s.
        waitFor(() -> texts(R.id.recycleview_results).size() > 3 && !texts(R.id.recycleview_results).equals(before));
    }

    private void openTab(int item) {
        driver.top().findViewById(item).performClick();
        driver.settle();
        // Moves to the activity the bar item started, so driver.top() is the new screen.
        driver.follow();
    }

    private void networkOff() {
        // A disconnected Wi-Fi network info; from then on networkCallbacksSeeTheNetwork reports
        // nothing.
        shadowOf(driver.app().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED));
    }

    /**
     * Lets time pass (the app debounces typing) until the condition holds, at most 10 s. Meanwhile the
     * network callbacks the app registers hear that the network is up, as the system tells them.
     */
    private void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 100 tenths is the 10 s limit; it returns quietly when time runs out, so callers assert
        // afterwards.
        letTimePass(100, condition);
    }

    private void letTimePass(int tenthsOfASecond) throws InterruptedException {
        // A condition that never holds makes the full time pass.
        letTimePass(tenthsOfASecond, () -> false);
    }

    private void letTimePass(int tenthsOfASecond, BooleanSupplier until) throws InterruptedException {
        // The condition is checked before each step, so one that already holds costs no time.
        for (int i = 0; i < tenthsOfASecond && !until.getAsBoolean(); i++) {
            networkCallbacksSeeTheNetwork();
            // The real sleep gives the worker thread time, and idleFor moves the looper clock by
            // the same 100 ms.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            driver.settle();
        }
    }

    private void networkCallbacksSeeTheNetwork() {
        // Only while the active network reports connected; after networkOff nothing is announced.
        if (driver.app().getSystemService(ConnectivityManager.class).getActiveNetworkInfo().isConnected()) driver.networkUp();
    }

    // ---------------------------------------------------------------- screen

    /** The trimmed texts shown inside the view with this id. */
    private List<String> texts(int id) {
        List<String> texts = new ArrayList<>();
        for (View view : views(driver.top().getWindow().getDecorView(), id)) {
            // Hidden matches are skipped, and collect checks visibility again for each nested
            // text.
            if (view.isShown()) collect(view, texts);
        }
        return texts;
    }

    private void collect(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            // Trimmed, so padded list texts compare equal to plain strings.
            texts.add(((TextView) view).getText().toString().trim());
        }
        // Recurses through every descendant in child order, so the list follows the hierarchy
        // depth first.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    private List<View> views(View view, int id) {
        List<View> found = new ArrayList<>();
        // The view itself counts, and nested matches follow it, depth first.
        if (view.getId() == id) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) found.addAll(views(((ViewGroup) view).getChildAt(i), id));
        }
        return found;
    }

    private void clickText(String text) throws InterruptedException {
        // Waits up to 10 s for a node with this text, then looks it up again to click it.
        waitFor(() -> AppDriver.node(driver.top().getWindow().getDecorView(), SemanticsProperties.INSTANCE.getText(), text) != null);
        driver.click(AppDriver.node(driver.top().getWindow().getDecorView(), SemanticsProperties.INSTANCE.getText(), text));
    }

    /** The control described so within the catalogue row described so, or null. */
    private SemanticsNode inRow(String row, String control) {
        SemanticsNode node = AppDriver.node(driver.top().getWindow().getDecorView(), SemanticsProperties.INSTANCE.getContentDescription(), row);
        // The control is searched only under the row node, so the same control description in
        // other rows is not matched.
        return node == null ? null : AppDriver.node(node, SemanticsProperties.INSTANCE.getContentDescription(), control);
    }
}
