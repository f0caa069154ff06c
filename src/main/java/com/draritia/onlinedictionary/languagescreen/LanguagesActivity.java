/*
 * Screen for picking languages. onCreate injects dependencies, sets the layout, binds views, makes
 * the toolbar title act as back, and inflates a stub into an OnlineLanguagesViewLayout configured
 * from two intent extras. onStart records a page impression that depends on the offline-mode
 * preference. The activity listens on the event bus only between onResume and onPause. A
 * CloseScreenEvent finishes it, and an OfflineDictionaryChosenEvent opens the screen that matches
 * the current app mode.
 */
package com.draritia.onlinedictionary.languagescreen;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.draritia.onlinedictionary.BaseActivity;
import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.core.analytics.Analytics;
import com.draritia.onlinedictionary.core.analytics.TrackerTag;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.eventbus.CloseScreenEvent;
import com.draritia.onlinedictionary.eventbus.OfflineDictionaryChosenEvent;
import com.draritia.onlinedictionary.onlinelanguages.OnlineLanguagesViewLayout;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class LanguagesActivity extends BaseActivity {

	@Inject AppPreferences appPreferences;
	@Inject Analytics analytics;

	ViewStub onlineLanguagesViewStub;
	TextView toolbarTitleTextView;

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection comes first because onStart and the event handlers use appPreferences,
		// analytics, eventBusManager and appModeManager, all filled in by this call.
		getApplicationComponent().inject(this);
		setContentView(R.layout.activity_languages);
		// Binding must follow setContentView, or the required stub and title views are not found.
		ButterKnife.bind(this);
		setupToolbar();
		displayAppropriateLanguagesChooserView();
	}

	@Override protected void onStart() {
		super.onStart();
		if (!appPreferences.isInOfflineMode()) {
			analytics.sendPageImpression(TrackerTag.ONLINE_LANGUAGES);
		} else {
			analytics.sendPageImpression(TrackerTag.OFFLINE_DICTIONARIES);
		}
	}

	@Override protected void onResume() {
		super.onResume();
		// Registering here and unregistering in onPause means events posted while the screen is
		// paused are not handled by it.
		eventBusManager.register(this);
	}

	@Override protected void onPause() {
		eventBusManager.unregister(this);
		super.onPause();
	}

	private void displayAppropriateLanguagesChooserView() {
		// A ViewStub can be inflated only once; onCreate is its only caller. The cast assumes the
		// stub's layout root is an OnlineLanguagesViewLayout.
		View inflatedStub = onlineLanguagesViewStub.inflate();
		OnlineLanguagesViewLayout onlineLanguagesViewLayout = (OnlineLanguagesViewLayout) inflatedStub;
		onlineLanguagesViewLayout.setIsSourceLanguage(getIntentExtraIsSourceLanguage());
		onlineLanguagesViewLayout.setConversationMode(getIntentExtraIsConversationMode());
	}

	private boolean getIntentExtraIsSourceLanguage() {
		Intent intent = getIntent();
		// When the extra is missing this defaults to true, and the conversation-mode extra
		// defaults to false.
		return intent.getBooleanExtra("IS_SOURCE_LANGUAGE_EXTRA", true);
	}

	private boolean getIntentExtraIsConversationMode() {
		Intent intent = getIntent();
		return intent.getBooleanExtra("IS_CONVERSATION_MODE_EXTRA", false);
	}

	private void setupToolbar() {
		toolbarTitleTextView.setOnClickListener(view -> onBackPressed());
	}

	@Subscribe
	public void onCloseScreenEvent(CloseScreenEvent event) {
		finish();
	}

	@Subscribe
	public void onOfflineDictionaryChosenEvent(final OfflineDictionaryChosenEvent event) {
		// OCR mode is checked before voice-translate mode, and the main screen is the fallback
		// when neither holds.
		if (appModeManager.isInOcrMode()) {
			getNavigator().launchOcrScreen(this);
		} else if (appModeManager.isInVoiceTranslateMode()) {
			getNavigator().launchVoiceTranslateScreen(this);
		} else {
			getNavigator().launchMainScreen(LanguagesActivity.this);
		}
	}

}
