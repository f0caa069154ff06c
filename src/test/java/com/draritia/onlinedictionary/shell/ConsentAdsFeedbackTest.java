/*
 * Checks what the consent choice and the user role do to analytics and ad banners, and how many
 * searches it takes before the feedback prompt. Analytics events are read from the Robolectric log
 * under the FirebaseAnalytics tag. Ad requests are read from the app's preference counter and the
 * top banner layout. Each test drives the main screen through search(), which blocks until the
 * entry's headword shows or fails after 15 s.
 */
package com.draritia.onlinedictionary.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.domain.model.UserRole;
import com.draritia.onlinedictionary.testing.AppTestCase;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/** What the consent choice governs (analytics, ads) and what the app counts searches for (feedback). */
public class ConsentAdsFeedbackTest extends AppTestCase {

    @Test
    public void screenViewsReachAnalyticsOnceConsentIsGiven() {
        driver.launch();
        // First launch with no choice made yet, so no event may be logged.
        assertEquals(Collections.emptyList(), analyticsEvents());
        driver.click("Accept all");
        driver.follow();
        // A screen-view event naming the onboarding screen must appear once consent is given.
        assertTrue(String.valueOf(analyticsEvents()), analyticsEvents().stream()
                .anyMatch(event -> event.contains("pons_screen_view") && event.contains("onboarding")));
    }

    @Test
    public void refusingConsentInThePrivacySettingsLeavesOnlyTheStaticBanner() {
        driver.returningUser().launch();
        driver.top().findViewById(R.id.navigation_bar_item_more).performClick();
        driver.settle();
        driver.follow();
        driver.click("Privacy settings");
        driver.click("Reject all");
        // Rejecting stores 0; -1 would mean no value was written at all.
        assertEquals(0, driver.app().getSharedPreferences("onetrust_standin", 0).getInt("consent", -1));

        driver.click("Translate");
        driver.follow();
        search("Haus");
        // The banner holds a static image, not an ad view.
        assertTrue(topBanner().getChildAt(0) instanceof ImageView);
    }

    @Test
    public void aSearchRequestsAdsWhichTheStandInNeverDelivers() {
        driver.returningUser().launch();
        search("Haus");
        // At least one ad request was counted.
        assertTrue(driver.preferences().getAdViewCount() > 0);
        // The banner stays empty because no ad arrives.
        assertEquals(0, topBanner().getChildCount());
    }

    @Test
    public void anAdFreeRoleKeepsEvenTheStaticBannerAway() {
        driver.returningUser();
        // Consent is stored as rejected before launch, the same state that gives the static banner
        // in the privacy settings test.
        driver.app().getSharedPreferences("onetrust_standin", 0).edit().putInt("consent", 0).commit();
        // With this role added, neither an ad request nor a banner appears.
        driver.preferences().setUserRoles(Collections.singletonList(UserRole.PURE_USER));
        driver.launch();
        search("Haus");
        assertEquals(0, driver.preferences().getAdViewCount());
        assertEquals(0, topBanner().getChildCount());
    }

    @Test
    public void feedbackPromptAppearsAfterTheFifthSearch() {
        driver.returningUser().launch();
        // Four searches, then 4 s of looper time: the prompt must not open yet, and the main
        // screen stays on top.
        for (String word : new String[] {"Haus", "Hund", "Katze", "Buch"}) search(word);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals("com.draritia.onlinedictionary.main.MainActivity", driver.follow().getClass().getName());

        // The fifth search, after the same delay, opens the feedback activity.
        search("Wasser");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        driver.follow();
        assertEquals("com.draritia.onlinedictionary.feedback.FeedbackActivity", driver.top().getClass().getName());
        assertTrue(driver.describe(), driver.describe().contains("\"Do you like the app?\""));
    }

    /** Taps the search field, types the word, presses search and waits for its entry to show. */
    private void search(String word) {
        // The tapped field opens the autocompletion view, where a second visible field takes the
        // text.
        visibleField(driver.top().getWindow().getDecorView()).performClick();
        driver.settle();
        EditText field = visibleField(driver.top().findViewById(R.id.view_autocompletion));
        field.setText(word);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        long deadline = System.currentTimeMillis() + 15_000;
        // describe() lists views by id with their quoted text, so a match means the headword
        // view's text starts with the word.
        while (!driver.describe().contains("#textview_large_section_headword \"" + word)) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("no entry for " + word + "\n" + driver.describe());
            driver.settle();
        }
    }

    private EditText visibleField(View view) {
        // A view that is not VISIBLE hides its subtree, so the search stops there; INVISIBLE and
        // GONE both count as hidden.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view.getId() == R.id.edittext_dictionary_search) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = visibleField(((ViewGroup) view).getChildAt(i));
                // The first match in depth-first order wins.
                if (found != null) return found;
            }
        }
        return null;
    }

    private ViewGroup topBanner() {
        return driver.top().findViewById(R.id.layout_list_top_banner);
    }


    private List<String> analyticsEvents() {
        // Only messages starting with "event" count, so other lines under the same tag are
        // ignored.
        return ShadowLog.getLogsForTag("FirebaseAnalytics").stream().map(log -> log.msg)
                .filter(msg -> msg.startsWith("event")).collect(Collectors.toList());
    }
}
