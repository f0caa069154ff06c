/*
 * Decides when to ask the user for feedback after a number of searches, and opens FeedbackActivity
 * when it does. startFeedbackProcess takes a searched word and reads a status and a search counter
 * from AppPreferences, which keep them across runs. It then either counts the search or schedules
 * the activity three seconds later on the main thread. The on* callbacks record the user's answer
 * as a new status. onDialogClosed must be called before another dialog can open, and
 * stopFeedbackProcess cancels a pending launch.
 */
package com.draritia.onlinedictionary.feedback;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.draritia.onlinedictionary.domain.preferences.AppPreferences;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FeedbackHelper
{
	private final Context context;
	private final AppPreferences appPreferences;

	private String lastSearchedWord;

	private static final int ASKING_SEARCHES_NUMBER = 5;
	private static final int ASK_LATER_SEARCHES_NUMBER = 10;
	private static final int ASK_AFTER_TIME_DELAY_MONTHS = 3;
	private static final long SHOW_DIALOG_DELAY_SECONDS = 3;

	private Disposable subscription;

	private boolean isShowingDialog;

	@Inject
	public FeedbackHelper(Context context, AppPreferences appPreferences)
	{
		this.context = context;
		this.appPreferences = appPreferences;
	}

	public void startFeedbackProcess(String searchedWord)
	{
		// Only English or German device languages go on. A call with the same word as the previous
		// one is ignored, so that word is neither counted nor shown twice.
		if (!isDeviceLanguageSupportingFeedback() || deviceWasRotated(searchedWord))
			return;

		lastSearchedWord = searchedWord;

		FeedbackStatus status = FeedbackStatus.fromString(appPreferences.getFeedbackStatus());

		switch (status)
		{
			// After a version change the stored status becomes ASKING, but the local status is
			// still ASK_IN_NEW_APP_VERSION. shouldShowFeedbackDialog therefore returns false, and
			// this search is counted, leaving the counter at 1.
			case ASK_IN_NEW_APP_VERSION:
				if (appVersionChangedSinceLastFeedback())
					resetFeedbackStatus();
				else
					return;
				break;
			// The counter is neither read nor changed in this case. The dialog shows once the
			// stored time has passed, and the status stays until a callback sets another.
			case ASK_AFTER_TIME:
				if (isReadyToAskAfterTime())
					showFeedbackDialog();

				return;
			case NEVER_ASK:
			case UNKNOWN:
				return;
		}

		if (shouldShowFeedbackDialog(status))
			showFeedbackDialog();
		else
			increaseSearchesCounter();
	}

	private boolean isReadyToAskAfterTime()
	{
		Calendar calendar = Calendar.getInstance();
		Date currentDate = calendar.getTime();

		Date nextFeedbackDate = new Date(appPreferences.getNextFeedbackTime());

		return currentDate.after(nextFeedbackDate);
	}

	private void resetFeedbackStatus()
	{
		appPreferences.setFeedbackStatus(FeedbackStatus.ASKING.getCode());
		lastSearchedWord = null;
		resetSearchesCounter();
	}

	private boolean deviceWasRotated(String searchedWord)
	{
		return lastSearchedWord != null && lastSearchedWord.equals(searchedWord);
	}

	private boolean isDeviceLanguageSupportingFeedback()
	{
		String deviceLang = Locale.getDefault().getLanguage();

		return deviceLang.equals(Locale.ENGLISH.getLanguage()) || deviceLang.equals(Locale.GERMAN.getLanguage());
	}

	private void resetSearchesCounter()
	{
		appPreferences.setSearchesCountSinceLastFeedback(0);
	}

	private void increaseSearchesCounter()
	{
		appPreferences.setSearchesCountSinceLastFeedback(appPreferences.getSearchesCountSinceLastFeedback() + 1);
	}

	/**
	 * The counter holds earlier searches. With ASKING, four searches raise it from 0 to 4, and the
	 * fifth search sees 4 and shows the dialog; with ASK_LATER, the tenth search does. Showing the
	 * dialog does not raise the counter.
	 */
	private boolean shouldShowFeedbackDialog(FeedbackStatus status)
	{
		if (status == FeedbackStatus.ASK_LATER)
			return appPreferences.getSearchesCountSinceLastFeedback() >= (ASK_LATER_SEARCHES_NUMBER - 1);
		else if (status == FeedbackStatus.ASKING)
			return appPreferences.getSearchesCountSinceLastFeedback() >= (ASKING_SEARCHES_NUMBER - 1);

		return false;
	}

	private boolean appVersionChangedSinceLastFeedback()
	{
		// Compares the installed version name with the one written in onFeedbackSent(). Any
		// other stored name re-enables asking.
		String currentVersionName = getCurrentVersionName();
		return currentVersionName != null && !currentVersionName.equals(appPreferences.getLastInstalledVersionName());
	}

	private String getCurrentVersionName()
	{
		try
		{
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		}
		catch (PackageManager.NameNotFoundException e)
		{
			return null;
		}
	}

	public void stopFeedbackProcess()
	{
		if (isPreparingToShowDialog())
			subscription.dispose();
	}

	private boolean isPreparingToShowDialog()
	{
		return subscription != null && !subscription.isDisposed();
	}

	private void showFeedbackDialog()
	{
		// Prevents a second timer or a second activity while one is pending or open;
		// isShowingDialog is cleared only by onDialogClosed.
		if (isPreparingToShowDialog() || isShowingDialog)
			return;

		subscription = Observable.timer(SHOW_DIALOG_DELAY_SECONDS, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe(tick -> {

			isShowingDialog = true;

			Intent intent = new Intent(context, FeedbackActivity.class);
			// Needed because context is not required to be an Activity, and starting an activity
			// from another kind of context without this flag fails.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		});
	}

	public void onAskLater()
	{
		appPreferences.setFeedbackStatus(FeedbackStatus.ASK_LATER.getCode());
		resetSearchesCounter();
	}

	public void onAppRated()
	{
		appPreferences.setFeedbackStatus(FeedbackStatus.NEVER_ASK.getCode());
	}

	public void onDontAskAgain()
	{
		appPreferences.setFeedbackStatus(FeedbackStatus.ASK_AFTER_TIME.getCode());

		Calendar currentDate = Calendar.getInstance();

		// set delay for asking after delay date
		currentDate.add(Calendar.MONTH, ASK_AFTER_TIME_DELAY_MONTHS);

		appPreferences.setNextFeedbackTime(currentDate.getTimeInMillis());
	}

	public void onFeedbackSent()
	{
		appPreferences.setFeedbackStatus(FeedbackStatus.ASK_IN_NEW_APP_VERSION.getCode());
		appPreferences.setLastInstalledVersionName(getCurrentVersionName());
	}

	public void onDialogClosed()
	{
		isShowingDialog = false;
	}
}
