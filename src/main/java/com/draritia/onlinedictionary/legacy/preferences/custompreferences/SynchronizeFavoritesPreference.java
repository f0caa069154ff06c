/*
 * A settings entry that, when tapped, either synchronizes favorites with the API or asks the user
 * to log in. Each constructor calls init, which fills the two @Inject fields from the application
 * component, so appPreferences and the use case are set before any click. onClick branches on
 * isLoggedToTrainer. A logged-in user gets a non-cancelable progress dialog while the use case's
 * Completable runs, followed by a success or error alert. Otherwise an OnLoginClickedEvent is
 * posted on the default EventBus, and the subscriber that receives it handles login.
 */
package com.draritia.onlinedictionary.legacy.preferences.custompreferences;

import android.app.ProgressDialog;
import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;

import androidx.appcompat.app.AlertDialog;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.ResultsApplication;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.domain.usecases.EmptyCompletableObserver;
import com.draritia.onlinedictionary.domain.usecases.favorites.SynchronizeFavoritesWithApiUseCase;
import com.draritia.onlinedictionary.legacy.preferences.events.OnLoginClickedEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SynchronizeFavoritesPreference extends Preference {

    @Inject
    SynchronizeFavoritesWithApiUseCase synchronizeFavoritesWithApiUseCase;
    @Inject
    AppPreferences appPreferences;
    /**
     * Assigned only in showProgressDialog. It is null until the first sync starts, and each later
     * sync replaces it with a new dialog.
     */
    private ProgressDialog progressDialog;

    public SynchronizeFavoritesPreference(Context context) {
        super(context);
        init();
    }

    public SynchronizeFavoritesPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SynchronizeFavoritesPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Must run in every constructor, because onClick reads appPreferences and the use case, and
     * both stay null until this injection.
     */
    private void init() {
        ResultsApplication.get(getContext())
            .getApplicationComponent()
            .inject(this);
    }

    @Override
    protected void onClick() {
        super.onClick();
        if (appPreferences.isLoggedToTrainer()) {
            startFavoritesSynchronization();
        } else {
            showLoginDialog();
        }
    }

    private void showLoginDialog() {
        // No login UI is built here; the event only has an effect if some subscriber on the
        // default bus is registered for OnLoginClickedEvent.
        EventBus.getDefault().post(new OnLoginClickedEvent());
    }

    private void startFavoritesSynchronization() {
        showProgressDialog();

        // Both callbacks dismiss the progress dialog before showing their alert, so the dialog
        // closes whether the Completable completes or fails.
        synchronizeFavoritesWithApiUseCase.execute().subscribe(new EmptyCompletableObserver() {
            @Override
            public void onComplete() {
                hideProgressDialog();
                showSuccessDialog();
            }

            @Override
            public void onError(Throwable e) {
                hideProgressDialog();
                showErrorDialog();
            }
        });
    }

    private void showProgressDialog() {
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setIndeterminate(true);
        // With cancel disabled, back or outside taps cannot close the dialog; only
        // hideProgressDialog closes it.
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getContext().getString(R.string.synchronize_favorites_in_progress));
        progressDialog.show();
    }

    private void hideProgressDialog() {
        // The null check covers a call made before any dialog was created, and isShowing skips a
        // dialog that is already dismissed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    private void showSuccessDialog() {
        // A null listener on the close button means a tap just dismisses the alert.
        new AlertDialog.Builder(getContext())
            .setMessage(R.string.synchronize_favorites_success)
            .setPositiveButton(R.string.close, null)
            .show();
    }

    private void showErrorDialog() {
        new AlertDialog.Builder(getContext())
            .setMessage(R.string.error)
            .setPositiveButton(R.string.close, null)
            .show();
    }
}
