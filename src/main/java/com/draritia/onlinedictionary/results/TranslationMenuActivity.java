/*
 * Shows the detail screen for one translation: the tagged source and target texts, pronunciation
 * buttons, and actions to look the text up, copy it, mark it as a favorite or export it to the
 * trainer. Callers launch it with startActivity, which packs every value into intent extras that
 * onCreate reads back through getArguments. Export runs as a chain: a valid stored token opens the
 * lessons dialog; otherwise the login activity runs and a successful result retries. Choosing a
 * lesson opens the exporting dialog, whose callbacks close it. Two ad banners are added to the
 * root layout, each only while isAdEnabled holds.
 */
package com.draritia.onlinedictionary.results;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.dialogs.DialogTTS;
import com.draritia.onlinedictionary.dictionary.Dictionary;
import com.draritia.onlinedictionary.dictionary.Language;
import com.draritia.onlinedictionary.favorites.FavoritesDB;
import com.draritia.onlinedictionary.logger.Logger;
import com.draritia.onlinedictionary.lookhere.LookHereActivity;
import com.draritia.onlinedictionary.lookhere.LookHereData;
import com.draritia.onlinedictionary.preferences.AppPreferences;
import com.draritia.onlinedictionary.results.classes.TextClassFormatter;
import com.draritia.onlinedictionary.results.dialogs.DialogTrainerExporting;
import com.draritia.onlinedictionary.results.dialogs.DialogTrainerLessons;
import com.draritia.onlinedictionary.results.tts.PronunciationVariants;
import com.draritia.onlinedictionary.results.tts.Pronunciations;
import com.draritia.onlinedictionary.tracking.TrackedActivity;
import com.draritia.onlinedictionary.trainer.TrainerAuthActivity;
import com.draritia.onlinedictionary.trainer.TrainerExportData;
import com.draritia.onlinedictionary.trainer.TrainerImportLesson;
import com.draritia.onlinedictionary.trainer.TrainerToken;
import com.draritia.onlinedictionary.utils.Clipboard;
import com.draritia.onlinedictionary.utils.Utils;
import com.draritia.onlinedictionary.widgets.IconButton;
import com.draritia.onlinedictionary.yoc.YocAdSize;
import com.draritia.onlinedictionary.yoc.YocConfig;
import com.yoc.sdk.YocAdManager;
import com.yoc.sdk.adview.YocAdViewContainer;
import com.yoc.sdk.view.category.ActionTracker;

import de.guj.ems.mobile.sdk.views.GuJEMSAdView;

public class TranslationMenuActivity extends TrackedActivity implements DialogTrainerLessons.SelectionListener, DialogTrainerExporting.ExportListener,
		DialogTTS.TTSListener, ActionTracker {
	private static final String TAG = TranslationMenuActivity.class.getSimpleName();
	private static final String DIALOG_EXPORT = "dialog_export";
	private static final String DIALOG_LESSONS = "dialog_lessons";
	private static final String DIALOG_TTS = "dialog_tts";

	private static final String ARGS_KEY_ITEM_ID = "item_id";
	private static final String ARGS_KEY_SOURCE = "source";
	private static final String ARGS_KEY_TARGET = "target";
	private static final String ARGS_KEY_DICTIONARY = "dictionary";
	private static final String ARGS_KEY_SOURCE_LANG = "first_lang";
	private static final String ARGS_KEY_TARGET_LANG = "second_lang";
	private static final String ARGS_KEY_WORD = "word";
	private static final String ARGS_KEY_HEADWORD = "headword";
	private static final String ARGS_KEY_HEADER = "header";
	private static final String ARGS_KEY_HAS_TARGET = "has_target";
	private static final String ARGS_KEY_IS_FAVORITE = "is_favorite";
	/**
	 * Action of an implicit intent. onTrainerLaunchRequested handles the case where no installed
	 * app answers it.
	 */
	private static final String INTENT_TO_TRAINER = "com.branorix.PONSTrainer";
	private static final String INTENT_TO_TRAINER_SYNCHRONIZATION = "sync";
	private static final String INTENT_TO_TRAINER_USERNAME = "user_name";
	private static final String INTENT_TO_TRAINER_LANGUAGE_1 = "lang1";
	private static final String INTENT_TO_TRAINER_LANGUAGE_2 = "lang2";

	protected TextView mTextSource;
	protected TextView mTextTarget;

	protected Pronunciations mSourcePronunciations;
	protected Pronunciations mTargetPronunciations;
	protected IconButton mButtonTTSSourceFirst;
	protected IconButton mButtonTTSSourceSecond;
	protected IconButton mButtonTTSTargetFirst;
	protected IconButton mButtonTTSTargetSecond;
	protected Button mButtonLookHere;
	protected Button mButtonCopy;
	protected CheckBox mCheckFavorite;
	protected Button mButtonExport;

	private FragmentManager mFragmentManager;

	protected String mItemId;
	protected String mSource;
	protected String mTarget;
	protected String mSearchedWord;
	protected String mHeadword;
	protected String mHeader;
	protected Language mSourceLanguage;
	protected Language mTargetLanguage;
	protected Dictionary mDictionary;
	protected MediaPlayer mMediaPlayer;
	protected boolean mHasTarget;
	protected boolean mIsFavorite;

	/**
	 * Every argument becomes an extra under a fixed key, and onCreate reads it back under the same
	 * key, so both sides must change together. The dictionary and both languages travel as
	 * Serializable.
	 */
	public static void startActivity(Activity activity, String headword, String header, String source, String target, Dictionary dictionary,
			Language sourceLanguage, Language targetLanguage, String word, String itemId, boolean hasTarget, boolean isFavorite) {
		final Bundle args = new Bundle();
		args.putString(ARGS_KEY_SOURCE, source);
		args.putString(ARGS_KEY_TARGET, target);
		args.putSerializable(ARGS_KEY_DICTIONARY, dictionary);
		args.putSerializable(ARGS_KEY_SOURCE_LANG, sourceLanguage);
		args.putSerializable(ARGS_KEY_TARGET_LANG, targetLanguage);
		args.putString(ARGS_KEY_WORD, word);
		args.putString(ARGS_KEY_HEADWORD, headword);
		args.putString(ARGS_KEY_HEADER, header);
		args.putString(ARGS_KEY_ITEM_ID, itemId);
		args.putBoolean(ARGS_KEY_HAS_TARGET, hasTarget);
		args.putBoolean(ARGS_KEY_IS_FAVORITE, isFavorite);

		final Intent intent = new Intent(activity, TranslationMenuActivity.class);
		intent.putExtras(args);

		activity.startActivity(intent);
	}

	private LinearLayout mRootLayout;
	private YocAdViewContainer mBanner;
	private YocAdManager mAdMgr;
	private GuJEMSAdView mGuJBanner;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_translation_menu);
		setTitle(R.string.dialog_translation_title);
		mRootLayout = (LinearLayout) findViewById(R.id.main_root_layout);

		mFragmentManager = getSupportFragmentManager();

		mSearchedWord = getArguments().getString(ARGS_KEY_WORD);
		mHeadword = getArguments().getString(ARGS_KEY_HEADWORD);
		mHeader = getArguments().getString(ARGS_KEY_HEADER);
		mSource = getArguments().getString(ARGS_KEY_SOURCE);
		mTarget = getArguments().getString(ARGS_KEY_TARGET);
		mDictionary = (Dictionary) getArguments().getSerializable(ARGS_KEY_DICTIONARY);
		mSourceLanguage = (Language) getArguments().getSerializable(ARGS_KEY_SOURCE_LANG);
		mTargetLanguage = (Language) getArguments().getSerializable(ARGS_KEY_TARGET_LANG);
		mItemId = getArguments().getString(ARGS_KEY_ITEM_ID);
		mHasTarget = getArguments().getBoolean(ARGS_KEY_HAS_TARGET);
		mIsFavorite = getArguments().getBoolean(ARGS_KEY_IS_FAVORITE);

		mMediaPlayer = null;

		// Each language maps to its pronunciation variants. The number of variants decides below
		// how many TTS buttons stay visible.
		mSourcePronunciations = PronunciationVariants.getPronunciations(mSourceLanguage);
		mTargetPronunciations = PronunciationVariants.getPronunciations(mTargetLanguage);

		mSearchedWord = getArguments().getString(ARGS_KEY_WORD);

		mTextSource = (TextView) findViewById(R.id.dialog_translation_menu_text_source);
		mTextTarget = (TextView) findViewById(R.id.dialog_translation_menu_text_target);
		mButtonTTSSourceFirst = (IconButton) findViewById(R.id.dialog_translation_menu_tts_source_first);
		mButtonTTSTargetFirst = (IconButton) findViewById(R.id.dialog_translation_menu_tts_target_first);
		mButtonTTSSourceSecond = (IconButton) findViewById(R.id.dialog_translation_menu_tts_source_second);
		mButtonTTSTargetSecond = (IconButton) findViewById(R.id.dialog_translation_menu_tts_target_second);

		// With 0 variants both buttons are hidden, with 1 only the first shows its flag, and with
		// 2 or more the first two are used. Button index 0 or 1 is what onTTSSourceClicked
		// receives, so it must match getFlagId's index.
		switch (mSourcePronunciations.getCount()) {
		case 0:
			mButtonTTSSourceFirst.setVisibility(View.GONE);
			mButtonTTSSourceSecond.setVisibility(View.GONE);
			break;
		case 1:
			mButtonTTSSourceFirst.setDrawable(mSourcePronunciations.getFlagId(0));
			mButtonTTSSourceSecond.setVisibility(View.GONE);
			break;
		default:
			mButtonTTSSourceFirst.setDrawable(mSourcePronunciations.getFlagId(0));
			mButtonTTSSourceSecond.setDrawable(mSourcePronunciations.getFlagId(1));
			break;
		}

		// Same rule for the target side. The mHasTarget check below can still hide these buttons.
		switch (mTargetPronunciations.getCount()) {
		case 0:
			mButtonTTSTargetFirst.setVisibility(View.GONE);
			mButtonTTSTargetSecond.setVisibility(View.GONE);
			break;
		case 1:
			mButtonTTSTargetFirst.setDrawable(mTargetPronunciations.getFlagId(0));
			mButtonTTSTargetSecond.setVisibility(View.GONE);
			break;
		default:
			mButtonTTSTargetFirst.setDrawable(mTargetPronunciations.getFlagId(0));
			mButtonTTSTargetSecond.setDrawable(mTargetPronunciations.getFlagId(1));
			break;
		}

		mButtonLookHere = (Button) findViewById(R.id.dialog_translation_menu_look_here);
		mButtonCopy = (Button) findViewById(R.id.dialog_translation_menu_copy_to_clipboard);
		mCheckFavorite = (CheckBox) findViewById(R.id.dialog_translation_menu_make_favorite);
		mButtonExport = (Button) findViewById(R.id.dialog_translation_menu_export_to_trainer);

		mButtonExport.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onTrainerExportClicked();
			}
		});

		mButtonTTSSourceFirst.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onTTSSourceClicked(0);
			}
		});
		mButtonTTSSourceSecond.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onTTSSourceClicked(1);
			}
		});

		mButtonTTSTargetFirst.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onTTSTargetClicked(0);
			}
		});
		mButtonTTSTargetSecond.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onTTSTargetClicked(1);
			}
		});

		mButtonLookHere.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onLookHereClicked();
			}
		});
		mButtonCopy.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onCopyToClipboardClicked();
			}
		});
		mCheckFavorite.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The click has already toggled the box, so the handler reads the new state from
				// it.
				onFavoriteClicked((CheckBox) v);
			}
		});

		// The texts carry markup tags, which formatTaggedText turns into styled text for display.
		mTextSource.setText(TextClassFormatter.formatTaggedText(mSource));
		mTextTarget.setText(TextClassFormatter.formatTaggedText(mTarget));
		mCheckFavorite.setChecked(mIsFavorite);

		// Without a target only the source part stays. Copy and look-here then fall back to the
		// source text.
		if (!mHasTarget) {
			mButtonTTSTargetFirst.setVisibility(View.GONE);
			mButtonTTSTargetSecond.setVisibility(View.GONE);
			mTextTarget.setVisibility(View.GONE);
			mButtonExport.setVisibility(View.GONE);
		}

		// Created at the end of onCreate but needed by isAdEnabled in onStart, which the lifecycle
		// always runs later.
		mPrefs = new AppPreferences(this);
		
		mOrientation = getResources().getConfiguration().orientation;
		
		// The Yoc manager is only created here. Its banner is added later by showBanner, called
		// from onAdResponseReceived or a configuration change.
		mAdMgr = new YocAdManager(this, YocConfig.TAG_BANNER, YocConfig.BANNER_SIZE);
	}
	
	private int mOrientation;
	private AppPreferences mPrefs;
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// Toggles between 1 and 2, since the assignment overwrites the post-increment. From 1 it
		// gives 1 % 2 + 1 = 2; from 2 it gives 0 + 1 = 1. The banner is then rebuilt for the new
		// value.
		mOrientation = (mOrientation++ % 2) + 1;
		showBanner(mOrientation);
		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onStart() {
		super.onStart();

		// The first start creates the GuJ banner and appends it to the root layout. Later starts
		// make it visible and reload it. If ads are off, an existing banner is taken out of the
		// layout, but the field still holds it.
		if (isAdEnabled()) {
			if (mGuJBanner == null) {
				mGuJBanner = new GuJEMSAdView(this, null, null, null, R.layout.guj_container_bottom_banner);
				mRootLayout.addView(mGuJBanner);
			} else {
				mGuJBanner.setVisibility(View.VISIBLE);
				mGuJBanner.reload();
			}
		} else if (mGuJBanner != null) {
			mRootLayout.removeView(mGuJBanner);
		}
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Pause and stop touch only the Yoc manager, and both are skipped while ads are off.
		pauseYoc();
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		stopYoc();
	}

	private void onTTSSourceClicked(int index) {
		// The index (0 or 1, from the tapped button) selects which pronunciation variant's TTS
		// language the dialog uses.
		DialogTTS.showDialog(mFragmentManager, DIALOG_TTS, mItemId, mSourcePronunciations.getTTSLanguage(index));
	}

	private void onTTSTargetClicked(int index) {
		DialogTTS.showDialog(mFragmentManager, DIALOG_TTS, mItemId, mTargetPronunciations.getTTSLanguage(index));
	}

	private void onFavoriteClicked(final CheckBox cb) {
		// Checking inserts the favorite with the raw tagged source, its formatted plain form, the
		// target, the searched word, the dictionary and both languages. Unchecking deletes by
		// source and target alone.
		mIsFavorite = cb.isChecked();
		if (mIsFavorite) {
			Logger.d(TAG, "onFavoriteClicked(): " + mSearchedWord);
			FavoritesDB.insertFavorite(this, mSource, TextClassFormatter.formatTaggedText(mSource).toString(), mTarget, mSearchedWord, mDictionary, mSourceLanguage,
					mTargetLanguage);
		} else {
			FavoritesDB.deleteFavorite(this, mSource, mTarget);
		}
	}

	private void onLookHereClicked() {
		LookHereData data;
		// Uses the target text and its pronunciation set's language when a target exists,
		// otherwise the source text and language.
		if (mHasTarget) {
			data = new LookHereData(mItemId, mTarget, mTargetPronunciations.getLanguage());
		} else {
			data = new LookHereData(mItemId, mSource, mSourcePronunciations.getLanguage());
		}
		LookHereActivity.startActivity(this, data);
	}

	private void onCopyToClipboardClicked() {
		// Tags are stripped so the clipboard gets plain text, taken from the target when present
		// and from the source otherwise.
		final String stripped = TextClassFormatter.stripTaggedText(mHasTarget ? mTarget : mSource);
		Clipboard.copyPlainText(this, stripped);
		Utils.showToastMessage(this, R.string.clipboard_text_copied);
		Logger.d(TAG, "onCopyToClipboardClicked(): " + stripped);
	}

	private void onTrainerExportClicked() {
		// A valid stored token goes straight to the lessons dialog. Otherwise the login activity
		// runs with request code 0, and onActivityResult picks up from there.
		final TrainerToken token = mPrefs.getTrainerAuthToken();
		if (token.isValid()) {
			DialogTrainerLessons.showDialog(mFragmentManager, DIALOG_LESSONS, mDictionary, mSourceLanguage);
		} else {
			startActivityForResult(new Intent(this, TrainerAuthActivity.class), 0);
		}
	}

	private void onTrainerExportContinueAfterLogin() {
		// Checks the token again after login. If it is still invalid, nothing further happens and
		// no message is shown.
		final TrainerToken token = mPrefs.getTrainerAuthToken();
		if (token.isValid()) {
			DialogTrainerLessons.showDialog(mFragmentManager, DIALOG_LESSONS, mDictionary, mSourceLanguage);
		}
	}

	private Bundle getArguments() {
		// Extras of the launching intent. The expected keys are present only when the intent was
		// built by startActivity.
		return getIntent().getExtras();
	}

	// DialogTrainerLessons.SelectionListener

	@Override
	public void onTrainerLessonSelected(int position, TrainerImportLesson lesson) {
		// Closes the lessons dialog before the export dialog opens. A null lesson becomes lesson
		// id -1.
		DialogTrainerLessons.dismissDialog(mFragmentManager, DIALOG_LESSONS);
		final int lessonId = (lesson != null) ? lesson.getId() : -1;
		final TrainerExportData exportData = new TrainerExportData(lessonId, mSourceLanguage.getCode(), mDictionary.getCode(), mHeadword, mHeader, mSource, mTarget);
		DialogTrainerExporting.showDialog(mFragmentManager, DIALOG_EXPORT, exportData);
	}

	@Override
	public void onTrainerLessonsError(String message) {
		DialogTrainerLessons.dismissDialog(mFragmentManager, DIALOG_LESSONS);
		Utils.showToastMessage(this, message);
	}

	// DialogTrainerExporting.ExportListener

	@Override
	public void onTrainerExportFinished(boolean success, String errorMessage) {
		// Closes the export dialog whatever the outcome. A toast with the given message appears
		// only on failure.
		DialogTrainerExporting.dismissDialog(mFragmentManager, DIALOG_EXPORT);
		if (!success) {
			Utils.showToastMessage(this, errorMessage);
		}
	}

	@Override
	public void onTrainerLaunchRequested() {
		try {
			DialogTrainerExporting.dismissDialog(mFragmentManager, DIALOG_EXPORT);
			// Passes the stored username, a sync flag and both language codes. The
			// clear-when-task-reset flag lets the launched activity be cleared from this task when
			// the task is reset.
			final Intent intent = new Intent(INTENT_TO_TRAINER);
			intent.putExtra(INTENT_TO_TRAINER_USERNAME, mPrefs.getTrainerUsername());
			intent.putExtra(INTENT_TO_TRAINER_SYNCHRONIZATION, true);
			intent.putExtra(INTENT_TO_TRAINER_LANGUAGE_1, mSourceLanguage.getCode());
			intent.putExtra(INTENT_TO_TRAINER_LANGUAGE_2, mTargetLanguage.getCode());
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
			startActivity(intent);
		} catch (ActivityNotFoundException ex) {
			// startActivity throws this when no app handles the action; it is reported with a long
			// toast.
			Utils.showToastMessage(this, R.string.error_trainer_not_installed, Toast.LENGTH_LONG);
		}
	}

	// DialogTTS.TTSListener

	@Override
	public void onTTSFinished() {
		DialogTTS.dismissDialog(mFragmentManager, DIALOG_TTS);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// This activity starts only the login activity for a result, so the request code is not
		// checked and any OK result retries the export.
		if (resultCode == RESULT_OK) {
			onTrainerExportContinueAfterLogin();
		}
	}

	@Override
	protected String getTrackedResourceName() {
		return "/Results/TranslationDetails";
	}

	private void showBanner(int orientation) {
		if (isAdEnabled()) {
			if (mBanner != null) {
				// Removes the previous Yoc container, so the root layout holds only one.
				mRootLayout.removeView(mBanner);
			}
			mBanner = mAdMgr.getYocAdViewContainer();

			// Sizes the container for the given orientation value before appending it at the end
			// of the root layout.
			YocAdSize.setLayoutParams(this, mBanner, orientation);

			mRootLayout.addView(mBanner);
			mRootLayout.invalidate();
		}
	}

	private void pauseYoc() {
		if (isAdEnabled() && mAdMgr != null) {
			mAdMgr.pause();
		}
	}

	private void stopYoc() {
		if (isAdEnabled() && mAdMgr != null) {
			mAdMgr.stop();
		}
	}

	@Override
	public void onAdLoadingFailed(YocAdManager adManager, String message, boolean canRetry) {
		// This and the next two loading callbacks only log.
		Logger.d(TAG, "onAdLoadingFailed(): ");
	}

	@Override
	public void onAdLoadingFinished(YocAdManager adManager, String message) {
		Logger.d(TAG, "onAdLoadingFinished(): ");
	}

	@Override
	public void onAdLoadingStarted(YocAdManager adManager) {
		Logger.d(TAG, "onAdLoadingStarted(): ");
	}

	@Override
	public void onAdRequestStarted(YocAdManager adManager) {
		Logger.d(TAG, "onAdRequestStarted(): ");
	}

	@Override
	public void onAdResponseReceived(YocAdManager adManager, String message) {
		// A response triggers showBanner with the current orientation value.
		showBanner(mOrientation);
	}
	
	private boolean isAdEnabled() {
		// Ads show only when there is no valid ads-free subscription and the Yoc switch is on.
		// This also gates the GuJ banner in onStart.
		return !mPrefs.getAdsFreeSubscription().isValid() && YocConfig.ENABLED;
	}

	public void adReceived() {
		// Expects mGuJBanner to exist, which onStart ensures when ads are enabled. noAdReceived
		// below hides it again.
		mGuJBanner.setVisibility(View.VISIBLE);
	}

	public void noAdReceived() {
		mGuJBanner.setVisibility(View.GONE);
	}
}
