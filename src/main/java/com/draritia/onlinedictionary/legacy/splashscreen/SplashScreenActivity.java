/*
 * Shows the splash image, starts the app startup controller and a session, and sets a 3-second
 * timer that reports a splash timeout to the session tracker. If a sticky LaunchMainScreenEvent
 * arrives first, the timer is cancelled and the tracker is told that the main screen launched.
 * Destroying the activity also cancels the timer, so the timeout callback can only run while the
 * activity exists.
 */
package com.draritia.onlinedictionary.legacy.splashscreen;

import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.ImageView;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.domain.startup.AppStartupController;
import com.draritia.onlinedictionary.legacy.base.BaseActivity;
import com.draritia.onlinedictionary.legacy.util.DialogFactory;
import com.draritia.onlinedictionary.support.ActivityEvent;
import com.draritia.onlinedictionary.support.tracking.SessionManager;
import com.draritia.onlinedictionary.support.tracking.TrackingScreen;

import org.greenrobot.eventbus.Subscribe;

public class SplashScreenActivity extends BaseActivity {
    private static final String TAG = SplashScreenActivity.class.getSimpleName();

    AppStartupController startupController;

    ActivityEvent sessionTracker;

    SessionManager sessionManager;

    private Handler handler;

    /**
     * Posted with a 3000 ms delay; whichever comes first of this runnable, launchMainScreen or
     * onDestroy decides whether onSplashTimeout is reported.
     */
    private Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            sessionTracker.onSplashTimeout();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is added, so this call comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getEventBus().a(this);
        setContentView(R.layout.splash_screen);

        ImageView layout = findViewById(R.id.splash_screen_image);

        layout.setLayoutParams(SplashLayoutHelper.createLayoutParams(getResources().getDisplayMetrics()));

        try {
          layout.setImageBitmap(DialogFactory.decodeBitmap(this, R.drawable.pons_sign_splash));
        }
        catch (OutOfMemoryError err) {
         // ignore if the bitmap cannot be decoded
        }

        startupController.start();
        startupController.setCancellable(false);
        startupController.setDeferred(true);

        // Created here, before scheduleMainScreen posts to it, and kept so that onDestroy and
        // launchMainScreen can cancel the same runnable.
        handler = new Handler();

        scheduleMainScreen();
    }


    @Override
    protected void onResume() {
        super.onResume();
        sessionTracker.trackResume(this);
    }

    @Override
    protected void onPause() {
        sessionTracker.trackPause((Object) this);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(hideRunnable);
        super.onDestroy();
    }

    @Override
    protected TrackingScreen getTrackingScreen() {
        return TrackingScreen.NOT_TRACKED;
    }

    private void scheduleMainScreen() {
        handler.postDelayed(hideRunnable, 3000);
        sessionManager.startSession();
    }

    /**
     * With sticky delivery, an event posted before this subscriber became active is still handed
     * over once it is.
     */
    @Subscribe(sticky = true)
    public void launchMainScreen(LaunchMainScreenEvent event) {
        handler.removeCallbacks(hideRunnable);
        sessionTracker.onMainScreenLaunched();
    }

    @Override
    protected void onStartupResumed() {

    }

    @Override
    protected void onStartupCancelled() {

    }
}
