/*
 * Enters the app the way other apps and the system would: share and process-text intents, the
 * tap-to-translate foreground service, and a push message service. startResolved turns an intent
 * into an activity start using the package manager's resolution, as the system does from the
 * manifest, then follows wherever the app navigates. assertSearchShows checks that the main screen
 * ended up with the text in its search field. Services are built with Robolectric's
 * ServiceController, so their notifications and stop state can be read from shadows.
 */
package com.draritia.onlinedictionary.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.core.navigation.CrossModuleNavigator;
import com.draritia.onlinedictionary.fcm.PonsMessagingService;
import com.draritia.onlinedictionary.taptotranslate.TapToTranslateService;
import com.draritia.onlinedictionary.testing.AppTestCase;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

/** Ways into the app from outside: shared and selected text, the clipboard watcher, push messages. */
public class OutsideEntriesTest extends AppTestCase {

    @Test
    public void textSharedFromAnotherAppOpensTheSearchWithIt() {
        // A returning user without a launch, so the share intent is the first entry.
        driver.returningUser();
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Haus")
                .setPackage(driver.app().getPackageName());
        startResolved(share);
        assertSearchShows("Haus");
    }

    @Test
    public void textSelectedInAnotherAppOpensTheSearchWithIt() {
        driver.returningUser();
        selectInAnotherApp("Hund");
        assertSearchShows("Hund");
    }

    @Test
    public void textSelectedBeforeTheOnboardingWasShownOpensTheSearchWithIt() {
        driver.returningUser();
        // Onboarding is marked as not yet shown, so the entry must pass it and still end on the
        // search.
        driver.preferences().setWasOnboardingShownBefore(false);
        selectInAnotherApp("Hund");
        assertSearchShows("Hund");
    }

    @Test
    public void tapToTranslateShowsItsNotificationWatchesTheClipboardAndItsStopActionStopsIt() {
        driver.returningUser().launch();
        // The navigator only requests the start; the shadow records that intent, which then builds
        // and starts the service here.
        new CrossModuleNavigator(driver.app()).startTapToTranslateService();
        ServiceController<TapToTranslateService> service = Robolectric.buildService(TapToTranslateService.class,
                shadowOf(driver.app()).getNextStartedService()).create().startCommand(0, 1);
        // The foreground notification the service posted on its first start command.
        Notification shown = shadowOf(service.get()).getLastForegroundNotification();
        assertEquals("Tap to translate copied text", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        ((ClipboardManager) driver.app().getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("copied", "Katze"));
        // Copying text makes the running service open the tap-to-translate screen, which follow
        // picks up.
        driver.follow();
        assertEquals("com.draritia.onlinedictionary.taptotranslate.TapToTranslateActivity",
                driver.top().getClass().getName());

        assertEquals("Stop", shown.actions[0].title.toString());
        Intent stop = shadowOf(shown.actions[0].actionIntent).getSavedIntent();
        // The first action's saved intent is sent to the same service as a second start command,
        // and the service must stop itself.
        service.withIntent(stop).startCommand(0, 2);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        // Ends the service's lifecycle before the test ends.
        service.destroy();
    }

    @Test
    public void pushMessageShowsANotificationThatOpensTheApp() {
        driver.returningUser();
        // The extras use the keys of a message with a notification payload, delivered as a
        // messaging event.
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("gcm.notification.title", "New words")
                .putExtra("gcm.notification.body", "Ten new entries in the German dictionary");
        Robolectric.buildService(PonsMessagingService.class, message).create().startCommand(0, 1);

        List<Notification> notifications = shadowOf((NotificationManager) driver.app()
                .getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // Exactly one notification is posted.
        assertEquals(1, notifications.size());
        Notification shown = notifications.get(0);
        assertEquals("New words", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Ten new entries in the German dictionary",
                shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // Opening the notification means starting its saved content intent.
        startResolved(shadowOf(shown.contentIntent).getSavedIntent());
        assertEquals("com.draritia.onlinedictionary.main.MainActivity", driver.top().getClass().getName());
    }

    /** Text selected in another app and sent here with its "process text" action. */
    private void selectInAnotherApp(String text) {
        startResolved(new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain")
                .putExtra(Intent.EXTRA_PROCESS_TEXT, text).setPackage(driver.app().getPackageName()));
    }

    /** Starts the activity the system picks for this intent and follows where the app goes. */
    @SuppressWarnings("unchecked")
    private void startResolved(Intent intent) {
        try {
            // An explicit component is used as given; otherwise the package manager's best match
            // names the class.
            String name = intent.getComponent() != null ? intent.getComponent().getClassName()
                    : driver.app().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
            // Unchecked cast: the resolved class is taken to be an Activity.
            driver.start((Class<? extends Activity>) Class.forName(name), intent);
        } catch (ClassNotFoundException e) {
            // A name with no class behind it is a setup error and is rethrown unchecked.
            throw new IllegalStateException(e);
        }
        // The started activity may hand on to another one, and follow moves to it.
        driver.follow();
    }

    private void assertSearchShows(String text) {
        assertEquals(driver.describe(), "com.draritia.onlinedictionary.main.MainActivity", driver.top().getClass().getName());
        // The search text sits in the field inside the autocompletion view.
        TextView field = driver.top().findViewById(R.id.view_autocompletion).findViewById(R.id.edittext_dictionary_search);
        assertTrue(driver.describe(), field.isShown());
        assertEquals(text, field.getText().toString());
    }
}
