package com.draritia.onlinedictionary.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowPopupMenu;

/**
 * Drives the app as a user would under Robolectric: starts an activity, lets the main looper and the
 * app's background threads settle, follows the activities the app starts, and reports the screen.
 */
public final class AppDriver {
    private ActivityController<? extends Activity> current;
    /** The activities started so far, the top one last. */
    private final java.util.ArrayList<ActivityController<? extends Activity>> stack = new java.util.ArrayList<>();

    /** Every activity the app created, as the system knows them. */
    public final java.util.List<Activity> created = new java.util.ArrayList<>();

    public AppDriver() {
        installProviders();
        workManagerOfThisApp();
        playStore();
        app().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, android.os.Bundle state) { created.add(activity); }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, android.os.Bundle state) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
    }

    /**
     * As in a fresh process: WorkManager for this test's application, in its main process. The host keeps
     * WorkManager's instance of the previous test (with that application and its files), and leaves the
     * process name of the application info empty, while WorkManager runs work in the main process only.
     */
    private void workManagerOfThisApp() {
        app().getApplicationInfo().processName = app().getPackageName();
        WorkManagerImpl workManager = WorkManagerImpl.getInstance();
        if (workManager != null && workManager.getApplicationContext() == app()) return;
        try {
            for (String name : new String[]{"sDelegatedInstance", "sDefaultInstance"}) {
                Field instance = WorkManagerImpl.class.getDeclaredField(name);
                instance.setAccessible(true);
                instance.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        WorkManager.initialize(app(), new Configuration.Builder().build());
    }

    /** An ordinary user's phone has the Play Store installed. */
    private void playStore() {
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        shadowOf(app().getPackageManager()).installPackage(store);
    }

    /** Tells the app's network callbacks that the network is up, as the system does once they register. */
    public void networkUp() {
        ConnectivityManager connectivity = app().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        for (int c : new int[]{NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED,
                NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED, NetworkCapabilities.NET_CAPABILITY_TRUSTED,
                NetworkCapabilities.NET_CAPABILITY_NOT_VPN, NetworkCapabilities.NET_CAPABILITY_NOT_VCN_MANAGED,
                NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED, NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING,
                NetworkCapabilities.NET_CAPABILITY_NOT_CONGESTED, NetworkCapabilities.NET_CAPABILITY_FOREGROUND,
                NetworkCapabilities.NET_CAPABILITY_NOT_METERED}) {
            shadowOf(capabilities).addCapability(c);
        }
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        for (ConnectivityManager.NetworkCallback callback : new java.util.ArrayList<>(shadowOf(connectivity).getNetworkCallbacks())) {
            callback.onAvailable(connectivity.getActiveNetwork());
            callback.onCapabilitiesChanged(connectivity.getActiveNetwork(), capabilities);
            callback.onBlockedStatusChanged(connectivity.getActiveNetwork(), false);
        }
    }

    /** A user past the first run: consent given, onboarding and paywall seen (the app's own preferences). */
    public AppDriver returningUser() {
        app().getSharedPreferences("onetrust_standin", 0).edit().putInt("consent", 1).commit();
        com.draritia.onlinedictionary.domain.preferences.AppPreferences preferences = preferences();
        preferences.setWasOnboardingShownBefore(true);
        preferences.setWasPayWallShownBefore(true);
        return this;
    }

    /** The app's preferences, read and written as the app does. */
    public com.draritia.onlinedictionary.domain.preferences.AppPreferences preferences() {
        return new com.draritia.onlinedictionary.preferences.AppPreferencesImpl(app(),
                new com.draritia.onlinedictionary.legacy.preferences.AppPreferencesLegacy(app()), new com.google.gson.Gson());
    }

    /** Launches the app from its launcher icon and follows it to the screen it settles on. */
    public Activity launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app().getPackageName());
        try {
            String name = app().getPackageManager().resolveActivity(launcher, 0).activityInfo.name;
            start(Class.forName(name).asSubclass(Activity.class), launcher);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return follow();
    }

    public Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Creates the content providers of the manifest, as the system does at process start (the host
     * leaves them out): androidx.startup's initializers (WorkManager, process lifecycle), FileProvider.
     */
    @SuppressWarnings("unchecked")
    private void installProviders() {
        try {
            ProviderInfo[] providers = app().getPackageManager().getPackageInfo(app().getPackageName(),
                    PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers;
            if (providers == null) return;
            for (ProviderInfo info : providers) {
                Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(info.name)).create(info);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        current = controller;
        stack.add(controller);
        settle();
        return controller.get();
    }

    /** Runs the main looper until it is idle and no background work posts to it for a while. */
    public void settle() {
        long quietSince = System.currentTimeMillis();
        long deadline = quietSince + 15_000;
        while (System.currentTimeMillis() < deadline) {
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle();
            shadowOf(Looper.getMainLooper()).idle();
            if (busy) quietSince = System.currentTimeMillis();
            if (System.currentTimeMillis() - quietSince > 400) return;
            try { Thread.sleep(20); } catch (InterruptedException e) { return; }
        }
    }

    /** Settles until the condition holds (network answers may take longer than a quiet main looper). */
    public void waitFor(java.util.function.BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 15_000;
        settle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out\n" + describe());
            try { Thread.sleep(50); } catch (InterruptedException e) { return; }
            settle();
        }
    }

    /** Follows every activity the app started since the last call; returns the one on top. */
    @SuppressWarnings("unchecked")
    public Activity follow() {
        Intent next;
        while ((next = shadowOf(app()).getNextStartedActivity()) != null) {
            try {
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(
                        next.getComponent() != null ? next.getComponent().getClassName() : resolve(next));
                if (bringBack(type, next)) continue;
                if (current != null && current.get().isFinishing()) {
                    current.pause().stop().destroy();
                    stack.remove(current);
                } else if (current != null) {
                    current.pause().stop();
                }
                current = Robolectric.buildActivity(type, next).setup();
                stack.add(current);
                settle();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("no activity for " + next, e);
            }
        }
        return current.get();
    }

    /**
     * Starts the intent as Android does when its activity is running: singleTask and singleInstance (or
     * FLAG_ACTIVITY_CLEAR_TOP with SINGLE_TOP) bring the running instance back with onNewIntent and finish the
     * activities above it, singleTop does so when it is on top; FLAG_ACTIVITY_CLEAR_TOP alone finishes it and
     * those above, and a new one is created. False when a new instance is to be created.
     */
    private boolean bringBack(Class<? extends Activity> type, Intent intent) {
        int running = stack.size() - 1, top = running;
        while (top >= 0 && stack.get(top).get().isFinishing()) top--;
        while (running >= 0 && (stack.get(running).get().getClass() != type || stack.get(running).get().isFinishing())) running--;
        if (running < 0) return false;
        int mode;
        try {
            mode = app().getPackageManager().getActivityInfo(new ComponentName(app(), type), 0).launchMode;
        } catch (PackageManager.NameNotFoundException e) {
            mode = ActivityInfo.LAUNCH_MULTIPLE;
        }
        boolean clearTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
        boolean singleTop = mode == ActivityInfo.LAUNCH_SINGLE_TOP || (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
        boolean back = mode == ActivityInfo.LAUNCH_SINGLE_TASK || mode == ActivityInfo.LAUNCH_SINGLE_INSTANCE
                || clearTop && singleTop || singleTop && running == top;
        if (!back && !clearTop) return false;
        int keep = back ? running : running - 1;
        while (stack.size() - 1 > keep) {
            ActivityController<? extends Activity> above = stack.remove(stack.size() - 1);
            above.get().finish();
            if (above == current) above.pause().stop();
            above.destroy();
        }
        if (!back) {
            current = null;
            return false;
        }
        boolean wasTop = current == stack.get(running);
        current = stack.get(running);
        if (!wasTop) current.restart().start();
        current.newIntent(intent);
        if (current.get().isFinishing()) {
            // Finished in onNewIntent: Android does not resume it; what it started is followed next.
            if (wasTop) current.pause();
            current.stop().destroy();
            stack.remove(current);
            current = null;
            return true;
        }
        if (!wasTop) current.resume();
        settle();
        return true;
    }

    private String resolve(Intent intent) {
        return app().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
    }

    /** The dialog on screen, if any. */
    public Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Clicks the visible view showing this text, in the dialog on screen or else in the activity. */
    public void click(String text) {
        Dialog dialog = dialog();
        View found = dialog != null ? find(dialog.getWindow().getDecorView(), text) : null;
        if (found == null) found = find(top().getWindow().getDecorView(), text);
        while (found != null && !found.isClickable() && found.getParent() instanceof View) {
            found = (View) found.getParent();
        }
        if (found != null) {
            found.performClick();
        } else if (!clickCompose(top().getWindow().getDecorView(), text)) {
            throw new AssertionError("nothing shows \"" + text + "\"\n" + describe());
        }
        settle();
    }

    /** Clicks the Compose node showing this text (or its nearest clickable ancestor). */
    private boolean clickCompose(View view, String text) {
        if (view instanceof ViewRootForTest && clickAction(node(((ViewRootForTest) view).getSemanticsOwner()
                .getUnmergedRootSemanticsNode(), SemanticsProperties.INSTANCE.getText(), text))) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (clickCompose(group.getChildAt(i), text)) return true;
        }
        return false;
    }

    /** Opens the popup menu of this button and picks the item with this title. */
    public void choose(View button, String item) {
        button.performClick();
        settle();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        for (int i = 0; i < menu.getMenu().size(); i++) {
            if (item.contentEquals(menu.getMenu().getItem(i).getTitle())) {
                shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(i));
                menu.dismiss();
                settle();
                return;
            }
        }
        throw new AssertionError("no \"" + item + "\" in the menu");
    }

    /** Clicks a Compose node (or its nearest clickable ancestor). */
    public void click(SemanticsNode node) {
        if (!clickAction(node)) throw new AssertionError("nothing to click\n" + describe());
        settle();
    }

    private static boolean clickAction(SemanticsNode node) {
        for (; node != null; node = node.getParent()) {
            AccessibilityAction<?> click = node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
            if (click != null && click.getAction() != null) {
                ((kotlin.jvm.functions.Function0<?>) click.getAction()).invoke();
                return true;
            }
        }
        return false;
    }

    /** The Compose node under this view whose property (key) holds the value; each Compose root laid out first. */
    public static SemanticsNode node(View view, SemanticsPropertyKey<?> key, String value) {
        if (view instanceof ViewRootForTest) {
            ((ViewRootForTest) view).measureAndLayoutForTest();
            return node(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), key, value);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SemanticsNode found = node(((ViewGroup) view).getChildAt(i), key, value);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first node under this one holding the property (with this value, unless null). */
    public static SemanticsNode node(SemanticsNode node, SemanticsPropertyKey<?> key, String value) {
        if (node == null) return null;
        Object values = node.getConfig().getOrElseNullable(key, () -> null);
        if (values != null && (value == null || values instanceof List && ((List<?>) values).stream().anyMatch(v -> value.equals(String.valueOf(v))))) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = node(child, key, value);
            if (found != null) return found;
        }
        return null;
    }

    /** The visible view under this one showing this text, or null. */
    public static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Presses back; when the top activity finishes, the one below it comes back. */
    public Activity back() {
        top().onBackPressed();
        settle();
        return resumeBelowFinished();
    }

    /** Drops finished activities from the top and resumes the one that shows again. */
    public Activity resumeBelowFinished() {
        boolean dropped = false;
        while (stack.size() > 1 && current.get().isFinishing()) {
            current.pause().stop().destroy();
            stack.remove(stack.size() - 1);
            current = stack.get(stack.size() - 1);
            dropped = true;
        }
        if (dropped) {
            current.restart().start().resume();
            settle();
        }
        return follow();
    }

    public Activity top() {
        return current.get();
    }

    /** The screen as text: activity, visible views with ids and texts, Compose semantics. */
    public String describe() {
        Activity activity = top();
        StringBuilder out = new StringBuilder("screen: " + activity.getClass().getName() + "\n");
        describe(activity.getWindow().getDecorView(), 1, out);
        Dialog dialog = dialog();
        if (dialog != null) {
            out.append("dialog:\n");
            describe(dialog.getWindow().getDecorView(), 1, out);
        }
        return out.toString();
    }

    private void describe(View view, int depth, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        String id = view.getId() == View.NO_ID ? "" : " #" + name(view);
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        if (!id.isEmpty() || !text.isEmpty() || view instanceof ViewRootForTest) {
            out.append("  ".repeat(depth)).append(view.getClass().getSimpleName()).append(id).append(text).append('\n');
        }
        if (view instanceof ViewRootForTest) {
            semantics(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), depth + 1, out);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) describe(group.getChildAt(i), depth + 1, out);
        }
    }

    private void semantics(SemanticsNode node, int depth, StringBuilder out) {
        Object text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        Object description = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
        if (text != null || description != null) {
            out.append("  ".repeat(depth)).append("compose").append(text != null ? " " + text : "")
                    .append(description != null ? " desc=" + description : "").append('\n');
        }
        for (SemanticsNode child : node.getChildren()) semantics(child, depth + 1, out);
    }

    private String name(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return String.valueOf(view.getId());
        }
    }

    /** Draws the top activity's window into a PNG file. */
    public File screenshot(File file) throws Exception {
        View root = top().getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        Dialog dialog = dialog();
        if (dialog != null) {
            View window = dialog.getWindow().getDecorView();
            canvas.save();
            canvas.translate((width - window.getWidth()) / 2f, (height - window.getHeight()) / 2f);
            window.draw(canvas);
            canvas.restore();
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        return file;
    }
}
