/*
 * Walks the app's own screens the way a user would, through the driver inherited from AppTestCase.
 * Each test starts as a returning user and launches from the launcher icon. It then taps views,
 * clicks visible texts or scrolls lists, and lets the driver settle and follow any activity that
 * was started. It checks which activity class is on top, and what that screen shows, by id or by
 * text. The tap helper and assertScreen hold the shared steps: tap, settle, follow, and compare
 * fully qualified class names.
 */
package com.draritia.onlinedictionary.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.adapters.languages.LanguagesRecyclerAdapter;
import com.draritia.onlinedictionary.testing.AppTestCase;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.robolectric.Shadows;

/** The app's own screens as the user moves between them: tabs, user guide, languages, impressum. */
public class ScreensTest extends AppTestCase {

    /**
     * The More screen's Camera entry must open the same OCR activity as the OCR tab, and the
     * Online tab must lead back to the main activity.
     */
    @Test
    public void bottomTabsSwitchBetweenTheMainOcrVoiceOfflineAndMoreScreens() {
        driver.returningUser().launch();
        tap(R.id.navigation_bar_item_ocr);
        assertScreen("ocr.OcrActivity");
        tap(R.id.navigation_bar_item_voice_translate);
        assertScreen("voicetranslate.VoiceTranslateActivity");
        tap(R.id.navigation_bar_item_shop);
        assertScreen("more.ui.screens.offline.OfflineActivity");
        driver.click("More");
        driver.follow();
        assertScreen("more.ui.screens.more.MoreActivity");
        driver.click("Camera");
        driver.follow();
        assertScreen("ocr.OcrActivity");
        tap(R.id.navigation_bar_item_online);
        assertScreen("main.MainActivity");
    }

    @Test
    public void onAnOrdinaryPhoneTheMainScreensBarShowsTheOfflineTab() {
        driver.returningUser().launch();
        // The screen dump from describe is the failure message, so a missing tab shows what was on
        // screen instead.
        assertTrue(driver.describe(), driver.top().findViewById(R.id.navigation_bar_item_shop).isShown());
    }

    @Test
    public void onAPhoneWithoutThePlayStoreTheMainScreensBarHidesTheOfflineTab() {
        // The driver installs this package for every test, so it is removed here before launch,
        // letting the screens be created on a phone without it.
        Shadows.shadowOf(driver.app().getPackageManager()).removePackage("com.android.vending");
        driver.returningUser().launch();
        assertFalse(driver.top().findViewById(R.id.navigation_bar_item_shop).isShown());
    }

    @Test
    public void userGuidePagesThroughItsFivePagesAndSkipLeadsToTheMainScreen() {
        driver.returningUser().launch();
        tap(R.id.navigation_bar_item_more);
        driver.click("User guide");
        driver.follow();
        assertScreen("onboarding.OnboardingActivity");
        ViewPager pager = driver.top().findViewById(R.id.onboarding_view_pager);
        View skip = driver.top().findViewById(R.id.onboarding_skip_text_view);
        Set<CharSequence> titles = new HashSet<>();
        for (int page = 0; page < 5; page++) {
            pager.setCurrentItem(page);
            driver.settle();
            View shown = ((FragmentPagerAdapter) pager.getAdapter()).getItem(page).getView();
            titles.add(((TextView) shown.findViewById(R.id.onboardingScreenTitleTextView)).getText());
            // The skip control is visible on pages 0 to 3 and hidden on page 4, the last page.
            assertEquals("skip on page " + page, page < 4, skip.getVisibility() == View.VISIBLE);
        }
        // Five distinct titles show that each page carries its own content rather than repeating
        // one fragment.
        assertEquals(5, titles.size());
        // Skip is tried from a middle page, page 2, so leaving early still reaches the main
        // screen.
        pager.setCurrentItem(2);
        driver.settle();
        driver.click("Skip");
        driver.follow();
        assertScreen("main.MainActivity");
    }

    @Test
    public void languagesScreenChangesThePairShownInTheToolbar() {
        driver.returningUser().launch();
        tap(R.id.edittext_dictionary_search);
        // The toolbar starts with English as the target, which is also the text clicked to open
        // the language list.
        assertEquals("English", ((TextView) driver.top().findViewById(R.id.textview_target_language)).getText().toString());
        driver.click("English");
        driver.follow();
        assertScreen("languagescreen.LanguagesActivity");
        RecyclerView all = driver.top().findViewById(R.id.all_languages_recycler_view);
        LanguagesRecyclerAdapter adapter = (LanguagesRecyclerAdapter) all.getAdapter();
        int french = 0;
        while (!adapter.getLanguages().get(french).getName().equals("French")) french++;
        // The row must be scrolled into view and laid out, because
        // findViewHolderForAdapterPosition returns null for a position that has no bound holder.
        all.scrollToPosition(french);
        driver.settle();
        all.findViewHolderForAdapterPosition(french).itemView.performClick();
        driver.settle();
        // Choosing a language finishes the language screen, so the finished activity is dropped
        // and the one below it, the main screen, is resumed.
        driver.resumeBelowFinished();
        assertScreen("main.MainActivity");
        assertEquals("French", ((TextView) driver.top().findViewById(R.id.textview_target_language)).getText().toString());
    }

    @Test
    public void impressumShowsItsPageFromTheAppAssets() throws Exception {
        driver.returningUser().launch();
        tap(R.id.navigation_bar_item_more);
        driver.click("Imprint");
        driver.follow();
        assertScreen("legacy.impressum.ImpressumActivity");
        WebView page = driver.top().findViewById(R.id.impressum_webview);
        assertEquals("file:///android_asset/impressum/impressum.html", Shadows.shadowOf(page).getLastLoadedUrl());
        assertTrue(driver.app().getAssets().open("impressum/impressum.html").available() > 0);
    }

    /** Taps the view with this id, as the finger would, and follows the screen it opens. */
    private void tap(int id) {
        driver.top().findViewById(id).performClick();
        driver.settle();
        driver.follow();
    }

    private void assertScreen(String name) {
        // Names are given relative to the app package and prefixed here, so "main.MainActivity"
        // must match the top activity's full class name exactly.
        assertEquals(driver.describe(), "com.draritia.onlinedictionary." + name, driver.top().getClass().getName());
    }
}
