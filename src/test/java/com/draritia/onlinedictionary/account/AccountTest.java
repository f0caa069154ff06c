/*
 * Drives the account flows end to end through the app's screens. Each test starts as a returning
 * user on More or Main, acts through clicks and typed text, then checks the visible screen text,
 * the dialogs' messages and the values left in the legacy shared preferences. The helpers do the
 * shared steps: openMore launches and reaches More, signInFromMore completes a login there, and
 * type and clickView follow each action with driver.settle so the next check sees its effect.
 * Server answers are awaited with driver.waitFor before any dialog or stored value is read.
 */
package com.draritia.onlinedictionary.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.TextView;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.auth.login.LoginActivity;
import com.draritia.onlinedictionary.auth.register.RegisterActivity;
import com.draritia.onlinedictionary.auth.resetpassword.ResetPasswordActivity;
import com.draritia.onlinedictionary.data.db.TrainerExportDB;
import com.draritia.onlinedictionary.data.repository.TrainerExportDataRepositoryImpl;
import com.draritia.onlinedictionary.domain.model.DomainTrainerExportData;
import com.draritia.onlinedictionary.eventbus.SuccessfulLoginEvent;
import com.draritia.onlinedictionary.legacy.preferences.AppPreferencesLegacy;
import com.draritia.onlinedictionary.legacy.trainer.TrainerToken;
import com.draritia.onlinedictionary.main.MainActivity;
import com.draritia.onlinedictionary.more.ui.screens.more.MoreActivity;
import com.draritia.onlinedictionary.testing.AppTestCase;
import com.google.gson.Gson;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

/** Account: sign in, register, reset password, sign out, token refresh and session expiry. */
public class AccountTest extends AppTestCase {

    @Test
    public void signInRejectsAWrongPasswordThenSignsInAndMoreShowsTheSignedInRows() {
        openMore();
        driver.click("Sign in");
        driver.follow();
        submitLogin("demo", "wrong");
        // dialogMessage dereferences driver.dialog() directly, so every message check waits for a
        // dialog first.
        driver.waitFor(() -> driver.dialog() != null);
        assertEquals("Wrong username or password for demo.", dialogMessage());
        driver.click("OK");

        submitLogin("demo", "demo1234");
        // A successful login finishes LoginActivity; resumeBelowFinished returns the screen under
        // it, which must be More.
        driver.waitFor(() -> driver.top().isFinishing());
        assertEquals(MoreActivity.class, driver.resumeBelowFinished().getClass());
        assertShows("[Signed in as]", "[demo]", "[Sign out]");
        assertFalse(driver.describe().contains("[Create account]"));
        // The roles are waited for rather than read at once; the Set.of() default makes a missing
        // key count as empty while waiting.
        driver.waitFor(() -> !prefs().getStringSet("user_roles", java.util.Set.of()).isEmpty());
        assertEquals(java.util.Set.of("pure_user"), prefs().getStringSet("user_roles", null));
        assertNotNull(prefs().getString("new_trainer_refresh_token", null));
        assertNotNull(EventBus.getDefault().getStickyEvent(SuccessfulLoginEvent.class));
    }

    @Test
    public void aNewUserRegistersAfterTheValidationMessagesAndSignsIn() {
        // The timestamp in base 36 keeps the name unique per run: 1000 ms would give "rs", so
        // "newbiers".
        String user = "newbie" + Long.toString(System.currentTimeMillis(), 36);
        openMore();
        driver.click("Create account");
        driver.follow();
        assertEquals(RegisterActivity.class, driver.top().getClass());
        type(R.id.usernameEditText, user);
        driver.click("Next");
        type(R.id.emailEditText, user + ".mail");
        type(R.id.passwordEditText, "123");
        clickView(R.id.registerButton);
        driver.waitFor(() -> driver.dialog() != null);
        // Both validation errors arrive in one dialog, joined by a newline.
        assertEquals("Email is invalid\nPassword is too short (minimum is 6 characters)", dialogMessage());
        driver.click("OK");

        type(R.id.emailEditText, user + "@mail.example");
        type(R.id.passwordEditText, "secret1");
        clickView(R.id.registerButton);
        driver.waitFor(() -> driver.dialog() != null);
        assertEquals("Your account was created. Please confirm the email we sent you.", dialogMessage());
        driver.click("OK");
        // After confirming, the registration screen is finished and the login screen beneath it
        // comes back, ready for the new user's first sign-in.
        driver.resumeBelowFinished();
        assertEquals(LoginActivity.class, driver.top().getClass());

        submitLogin(user, "secret1");
        driver.waitFor(() -> driver.top().isFinishing());
        assertEquals(MoreActivity.class, driver.resumeBelowFinished().getClass());
        assertShows("[Signed in as]", "[" + user + "]", "[Sign out]");
    }

    @Test
    public void resetPasswordAnswersForAnUnknownAndAKnownEmail() {
        openMore();
        driver.click("Sign in");
        driver.follow();
        driver.click("Forgot password?");
        driver.follow();
        assertEquals(ResetPasswordActivity.class, driver.top().getClass());

        // An address the server does not know gets the error dialog and leaves the reset screen
        // open for another try.
        type(R.id.emailEditText, "nobody@mail.example");
        clickView(R.id.submitButton);
        driver.waitFor(() -> driver.dialog() != null);
        assertEquals("The password could not be reset. Please check the email address.", dialogMessage());
        driver.click("OK");

        type(R.id.emailEditText, "demo@dictionary.example");
        clickView(R.id.submitButton);
        driver.waitFor(() -> driver.dialog() != null);
        assertEquals("We have sent you an email with a link to reset your password.", dialogMessage());
        driver.click("OK");
        // A successful request closes the reset screen, returning to LoginActivity.
        assertEquals(LoginActivity.class, driver.resumeBelowFinished().getClass());
    }

    @Test
    public void signOutReturnsMoreToSignedOut() {
        signInFromMore("demo", "demo1234");
        driver.click("Sign out");
        driver.waitFor(() -> driver.describe().contains("[Create account]"));
        assertShows("[Sign in]", "[Create account]");
        assertFalse(driver.describe().contains("[Signed in as]"));
        assertFalse(new AppPreferencesLegacy(driver.app()).isLoggedToTrainer());
        // getStringSet with a null default would throw here if the key were removed, so this also
        // checks that the roles stay stored as an empty set.
        assertTrue(prefs().getStringSet("user_roles", null).isEmpty());
    }

    @Test
    public void anExpiredAccessTokenIsRefreshedWhenTheStartExportsPendingTrainerWords() {
        signInFromMore("demo", "demo1234");
        String refreshToken = prefs().getString("new_trainer_refresh_token", null);
        // commit writes synchronously, so the launch below already reads this unusable access
        // token.
        prefs().edit().putString("new_trainer_access_token", "expired-access-token").commit();
        // Queues one pending trainer word; the start exports it, and that export is what needs a
        // valid access token.
        TrainerExportDataRepositoryImpl pending = new TrainerExportDataRepositoryImpl(new TrainerExportDB(new Gson()));
        pending.addTrainerExportData(new DomainTrainerExportData("demo-basics", "de", "deen", "Haus", "house",
                "Haus", "Haus n", false)).blockingAwait();

        driver.launch();
        // An empty queue is the sign that the export finished.
        driver.waitFor(() -> pending.getAllTrainerExportData().blockingGet().isEmpty());
        assertTrue(pending.getAllTrainerExportData().blockingGet().isEmpty());
        // Both tokens must change: the refresh issues a new access token and replaces the refresh
        // token too.
        assertNotEquals("expired-access-token", prefs().getString("new_trainer_access_token", null));
        assertNotEquals(refreshToken, prefs().getString("new_trainer_refresh_token", null));
    }

    @Test
    public void a401OnTheTrainerClientBringsTheSessionExpiredDialogThatLeadsToSignIn() {
        driver.returningUser();
        AppPreferencesLegacy legacy = new AppPreferencesLegacy(driver.app());
        // 86_400_000 ms is 24 h, so the token is still valid by its own expiry and only the
        // server's 401 can end the session.
        legacy.setTrainerAuthToken(new TrainerToken("session-the-server-dropped", new Date(System.currentTimeMillis() + 86_400_000L)));
        legacy.setTrainerUsername("demo");

        assertEquals(MainActivity.class, driver.launch().getClass());
        driver.waitFor(() -> driver.dialog() != null);
        assertEquals("Your session has expired. Please sign in again.", dialogMessage());
        // The dialog comes with the trainer login already cleared, before the user answers it.
        assertFalse(legacy.isLoggedToTrainer());
        driver.click("Sign in");
        assertEquals(LoginActivity.class, driver.follow().getClass());
    }

    @Test
    public void aSessionThatRunsOutOnMoreShowsItsDialogOnTheMainScreenOfTheTranslateTabAndOnceMore() {
        signInFromMore("demo", "demo1234");
        // Moves the stored expiry 1 s into the past, so the session is already over by its local
        // expiry time.
        prefs().edit().putLong("trainer_auth_token_expiration_time", System.currentTimeMillis() - 1_000).commit();
        driver.click("Translate");
        assertEquals(MainActivity.class, driver.follow().getClass());
        driver.waitFor(() -> driver.dialog() != null);
        assertEquals("Your session has expired. Please sign in again.", dialogMessage());
        // Cancel keeps the user on Main without signing in.
        driver.click("Cancel");
        assertEquals(null, driver.dialog());

        clickView(R.id.navigation_bar_item_more);
        assertEquals(MoreActivity.class, driver.follow().getClass());
        // Coming back from More to Main brings the expired-session dialog again, so cancelling it
        // once does not silence it.
        assertEquals(MainActivity.class, driver.back().getClass());
        driver.waitFor(() -> driver.dialog() != null);
        assertEquals("Your session has expired. Please sign in again.", dialogMessage());
    }

    // ---------------------------------------------------------------- helpers

    private void openMore() {
        // Every test starts here as a returning user, so the launch lands on Main with its
        // navigation bar.
        driver.returningUser().launch();
        clickView(R.id.navigation_bar_item_more);
        driver.follow();
        assertEquals(MoreActivity.class, driver.top().getClass());
    }

    private void signInFromMore(String user, String password) {
        openMore();
        driver.click("Sign in");
        driver.follow();
        submitLogin(user, password);
        // Waits for the login screen to finish, then returns to More and confirms the signed-in
        // row.
        driver.waitFor(() -> driver.top().isFinishing());
        driver.resumeBelowFinished();
        assertShows("[Signed in as]");
    }

    private void submitLogin(String user, String password) {
        type(R.id.usernameEditText, user);
        type(R.id.passwordEditText, password);
        clickView(R.id.trainerLoginButton);
    }

    /**
     * settle after setText lets the screen react to the new text before the next step.
     */
    private void type(int id, String text) {
        ((EditText) driver.top().findViewById(id)).setText(text);
        driver.settle();
    }

    private void clickView(int id) {
        driver.top().findViewById(id).performClick();
        driver.settle();
    }

    private String dialogMessage() {
        return ((TextView) driver.dialog().findViewById(android.R.id.message)).getText().toString();
    }

    private void assertShows(String... texts) {
        String screen = driver.describe();
        // Each missing text fails with the whole screen description in the message, showing what
        // was there instead.
        for (String text : texts) assertTrue(text + " missing in\n" + screen, screen.contains(text));
    }

    /**
     * Mode 0 is MODE_PRIVATE; this is the legacy preferences file the tests read the tokens, roles
     * and login state from.
     */
    private SharedPreferences prefs() {
        return driver.app().getSharedPreferences(AppPreferencesLegacy.PREFERENCES_FILE, 0);
    }
}
