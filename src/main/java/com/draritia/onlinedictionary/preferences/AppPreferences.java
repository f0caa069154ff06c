/*
 * Reads and writes the app's settings in one private SharedPreferences file. It covers feature
 * toggles, trainer credentials and auth token, dictionary and translation language choices, speech
 * recognition variants per language, ad-free subscription dates and launch statistics. Each write
 * goes through the single editor created in the constructor and is committed synchronously.
 * Getters supply defaults when a key is absent, and the selection getters fall back to a
 * default-constructed selection when stored codes can't be parsed. The first-launch and
 * launch-counter keys carry the package version code, so those values start over for each
 * installed version.
 */
package com.draritia.onlinedictionary.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.draritia.onlinedictionary.billing.AdsFreeSubscription;
import com.draritia.onlinedictionary.chooser.ChooserSelection;
import com.draritia.onlinedictionary.chooser.SearchDirection;
import com.draritia.onlinedictionary.dictionary.Dictionary;
import com.draritia.onlinedictionary.dictionary.Language;
import com.draritia.onlinedictionary.speechrecognition.LanguageVariant;
import com.draritia.onlinedictionary.trainer.TrainerToken;
import com.draritia.onlinedictionary.translation.TranslationChooserSelection;
import com.draritia.onlinedictionary.translation.TranslationException;
import com.draritia.onlinedictionary.translation.TranslationLanguage;

import java.util.Date;

/**
 * Helper class to load and save application preferences
 */
public class AppPreferences {
	
	private static final String PREFERENCES_FILE = "preferences";
	private static final String KEY_AUTOCOMPLETION = "autocompletion";
	private static final String KEY_SHOW_HISTORY = "show_history";
	private static final String KEY_TRAINER_USERNAME = "trainer_username";
	private static final String KEY_TRAINER_PASSWORD = "trainer_password";
	private static final String KEY_TRAINER_AUTH_TOKEN = "trainer_auth_token";

	private static final String KEY_TRAINER_AUTH_TOKEN_EXPIRATION = "trainer_auth_token_expiration_time";
	
	private static final String KEY_ANALYTICS_ENABLED = "analytics_enabled";
	private static final String KEY_INFO_ONLINE_ENABLED = "info_online_enabled";
	
	/**
	 * A language code replaces %s, giving one key per language.
	 */
	private static final String KEY_FMT_SPEECH_RECOGNITION_VARIANT = "speech_recognition_variant_%s";
	
	private static final String KEY_SHOW_SPEECH_RECOGNITION_RESULTS = "show_speech_recognition_results"; 
	
	//From first open
	private static final String KEY_FIRST_LAUNCH_TIME = "first_launch_time";
	//Launch counter
	private static final String KEY_LAUNCH_COUNTER = "launch_counter";
	
	private static final String KEY_INFO_SUBSCRIPTION = "info_subscription";
	private static final String KEY_DICTIONARY_CODE = "dictionary_code";
	private static final String KEY_DICTIONARY_FIRST_LANGUAGE = "dictionary_first_language";
	private static final String KEY_DICTIONARY_SECOND_LANGUAGE = "dictionary_second_language";
	private static final String KEY_DICTIONARY_DICRECTION = "dictionary_selection_search_type";
	private static final String KEY_TRANSLATION_FIRST_LANGUAGE = "translation_first_language";
	private static final String KEY_TRANSLATION_SECOND_LANGUAGE = "translation_second_language";
	
	private static final String KEY_ASK_FOR_TRANSLATION = "ask_for_translation";
	
	private static final String KEY_SUBSCRIPTION_DIALOG_SHOW_TIME = "dialog_subscription_show_time";
	
	private static final String KEY_ADS_FREE_SUBSCRIPTION_START = "ads_free_subscription_start";
	private static final String KEY_ADS_FREE_SUBSCRIPTION_END = "ads_free_subscription_end";
	private static final String KEY_ADS_FREE_SUBSCRIPTION_PROMO = "ads_free_subscription_promo";
	
	protected Context mContext;
	protected SharedPreferences mPreferences;
	protected int mVersionCode;
	/**
	 * One editor shared by all setters. Because each setter commits right away, no change stays
	 * pending between calls.
	 */
	protected SharedPreferences.Editor mEditor;
	
	/**
	 * Also reads the package version code, which scopes the launch keys. If the package isn't
	 * found, the checked exception is rethrown unchecked and construction fails.
	 */
	public AppPreferences(Context context) {
		mContext = context;
		mPreferences = mContext.getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE);
		mEditor = mPreferences.edit();
		
		PackageInfo pInfo;
		try {
			pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			mVersionCode = pInfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			throw new RuntimeException(e);
		}
	}
	
	public void setAutocompletion(boolean on) {
		mEditor.putBoolean(KEY_AUTOCOMPLETION, on).commit();
	}
	
	public boolean getAutocompletion() {
		return mPreferences.getBoolean(KEY_AUTOCOMPLETION, true);
	}

	public void setShowHistory(boolean on) {
		mEditor.putBoolean(KEY_SHOW_HISTORY, on).commit();
	}
	
	public boolean getShowHistory() {
		return mPreferences.getBoolean(KEY_SHOW_HISTORY, true);
	}
	
	public void setTrainerUsername(String username) {
		mEditor.putString(KEY_TRAINER_USERNAME, username).commit();
	}
	
	public String getTrainerUsername() {
		return mPreferences.getString(KEY_TRAINER_USERNAME, "");
	}
	
	public void setTrainerPassword(String password) {
		mEditor.putString(KEY_TRAINER_PASSWORD, password).commit();
	}
	
	public String getTrainerPassword() {
		return mPreferences.getString(KEY_TRAINER_PASSWORD, "");
	}
	
	/**
	 * A null token removes both keys, so the getter then falls back to an empty token with a zero
	 * expiry.
	 */
	public void setTrainerAuthToken(TrainerToken token) {
		String auth;
		long expiration;
		
		if(token != null) {
			auth = token.getToken();
			expiration = token.getValidTo().getTime();
			mEditor.putString(KEY_TRAINER_AUTH_TOKEN, auth);
			mEditor.putLong(KEY_TRAINER_AUTH_TOKEN_EXPIRATION, expiration);
		} else{
			mEditor.remove(KEY_TRAINER_AUTH_TOKEN);
			mEditor.remove(KEY_TRAINER_AUTH_TOKEN_EXPIRATION);
		}
		mEditor.commit();
	}
	
	/**
	 * Never returns null: with nothing stored it builds a token from an empty string and Date(0),
	 * and TrainerToken decides whether that counts as valid.
	 */
	public TrainerToken getTrainerAuthToken() {
		String auth = mPreferences.getString(KEY_TRAINER_AUTH_TOKEN, "");
		long validTo = mPreferences.getLong(KEY_TRAINER_AUTH_TOKEN_EXPIRATION, 0);
		return new TrainerToken(auth, new Date(validTo));
	}
	
	/**
	 * Delegates to TrainerToken.isValid on the stored token or on the empty fallback.
	 */
	public boolean isLoggedToTrainer() {
		return getTrainerAuthToken().isValid();
	}
	
	/**
	 * Unset keys default to the DE_EN dictionary, its two languages and SearchDirection.BOTH, and
	 * the stored codes are parsed back into enums.
	 */
	public ChooserSelection getDictionarySelection() {
		
		String dictionaryStr = mPreferences.getString(KEY_DICTIONARY_CODE, Dictionary.DE_EN.getCode());
		String firstStr = mPreferences.getString(KEY_DICTIONARY_FIRST_LANGUAGE, Dictionary.DE_EN.getFirstLang().getCode());
		String secondStr = mPreferences.getString(KEY_DICTIONARY_SECOND_LANGUAGE, Dictionary.DE_EN.getSecondLang().getCode());
		String directionStr = mPreferences.getString(KEY_DICTIONARY_DICRECTION, SearchDirection.BOTH.name());
		
		ChooserSelection selection;
		
		try {
			Dictionary dictionary = Dictionary.fromCode(dictionaryStr);
			Language first = Language.fromCode(firstStr);
			Language second = Language.fromCode(secondStr);
			SearchDirection direction = SearchDirection.valueOf(directionStr);
			
			selection = new ChooserSelection(dictionary, first, second, direction);
			
		} catch (Exception e) {
			// Any exception while parsing, for example an unknown direction name rejected by
			// valueOf, yields the default ChooserSelection instead of propagating.
			selection = new ChooserSelection();
		}
		
		return selection;
	}
	
	/**
	 * Stores the direction by enum name to match the valueOf call in getDictionarySelection, and
	 * writes all four keys in one commit.
	 */
	public void setDictionarySelection(ChooserSelection selection) {
		String dictionary = selection.getDictionary().getCode();
		String first = selection.getFirstLanguage().getCode();
		String second = selection.getSecondLanguage().getCode();
		String direction = selection.getSearchDirection().name();
		
		mEditor.putString(KEY_DICTIONARY_CODE, dictionary);
		mEditor.putString(KEY_DICTIONARY_FIRST_LANGUAGE, first);
		mEditor.putString(KEY_DICTIONARY_SECOND_LANGUAGE, second);
		mEditor.putString(KEY_DICTIONARY_DICRECTION, direction);
		
		mEditor.commit();
	}
	
	public TranslationChooserSelection getTranslationSelection() {
		// The defaults are English as the first language and German as the second. Only a
		// TranslationException from parsing is caught below; any other exception propagates.
		String firstDefault = TranslationLanguage.ENGLISH.getCode();
		String secondDefault = TranslationLanguage.GERMAN.getCode();
		String firstCode = mPreferences.getString(KEY_TRANSLATION_FIRST_LANGUAGE, firstDefault);
		String secondCode = mPreferences.getString(KEY_TRANSLATION_SECOND_LANGUAGE, secondDefault);
		
		TranslationChooserSelection selection;
		try {
			TranslationLanguage first = TranslationLanguage.fromCode(firstCode);
			TranslationLanguage second = TranslationLanguage.fromCode(secondCode);
			selection = new TranslationChooserSelection(first, second);
		} catch (TranslationException e) {
			selection = new TranslationChooserSelection();
		}
		
		return selection;
	}
	
	public void setTranslationSelection(TranslationChooserSelection selection) {
		String first = selection.getSourceLanguage().getCode();
		String second = selection.getTargetLanguage().getCode();
		
		mEditor.putString(KEY_TRANSLATION_FIRST_LANGUAGE, first);
		mEditor.putString(KEY_TRANSLATION_SECOND_LANGUAGE, second);
		mEditor.commit();
	}
	
	public void setAnalyticsEnabled(boolean enabled) {
		mEditor.putBoolean(KEY_ANALYTICS_ENABLED, enabled).commit();
	}
	
	public boolean getAnalyticsEnabled() {
		return mPreferences.getBoolean(KEY_ANALYTICS_ENABLED, true);
	}
	
	public void setInfoOnlineEnabled(boolean enabled) {
		mEditor.putBoolean(KEY_INFO_ONLINE_ENABLED, enabled).commit();
	}
	
	public boolean getInfoOnlineEnabled() {
		return mPreferences.getBoolean(KEY_INFO_ONLINE_ENABLED, true);
	}
	
	public void setSpeechRecognitionVariant(LanguageVariant variant) {
		// The key depends only on the variant's language, so saving a second variant for the same
		// language replaces the first.
		String key = String.format(KEY_FMT_SPEECH_RECOGNITION_VARIANT, variant.getLanguage().getCode());
		mEditor.putString(key, variant.getVariantCode()).commit();
	}
	
	public LanguageVariant getSpeechRecognitionVariant(Language language) {
		String key = String.format(KEY_FMT_SPEECH_RECOGNITION_VARIANT, language.getCode());
		String variantStr = mPreferences.getString(key, "");
		// When fromString returns null, the default variant for the language is used instead.
		LanguageVariant variant = LanguageVariant.fromString(variantStr);
		if(variant == null) {
			variant = LanguageVariant.getDefaultVariant(language);
		}
		return variant;
	}
	
	public boolean getShowSpeechRecognitionResults() {
		return mPreferences.getBoolean(KEY_SHOW_SPEECH_RECOGNITION_RESULTS, true);
	}
	
	public void setShowSpeechRecognitionResults(boolean show) {
		mEditor.putBoolean(KEY_SHOW_SPEECH_RECOGNITION_RESULTS, show);
		mEditor.commit();
	}
	
	public boolean getAskForTranslation() {
		return mPreferences.getBoolean(KEY_ASK_FOR_TRANSLATION, true);
	}
	
	public void setAskForTranslation(boolean ask) {
		mEditor.putBoolean(KEY_ASK_FOR_TRANSLATION, ask);
		mEditor.commit();
	}
	
	/**
	 * Missing keys give start and end at the epoch and promo as false. hasSubscriptionInfo tells
	 * stored data apart from these defaults.
	 */
	public AdsFreeSubscription getAdsFreeSubscription() {
		long start = mPreferences.getLong(KEY_ADS_FREE_SUBSCRIPTION_START, 0);
		long end = mPreferences.getLong(KEY_ADS_FREE_SUBSCRIPTION_END, 0);
		boolean promo = mPreferences.getBoolean(KEY_ADS_FREE_SUBSCRIPTION_PROMO, false);
		
		return new AdsFreeSubscription(new Date(start), new Date(end), promo);
	}
	
	public void setAdsFreeSubscription(AdsFreeSubscription subscription) {
		long start = subscription.getStart().getTime();
		long end = subscription.getEnd().getTime();
		mEditor.putLong(KEY_ADS_FREE_SUBSCRIPTION_START, start);
		mEditor.putLong(KEY_ADS_FREE_SUBSCRIPTION_END, end);
		mEditor.putBoolean(KEY_ADS_FREE_SUBSCRIPTION_PROMO, subscription.isPromo());
		mEditor.commit();
	}
	
	/**
	 * True only when all three keys written by setAdsFreeSubscription are present.
	 */
	public boolean hasSubscriptionInfo() {
		return mPreferences.contains(KEY_ADS_FREE_SUBSCRIPTION_START) && 
				mPreferences.contains(KEY_ADS_FREE_SUBSCRIPTION_END) &&
				mPreferences.contains(KEY_ADS_FREE_SUBSCRIPTION_PROMO);
	}
	
	public boolean getShowInfoSubscription() {
		return mPreferences.getBoolean(KEY_INFO_SUBSCRIPTION, true);
	}
	
	public void setShowInfoSubscription(boolean show) {
		mEditor.putBoolean(KEY_INFO_SUBSCRIPTION, show);
		mEditor.commit();
	}
	
	/**
	 * Keyed by version code, so version 12 reads first_launch_time12. A value of 0 means no first
	 * launch has been recorded for this version yet.
	 */
	public long getFirstLaunchTime() {
		String key = KEY_FIRST_LAUNCH_TIME + mVersionCode;
		return mPreferences.getLong(key, 0);
	}
	
	/**
	 * Writes the current time only when none is stored for this version, so repeated calls keep
	 * the earliest value.
	 */
	public void setFirstLaunchTime() {
		String key = KEY_FIRST_LAUNCH_TIME + mVersionCode;
    	if(getFirstLaunchTime() <= 0) {
    		mEditor.putLong(key, System.currentTimeMillis());
    		mEditor.commit();
    	}
	}
	
	/**
	 * Returns false when no launch time is stored. Otherwise it compares elapsed milliseconds: hrs
	 * 24 needs at least 24*60*60*1000 = 86,400,000 ms since the first launch.
	 */
	public boolean isFirstLaunchHoursAgo(int hrs) {
    	boolean reached = false;
    	long firstLaunch = getFirstLaunchTime();
    	
    	if(firstLaunch > 0) {
    		long dt = System.currentTimeMillis() - firstLaunch; 
    		if(dt >= hrs*60*60*1000) {
    			reached = true;
    		}
    	}
    	return reached;
    }
	
	public long getLaunchCounter() {
    	String key = KEY_LAUNCH_COUNTER + mVersionCode;
    	return mPreferences.getLong(key, 0);
    }
    
    /**
     * Reads, adds one and writes back the per-version counter. It starts from 0, so the first call
     * stores 1.
     */
    public void incrLaunchCounter() {
    	String key = KEY_LAUNCH_COUNTER + mVersionCode;
    	long count = getLaunchCounter() + 1;
    	mEditor.putLong(key, count);
    	mEditor.commit();
    }
    
    /**
     * True once this version's counter reaches x. For x 3, it becomes true after the third
     * incrLaunchCounter call.
     */
    public boolean isLaunchedTimes(int x) {
    	return getLaunchCounter() >= x;
    }
    
    public void setSubscriptionDialogShowDate(Date date) {
    	mEditor.putLong(KEY_SUBSCRIPTION_DIALOG_SHOW_TIME, date.getTime()).commit();
    }
    
    /**
     * Falls back to a Date built from 1 when no show time was saved, so callers always get a
     * non-null Date.
     */
    public Date getSubscriptionDialogShowDate() {
    	return new Date(mPreferences.getLong(KEY_SUBSCRIPTION_DIALOG_SHOW_TIME, 1));
    }
}
