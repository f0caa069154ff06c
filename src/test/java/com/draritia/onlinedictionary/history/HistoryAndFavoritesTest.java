/*
 * Exercises search history and favorites through the main screen as a returning user. search types
 * into the autocompletion field and waits for loading to end; rows and row read and locate list
 * rows by their text views; and swipeLeft sends a synthetic drag to trigger swipe deletion. More
 * is used to clear history and, after login, to host the favorites sync. The Compose-built
 * confirmation dialog is clicked through its semantics tree with clickInDialog, and post checks
 * the server's copy of the favorites directly with the session token the app saved.
 */
package com.draritia.onlinedictionary.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.legacy.preferences.AppPreferencesLegacy;
import com.draritia.onlinedictionary.legacy.preferences.custompreferences.SynchronizeFavoritesPreference;
import com.draritia.onlinedictionary.testing.AppTestCase;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * History and favorites from the main screen: every search adds a history entry, the History
 * tab lists them, a swipe deletes one, More clears all; "Save to favorites" on a result lists it in the
 * Favorites tab, a swipe deletes it there; after login the favorites sync with the server.
 */
public class HistoryAndFavoritesTest extends AppTestCase {

    @Test
    public void searchesShowNewestFirstSwipeDeletesOneTapSearchesAgainAndMoreClearsAll() {
        driver.returningUser().launch();
        search("Haus");
        driver.back();
        search("Hund");
        driver.back();
        // Newest search first: Hund was searched after Haus.
        assertEquals(List.of("Hund", "Haus"), rows(R.id.history_recycler_view, R.id.list_item_history_entry_text));

        swipeLeft(row(R.id.history_recycler_view, R.id.list_item_history_entry_text, "Hund"));
        assertEquals(List.of("Haus"), rows(R.id.history_recycler_view, R.id.list_item_history_entry_text));

        // Tapping a history entry searches it again; the wait is for the translation to appear on
        // screen.
        row(R.id.history_recycler_view, R.id.list_item_history_entry_text, "Haus").performClick();
        driver.waitFor(() -> driver.describe().contains("\"house\""));
        driver.back();
        // Searching again from history does not add a second entry for the same word.
        assertEquals(List.of("Haus"), rows(R.id.history_recycler_view, R.id.list_item_history_entry_text));

        openMore();
        driver.click("Delete search history");
        clickInDialog("DELETE");
        driver.click("Translate");
        driver.follow();
        // The list reads as empty both when it has no rows and when it is hidden, since rows
        // returns nothing for a hidden list.
        assertEquals(List.of(), rows(R.id.history_recycler_view, R.id.list_item_history_entry_text));
    }

    @Test
    public void savedResultShowsInFavoritesAndASwipeDeletesIt() {
        driver.returningUser().launch();
        search("Hund");
        saveToFavorites("dog");
        driver.back();
        openFavoritesTab();
        assertEquals(List.of("dog"), rows(R.id.favorites_recycler_view, R.id.textview_target_translation_favorites));
        // The row's own more button opens a menu; driver.choose picks Copy from it, which puts the
        // translation on the clipboard.
        driver.choose(row(R.id.favorites_recycler_view, R.id.textview_target_translation_favorites, "dog")
                .findViewById(R.id.button_more_favorites), "Copy");
        assertEquals("dog", driver.app().getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        row(R.id.favorites_recycler_view, R.id.textview_target_translation_favorites, "dog")
                .findViewById(R.id.view_translation_search_click_container_favorites).performClick();
        // Tapping a favorite searches its source word again: the search field must hold Hund and
        // the loading indicator must be gone.
        driver.waitFor(() -> "Hund".contentEquals(((TextView) driver.top().findViewById(R.id.edittext_dictionary_search)).getText())
                && !driver.top().findViewById(R.id.progressbar_loading).isShown());
        driver.back();
        openFavoritesTab();

        swipeLeft(row(R.id.favorites_recycler_view, R.id.textview_target_translation_favorites, "dog"));
        assertEquals(List.of(), rows(R.id.favorites_recycler_view, R.id.textview_target_translation_favorites));
        openMore();
        driver.click("Translate");
        driver.follow();
        openFavoritesTab();
        // Checked again after leaving for More and coming back, so the deletion outlasts the
        // screen it was made on.
        assertEquals(List.of(), rows(R.id.favorites_recycler_view, R.id.textview_target_translation_favorites));
    }

    /**
     * No screen of the app reaches the sync row (SynchronizeFavoritesPreference): its host, the older settings
     * screen, is out of the build. The row is made as its preference screen would inflate it, on More.
     */
    @Test
    public void syncAfterLoginSendsLocalFavoritesAndMergesTheServers() throws Exception {
        driver.returningUser().launch();
        search("Hund");
        saveToFavorites("dog");
        driver.back();
        openMore();
        driver.click("Sign in");
        driver.follow();
        ((EditText) driver.top().findViewById(R.id.usernameEditText)).setText("demo@dictionary.example");
        ((EditText) driver.top().findViewById(R.id.passwordEditText)).setText("demo1234");
        // The email serves as the username for this login.
        driver.top().findViewById(R.id.trainerLoginButton).performClick();
        driver.waitFor(() -> driver.top().isFinishing());
        driver.resumeBelowFinished();

        // Local dog goes up and the server's favorites come down: afterwards the list holds both,
        // dog first, then cat.
        synchronizeFavorites();
        driver.click("Translate");
        driver.follow();
        openFavoritesTab();
        assertEquals(List.of("dog", "cat"), rows(R.id.favorites_recycler_view, R.id.textview_target_translation_favorites));
        // Asks the server for its copy of the favorites with an empty body; the response must hold
        // the uploaded Hund entry and the cat entry.
        String server = post("https://trainer.dictionary.example/api/favs/sync", "{}");
        assertTrue(server, server.contains("\"sourceText\":\"Hund\"") && server.contains("\"targetText\":\"cat\""));

        // A favorite deleted here after it was synchronized is deleted on the server at the next sync.
        swipeLeft(row(R.id.favorites_recycler_view, R.id.textview_target_translation_favorites, "cat"));
        synchronizeFavorites();
        server = post("https://trainer.dictionary.example/api/favs/sync", "{}");
        assertTrue(server, server.contains("\"sourceText\":\"Hund\"") && !server.contains("\"targetText\":\"cat\""));
    }

    /** The sync row, made and clicked as its preference screen would (see the test above). */
    private void synchronizeFavorites() {
        // Built with the top activity as its context and clicked with a null argument, since no
        // preference screen holds it.
        new SynchronizeFavoritesPreference(driver.top()).performClick(null);
        // Both conditions must hold, so a dialog with other text does not end the wait.
        driver.waitFor(() -> driver.dialog() != null && driver.describe().contains("Your favorites are synchronized."));
        driver.click("Close");
    }

    private void search(String word) {
        // Tapping the search field on Main opens the autocompletion view; the editable field the
        // search runs from is the one inside it, with the same id.
        driver.top().findViewById(R.id.edittext_dictionary_search).performClick();
        driver.settle();
        EditText field = driver.top().findViewById(R.id.view_autocompletion).findViewById(R.id.edittext_dictionary_search);
        field.setText(word);
        // Sends the keyboard's search action, which is how the word is submitted.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waits until the loading indicator is hidden, so the results are on screen before the
        // next step.
        driver.waitFor(() -> !driver.top().findViewById(R.id.progressbar_loading).isShown());
    }

    /** The "more" button of the result row translated as this, then "Save to favorites" in its menu. */
    private void saveToFavorites(String target) {
        driver.choose(row(R.id.recycleview_results, R.id.textview_target_translation, target).findViewById(R.id.button_more),
                "Save to favorites");
    }

    private void openMore() {
        driver.top().findViewById(R.id.navigation_bar_item_more).performClick();
        driver.settle();
        // follow moves the test on to the More activity the tap opened.
        driver.follow();
    }

    /**
     * Tab index 1 is Favorites, counting from 0.
     */
    private void openFavoritesTab() {
        ((TabLayout) driver.top().findViewById(R.id.tab_layout)).getTabAt(1).view.performClick();
        driver.settle();
    }

    /** The texts of a list's rows, top first; none while the list is hidden. */
    private List<String> rows(int listId, int textId) {
        List<String> texts = new ArrayList<>();
        ViewGroup list = driver.top().findViewById(listId);
        // The null and isShown checks make a missing or hidden list read as no rows; only the
        // children the list currently holds are read.
        for (int i = 0; list != null && list.isShown() && i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    private View row(int listId, int textId, String text) {
        ViewGroup list = driver.top().findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(textId);
            // contentEquals compares with the CharSequence directly; the first matching row wins.
            if (view != null && text.contentEquals(view.getText())) return list.getChildAt(i);
        }
        // The failure lists the whole screen so the missing row can be found.
        throw new AssertionError("no row " + text + "\n" + driver.describe());
    }

    /** Drags the row from its right edge to its left edge, as a finger does. */
    private void swipeLeft(View row) {
        View list = (View) row.getParent();
        // The row's vertical middle, in the list's coordinates, since the events go to the list.
        float y = row.getTop() + row.getHeight() / 2f;
        long start = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, list.getWidth() * 0.9f, y, 0));
        // Ten moves of 0.085 of the width each, 10 ms apart: step 10 reaches 0.9 - 0.85 = 0.05 of
        // the width, the x of ACTION_UP at 110 ms.
        for (int step = 1; step <= 10; step++) {
            list.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 10, MotionEvent.ACTION_MOVE,
                    list.getWidth() * (0.9f - step * 0.085f), y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(start, start + 110, MotionEvent.ACTION_UP, list.getWidth() * 0.05f, y, 0));
        // Runs the main looper 2 s ahead so the swipe animation and the deletion it triggers
        // finish before the list is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        driver.settle();
    }

    /** Clicks the Compose node showing this text in the dialog on screen (the driver looks in the activity). */
    private void clickInDialog(String text) {
        // The dialog has its own window, so the search starts at its decor view; the unmerged tree
        // keeps each text on its own node.
        SemanticsNode node = find(composeRoot(driver.dialog().getWindow().getDecorView())
                .getSemanticsOwner().getUnmergedRootSemanticsNode(), text);
        // The text node may not be the clickable one, so the walk climbs to the nearest ancestor
        // that carries an OnClick action.
        for (; node != null; node = node.getParent()) {
            AccessibilityAction<?> click = node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
            // The action is a Kotlin lambda taking no arguments, invoked directly as a click
            // would.
            if (click != null && click.getAction() != null) {
                ((kotlin.jvm.functions.Function0<?>) click.getAction()).invoke();
                driver.settle();
                return;
            }
        }
        throw new AssertionError("no \"" + text + "\" in the dialog");
    }

    private static ViewRootForTest composeRoot(View view) {
        // Depth-first search; the first Compose root found wins, and null means the view tree has
        // none.
        if (view instanceof ViewRootForTest) return (ViewRootForTest) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ViewRootForTest found = composeRoot(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static SemanticsNode find(SemanticsNode node, String text) {
        Object texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        // The Text property is a list whose toString wraps it in brackets: a node with the single
        // text DELETE reads "[DELETE]", so only a single exact text matches.
        if (texts != null && texts.toString().equals("[" + text + "]")) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, text);
            if (found != null) return found;
        }
        return null;
    }

    /** Asks the server itself, with the session the app stored at login. */
    private String post(String url, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        // X-AuthToken carries the trainer token saved at login, so the request runs as the
        // signed-in user.
        c.setRequestProperty("X-AuthToken", new AppPreferencesLegacy(driver.app()).getTrainerAuthToken().getToken());
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream sends the request and throws on an error status, which fails the test.
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
