/*
 * Robolectric tests of the More screen, the paywall, purchase signatures, subscription renewal,
 * pending receipts and the Compose search and offline-dictionary screens, all driven through the
 * shared driver. Compose screens are read through their semantics tree: screen(Object) finds the
 * ViewRootForTest under a window, lays it out and returns its root node, and screen() does that
 * for the top activity and dialog before returning driver.describe(), where assertShows looks for
 * each text in square brackets. waitUntil alternates main-looper time and settling for up to 20 s.
 * deliverResult hands a finished activity's result to the MainActivity that asked for it.
 * Purchases are JSON strings signed with freshly generated RSA keys, and the store is reset after
 * each test.
 */
package com.draritia.onlinedictionary.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.state.ToggleableState;
import androidx.compose.ui.text.AnnotatedString;

import com.android.billingclient.api.PaidStore;
import com.google.android.material.tabs.TabLayout;
import com.android.billingclient.api.Purchase;
import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.core.inapp.billing.BillingSecurity;
import com.draritia.onlinedictionary.core.inapp.inapp.AdsFreeSubscriptionModel;
import com.draritia.onlinedictionary.core.inapp.inapp.InAppProduct;
import com.draritia.onlinedictionary.core.inapp.inapp.PremiumContentHelper;
import com.draritia.onlinedictionary.legacy.preferences.AppPreferencesLegacy;
import com.draritia.onlinedictionary.main.MainActivity;
import com.draritia.onlinedictionary.more.data.preferences.OfflinePreferences;
import com.draritia.onlinedictionary.more.domain.models.PendingPurchaseReceipt;
import com.draritia.onlinedictionary.testing.AppDriver;
import com.draritia.onlinedictionary.testing.AppTestCase;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.Signature;
import java.time.Duration;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * From the app's start: the More screen and its links, the paywall, managing the subscription, the premium
 * state with a purchase the store reports, receipts sent after sign-in, the Compose search screen and the
 * offline dictionary selector.
 */
public class MoreScreensTest extends AppTestCase {
    /**
     * One year in ms: 365 × 24 × 3600 × 1000 = 31,536,000,000, beyond int range, hence the long
     * literal first.
     */
    private static final long YEAR = 365L * 24 * 3600 * 1000;

    @After
    public void emptyStore() {
        // Runs after every test, so a purchase owned in one test can't be seen by the next.
        PaidStore.reset();
    }

    @Test
    public void moreListsTheLoggedOutRowsAndAfterSignInTheLoggedInOnes() {
        openMore();
        assertShows("Sign in", "Create account", "Upgrade from €1.00");
        signIn();
        assertShows("Signed in as", "demo", "Sign out", "Manage Premium");
        // The exact bracketed label must be gone; "Signed in as" alone would not show that.
        assertFalse(screen().contains("[Sign in]"));
    }

    @Test
    public void togglesKeepTheirStateWhenTheScreenStartsAgain() {
        Activity more = openMore();
        // The initial states are recorded so the test holds whatever the defaults are; after the
        // restart, each switch must read as flipped.
        boolean history = isOn("Show search history"), toast = isOn("Show short notifications");
        driver.click("Show search history");
        driver.click("Show short notifications");
        // A new instance of the same screen, so the states can only come from what was stored.
        driver.start(more.getClass(), new Intent(driver.app(), more.getClass()));
        assertEquals(!history, isOn("Show search history"));
        assertEquals(!toast, isOn("Show short notifications"));
    }

    @Test
    public void aFreshInstallShowsHistoryAndToastsOnAsTheMainScreenDoesAndHistoryOffHidesItsTab() {
        openMore();
        // The first MainActivity created shows two tabs while history is on; once history is
        // turned off, the main screen opened by Translate must show one.
        assertEquals(2, ((TabLayout) driver.created.stream().filter(a -> a instanceof MainActivity).findFirst().get()
                .findViewById(R.id.tab_layout)).getTabCount());
        assertTrue(isOn("Show search history"));
        assertTrue(isOn("Show short notifications"));
        driver.click("Show search history");
        driver.click("Translate");
        assertEquals(1, ((TabLayout) driver.follow().findViewById(R.id.tab_layout)).getTabCount());
    }

    @Test
    public void linkRowsOpenTheirPagesTheShareSheetAndTheMailApp() {
        openMore();
        // Each row pairs a label with the expected opened() text: action and data, then the mail
        // addresses or the chooser's inner action and type.
        String[][] rows = {
                {"Help", "android.intent.action.VIEW https://example.com/help"},
                {"Terms of use", "android.intent.action.VIEW https://example.com/terms"},
                {"Privacy policy", "android.intent.action.VIEW https://example.com/privacy"},
                {"Rate this app", "android.intent.action.VIEW market://details?id=com.draritia.onlinedictionary"},
                {"More apps", "android.intent.action.VIEW https://play.google.com/store/apps/dev?id=DEVELOPER_ID"},
                {"Send feedback", "android.intent.action.SENDTO mailto: [info@publisher.example]"},
                {"Tell a friend", "android.intent.action.CHOOSER null android.intent.action.SEND text/html"},
        };
        for (String[] row : rows) {
            driver.click(row[0]);
            // The label is the assertion message, naming the row that failed.
            assertEquals(row[0], row[1], opened());
        }
    }

    @Test
    public void paywallShowsThePlansAndAPurchaseAttemptLeavesTheUserUnpaid() {
        openMore();
        driver.click("Upgrade from €1.00");
        driver.follow();
        // 11.99 / 12 ≈ 1.00 per month; on the Premium plan 39.99 / 12 ≈ 3.33.
        assertShows("No ads", "Save 49%", "€11.99 / year", "(€1.00 / month)", "€1.99 / month");
        driver.click("Subscribe");
        // The purchase can't complete, and its failure shows as a toast; the stored subscription
        // must stay invalid.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Something went wrong. Please try again.", ShadowToast.getTextOfLatestToast());
        assertFalse(hasAdsFreeSubscription());
        driver.click("Premium");
        assertShows("€39.99 / year", "(€3.33 / month)", "€4.99 / month");
        driver.click("Skip");
        // Skip finishes the paywall; the More screen below is resumed, still offering the upgrade.
        driver.resumeBelowFinished();
        assertShows("Upgrade from €1.00");
    }

    @Test
    public void dictionaryNotOwnedOpensThePaywallOnThePremiumPlan() {
        openMore();
        driver.click("Offline");
        driver.follow();
        // Two lookups: first the German–English row by its content description, then the download
        // button inside that row.
        driver.click(AppDriver.node(AppDriver.node(screen(driver.top()), SemanticsProperties.INSTANCE.getContentDescription(),
                "Offline dictionary German and English"), SemanticsProperties.INSTANCE.getContentDescription(), "Download dictionary"));
        driver.follow();
        assertShows("€39.99 / year", "€4.99 / month", "All dictionaries offline");
    }

    @Test
    public void alreadySubscribedOpensTheStoreSubscriptionsOfTheApp() {
        openMore();
        driver.click("Upgrade from €1.00");
        driver.follow();
        driver.click("Already subscribed? Restore purchase");
        assertEquals("android.intent.action.VIEW https://play.google.com/store/account/subscriptions?package=com.draritia.onlinedictionary",
                opened());
    }

    @Test
    public void purchaseTheStoreReportsCountsOnlyWithTheAppsSignature() throws Exception {
        // The app checks purchases against its own store key (PremiumContentHelper), whose private half no test
        // has: a purchase signed with another key is refused at the start's refresh and on the More screen.
        String json = purchase("no_ads", System.currentTimeMillis());
        // Owned by the store but signed with a key made here, so the app's own key check refuses
        // it.
        PaidStore.own(json, sign(json, keys().getPrivate()));
        openMore();
        assertShows("Upgrade from €1.00");
        assertFalse(screen().contains("[Manage Premium]"));
        assertFalse(hasAdsFreeSubscription());
    }

    @Test
    public void purchaseSignatureHoldsOnlyForItsKeyAndTheExactJson() throws Exception {
        KeyPair keys = keys();
        // Purchase time 1 keeps the JSON fixed; the key is passed as the Base64 of its encoded
        // form, which verifyPurchase takes.
        String json = purchase("no_ads", 1L), signature = sign(json, keys.getPrivate());
        String key = Base64.getEncoder().encodeToString(keys.getPublic().getEncoded());
        assertTrue(BillingSecurity.verifyPurchase(key, json, signature));
        // Any change to the JSON changes the signed bytes, so the same signature fails.
        assertFalse(BillingSecurity.verifyPurchase(key, json.replace("no_ads", "deenpro"), signature));
        assertFalse(BillingSecurity.verifyPurchase(key, json, null));
        // The helper checks against the app's own key, so a signature from the generated key is
        // refused.
        assertFalse(new PremiumContentHelper().validatePurchase(new Purchase(json, signature)));
        // A key string that is not an encoded public key is expected to raise IOException, not
        // return false.
        assertThrows(IOException.class, () -> BillingSecurity.verifyPurchase("bm90IGEga2V5", json, signature));
    }

    @Test
    public void adsFreeSubscriptionRunsAYearFromThePurchaseAndRenewsByWholeYears() throws Exception {
        // Bought two years ago, so a one-year term from the purchase has expired.
        long bought = System.currentTimeMillis() - 2 * YEAR;
        PremiumContentHelper helper = new PremiumContentHelper();
        AdsFreeSubscriptionModel expired = helper.createAdsFreeSubscriptionFromPurchase(new Purchase(purchase("no_ads", bought), "s"));
        assertFalse(expired.isValid());
        AdsFreeSubscriptionModel renewed = helper.renewAdsFreeSubscription(expired);
        assertTrue(renewed.isValid());
        assertEquals(new Date(bought), renewed.getStart());
        // Whole years from the purchase: start + 3 × YEAR is the first end past the moment bought
        // was computed; a few ms later, end − now is just under YEAR.
        assertTrue(renewed.getEnd().getTime() - System.currentTimeMillis() < YEAR);
        // An unknown product id gives no valid subscription.
        assertFalse(helper.createAdsFreeSubscriptionFromPurchase(new Purchase(purchase("unknown", bought), "s")).isValid());
    }

    @Test
    public void receiptKeptWhileLoggedOutIsSentToTheServerAfterSignIn() throws Exception {
        // Left by a purchase made while logged out (a purchase can't complete with the stand-in store).
        OfflinePreferences kept = new OfflinePreferences(driver.app().getSharedPreferences("preferences", 0));
        kept.savePendingPurchaseReceipt(InAppProduct.NO_ADS_SUBSCRIPTION,
                new PendingPurchaseReceipt(purchase("no_ads", System.currentTimeMillis()), "c2lnbmF0dXJl"));
        openMore();
        // With a receipt pending, More already offers Manage Premium before sign-in.
        assertShows("Manage Premium");
        signIn();
        driver.click("Offline");
        driver.follow();
        // Once signed in, opening the offline screen sends the receipt, and the stored copy is
        // cleared only after that; the server must then list it.
        waitUntil(() -> kept.getOfflineDictionaryPurchaseReceipt(InAppProduct.NO_ADS_SUBSCRIPTION) == null);
        assertTrue(serverSubscriptionsOfDemo().contains("no_ads"));
    }

    @Test
    public void firstRunSearchScreenReturnsThePickedWordWhichTheMainScreenLooksUp() {
        // No returningUser here: a first run, with consent and start screens before the main
        // screen.
        driver.launch();
        driver.click("Accept all");
        driver.follow();
        driver.click("Start");
        driver.follow();
        // The first main screen opens the search and, over it, the paywall (the driver follows the latest first).
        Activity search = driver.top();
        type("kle");
        waitUntil(() -> screen().contains("[klein]"));
        driver.click("klein");
        // Picking a word finishes the search screen with a result; it is delivered by hand because
        // Robolectric does not route results between activities.
        assertTrue(search.isFinishing());
        deliverResult(search);
        driver.resumeBelowFinished();
        driver.click("Skip");
        driver.resumeBelowFinished();
        // The picked word must land in the main screen's search field and be looked up, bringing
        // its translation.
        assertEquals("klein", text(R.id.edittext_dictionary_search));
        waitUntil(() -> screen().contains("\"small\""));
    }

    @Test
    public void selectorSetsThePairOfADownloadedDictionary() throws Exception {
        openMore();
        signIn();
        driver.click("Offline");
        driver.follow();
        driver.click(AppDriver.node(AppDriver.node(screen(driver.top()), SemanticsProperties.INSTANCE.getContentDescription(),
                "Offline dictionary German and English"), SemanticsProperties.INSTANCE.getContentDescription(), "Download dictionary"));
        driver.click(AppDriver.node(screen(driver.dialog()), SemanticsProperties.INSTANCE.getText(), "DOWNLOAD"));
        // The network is reported up on each poll until the delete button appears, which marks the
        // download as finished.
        waitUntil(() -> {
            driver.networkUp();
            return AppDriver.node(screen(driver.top()), SemanticsProperties.INSTANCE.getContentDescription(), "Delete dictionary") != null;
        });
        // Then offline, so the main screen must use the downloaded dictionary.
        shadowOf(driver.app().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        driver.click("Translate");
        driver.follow();
        driver.top().findViewById(R.id.edittext_dictionary_search).performClick();
        driver.settle();
        // The flip makes English the source, so setting the pair afterwards is a visible change.
        driver.top().findViewById(R.id.button_language_flip).performClick();
        driver.settle();
        assertEquals("English", text(R.id.textview_source_language));
        driver.top().findViewById(R.id.textview_source_language).performClick();
        driver.settle();
        driver.follow();
        driver.click(AppDriver.node(screen(driver.top()), SemanticsProperties.INSTANCE.getContentDescription(), "Offline dictionary German and English"));
        driver.click(AppDriver.node(screen(driver.top()), SemanticsProperties.INSTANCE.getContentDescription(), "Close"));
        // Close finishes the selector; its result must set German to English on the main screen.
        deliverResult(driver.top());
        driver.resumeBelowFinished();
        assertEquals("German", text(R.id.textview_source_language));
        assertEquals("English", text(R.id.textview_target_language));
    }

    // ---------------------------------------------------------------- the user's steps

    /** A returning user opens the More tab from the main screen. */
    private Activity openMore() {
        // Rendering is done once "[Help]" is listed, so later lookups see the whole screen.
        driver.returningUser().launch();
        driver.top().findViewById(R.id.navigation_bar_item_more).performClick();
        driver.settle();
        driver.follow();
        waitUntil(() -> screen().contains("[Help]"));
        return driver.top();
    }

    /** Signs in from the More screen with the server's demo user and comes back to More. */
    private void signIn() {
        driver.click("Sign in");
        driver.follow();
        ((EditText) driver.top().findViewById(R.id.usernameEditText)).setText("demo");
        ((EditText) driver.top().findViewById(R.id.passwordEditText)).setText("demo1234");
        driver.top().findViewById(R.id.trainerLoginButton).performClick();
        Activity login = driver.top();
        // A successful sign-in finishes the login screen; the screen below is then resumed.
        waitUntil(login::isFinishing);
        driver.resumeBelowFinished();
    }

    /** Types into the Compose text field of the top screen. */
    @SuppressWarnings("unchecked")
    private void type(String text) {
        // First semantics node with a SetText action; its action is a Kotlin function taking an
        // AnnotatedString, invoked as accessibility text entry does.
        SemanticsNode field = AppDriver.node(screen(driver.top()), SemanticsActions.INSTANCE.getSetText(), null);
        AccessibilityAction<?> setText = field.getConfig().get(SemanticsActions.INSTANCE.getSetText());
        ((kotlin.jvm.functions.Function1<AnnotatedString, ?>) setText.getAction())
                .invoke(new AnnotatedString(text, Collections.emptyList(), Collections.emptyList()));
        driver.settle();
    }

    // ---------------------------------------------------------------- what the system does

    /** Hands the result of a finished screen to the main screen that started it for a result, as the system does. */
    private void deliverResult(Activity finished) {
        // The latest MainActivity that isn't finishing; reduce keeps the last match.
        Activity caller = driver.created.stream().filter(a -> a instanceof MainActivity && !a.isFinishing()).reduce((a, b) -> b).get();
        ShadowActivity.IntentForResult request;
        // Pops recorded for-result requests until one has the same action as the finished
        // activity's intent; earlier requests are dropped.
        do {
            request = shadowOf(caller).getNextStartedActivityForResult();
        } while (!request.intent.getAction().equals(finished.getIntent().getAction()));
        // The caller's request code is paired with the finished activity's result code and data.
        shadowOf(caller).callOnActivityResult(request.requestCode, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        driver.settle();
    }

    /** Lets the app work (network, Compose frames) until the condition holds, at most 20 s. */
    private void waitUntil(BooleanSupplier condition) {
        // Each round advances 100 ms of main-looper time, so delayed tasks and Compose frames
        // progress.
        for (long end = System.currentTimeMillis() + 20_000; !condition.getAsBoolean(); ) {
            assertTrue("timed out on\n" + driver.describe(), System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            driver.settle();
        }
    }

    // ---------------------------------------------------------------- what the user sees

    private String screen() {
        // The returned nodes are discarded: the calls lay out both windows so describe sees
        // current Compose text.
        screen(driver.top());
        screen(driver.dialog());
        return driver.describe();
    }

    /** The Compose tree of a window, laid out first as Compose's test rule does (Robolectric draws no frames). */
    private SemanticsNode screen(Object window) {
        // An Activity, a Dialog or null; null yields no view, and composeRoot then returns null.
        View view = window instanceof Activity ? ((Activity) window).getWindow().getDecorView()
                : window == null ? null : ((android.app.Dialog) window).getWindow().getDecorView();
        ViewRootForTest root = composeRoot(view);
        if (root == null) return null;
        // Laid out only when a measure or layout is pending, so the semantics tree is up to date.
        if (root.getHasPendingMeasureOrLayout()) root.measureAndLayoutForTest();
        return root.getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    private ViewRootForTest composeRoot(View view) {
        // Depth-first; the first Compose root found wins.
        if (view instanceof ViewRootForTest) return (ViewRootForTest) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewRootForTest found = composeRoot(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Whether the switch in the More row with this label is on. */
    private boolean isOn(String label) {
        // The label's parent node is the row; the switch is the node under it with a toggleable
        // state.
        SemanticsNode row = AppDriver.node(screen(driver.top()), SemanticsProperties.INSTANCE.getText(), label).getParent();
        return AppDriver.node(row, SemanticsProperties.INSTANCE.getToggleableState(), null).getConfig()
                .get(SemanticsProperties.INSTANCE.getToggleableState()) == ToggleableState.On;
    }

    private void assertShows(String... texts) {
        waitUntil(() -> java.util.Arrays.stream(texts).allMatch(text -> screen().contains("[" + text + "]")));
    }

    private String text(int id) {
        View scope = driver.top().findViewById(R.id.view_autocompletion);
        // The autocompletion view, when shown, is searched first, since the same id can occur
        // elsewhere in the window.
        TextView view = (scope != null && scope.isShown() ? scope : driver.top().getWindow().getDecorView()).findViewById(id);
        return view.getText().toString();
    }

    /** The activity the app started last: action, data, and the extra that says where it goes. */
    private String opened() {
        // Pops the app's next started activity; a missing data Uri prints as "null", as in the
        // chooser row.
        Intent intent = shadowOf(driver.app()).getNextStartedActivity();
        Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        String[] mail = intent.getStringArrayExtra(Intent.EXTRA_EMAIL);
        return intent.getAction() + " " + intent.getData() + (mail != null ? " " + java.util.Arrays.toString(mail) : "")
                + (inner != null ? " " + inner.getAction() + " " + inner.getType() : "");
    }

    private boolean hasAdsFreeSubscription() {
        // Reads the stored subscription, so it reflects what the app saved, not what the store
        // reports.
        return new AppPreferencesLegacy(driver.app()).getAdsFreeSubscription().isValid();
    }

    // ---------------------------------------------------------------- store and server

    private static String purchase(String productId, long time) {
        // Purchase JSON with the given product and time; the token is derived from the product id.
        return "{\"orderId\":\"GPA.0001\",\"packageName\":\"com.draritia.onlinedictionary\",\"productId\":\"" + productId
                + "\",\"purchaseTime\":" + time + ",\"purchaseState\":0,\"purchaseToken\":\"token-" + productId
                + "\",\"acknowledged\":false}";
    }

    private static KeyPair keys() throws Exception {
        // A new 2048-bit RSA pair on each call, unrelated to the app's own key.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        return generator.generateKeyPair();
    }

    private static String sign(String json, PrivateKey key) throws Exception {
        // SHA1withRSA over the UTF-8 bytes, Base64-encoded: the form verifyPurchase accepts in the
        // signature test.
        Signature signature = Signature.getInstance("SHA1withRSA");
        signature.initSign(key);
        signature.update(json.getBytes("UTF-8"));
        return Base64.getEncoder().encodeToString(signature.sign());
    }

    /** The demo user's subscriptions as the trainer API reports them. */
    private static String serverSubscriptionsOfDemo() throws Exception {
        // Two calls: a login that returns a token nested under "token", then the subscriptions
        // request authorised by that token in X-AuthToken.
        OkHttpClient client = new OkHttpClient();
        String auth = client.newCall(new Request.Builder().url("https://trainer.dictionary.example/api/auth")
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"login\":\"demo\",\"password\":\"demo1234\"}"))
                .build()).execute().body().string();
        String token = JsonParser.parseString(auth).getAsJsonObject().getAsJsonObject("token").get("token").getAsString();
        return client.newCall(new Request.Builder().url("https://trainer.dictionary.example/api/offline_dictionaries/subscriptions")
                .header("X-AuthToken", token).build()).execute().body().string();
    }
}
