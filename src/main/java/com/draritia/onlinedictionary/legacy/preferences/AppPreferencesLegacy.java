package com.draritia.onlinedictionary.legacy.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.draritia.onlinedictionary.domain.model.logic.billing.AdsFreeSubscriptionModel;
import com.draritia.onlinedictionary.legacy.trainer.TrainerToken;

import java.util.Date;

/**
 * Wrapper over the "preferences" SharedPreferences file. Keys for first launch time and launch
 * counter end with the app version code, so both start over for each installed version.
 */
public class AppPreferencesLegacy {

    public static final String PREFERENCES_FILE = "preferences";

    protected Context mContext;
    protected SharedPreferences mPreferences;
    protected SharedPreferences.Editor mEditor;
    protected int mVersionCode;

    private static final String KEY_INFO_ONLINE_ENABLED = "info_online_enabled";
    private static final String KEY_ANALYTICS_ENABLED = "analytics_enabled";

    private static final String KEY_TRAINER_AUTH_TOKEN_LEGACY = "trainer_auth_token";
    private static final String KEY_TRAINER_AUTH_TOKEN_EXPIRATION = "trainer_auth_token_expiration_time";
    private static final String KEY_TRAINER_USERNAME = "trainer_username";

    private static final String KEY_ADS_FREE_SUBSCRIPTION_START = "ads_free_subscription_start";
    private static final String KEY_ADS_FREE_SUBSCRIPTION_END = "ads_free_subscription_end";
    private static final String KEY_ADS_FREE_SUBSCRIPTION_PROMO = "ads_free_subscription_promo";

    private static final String KEY_FIRST_LAUNCH_TIME = "first_launch_time";
    private static final String KEY_LAUNCH_COUNTER = "launch_counter";

    private static final String KEY_SUBSCRIPTION_DIALOG_SHOW_TIME = "dialog_subscription_show_time";

    /**
     * Constructor
     *
     * @param context uzywany kontekst
     */
    public AppPreferencesLegacy(Context context) {

        mContext = context;
        mPreferences = context.getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE);
        // One editor is shared by every setter. Each setter commits synchronously, so its values
        // are on disk when it returns.
        mEditor = mPreferences.edit();

        try {
            mVersionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Looks up the app's own package. Any failure is rethrown unchecked, so construction
            // fails instead of leaving the version code at 0.
            throw new RuntimeException(e);
        }
    }

    /**
     * Sets username on trainer
     *
     * @param trainerUsername username on trainer
     */
    public void setTrainerUsername(String trainerUsername) {

        mEditor.putString(KEY_TRAINER_USERNAME, trainerUsername).commit();
    }

    /**
     * Get trainer username
     *
     * @return trainer username
     */
    public String getTrainerUsername() {
        // An unset username reads as an empty string, which is also what removeTrainerToken
        // stores.
        String username = mPreferences.getString(KEY_TRAINER_USERNAME, "");
        return username;
    }

    /**
     * Sets token for trainer user
     *
     * @param trainerAuthToken token on trainer
     */
    public void setTrainerAuthToken(TrainerToken trainerAuthToken) {

        // Null clears both token keys. Otherwise the token and its expiry, in milliseconds since
        // the epoch, are written together, and getValidTo must not be null.
        if (trainerAuthToken != null) {
            mEditor.putString(KEY_TRAINER_AUTH_TOKEN_LEGACY, trainerAuthToken.getToken());
            mEditor.putLong(KEY_TRAINER_AUTH_TOKEN_EXPIRATION, trainerAuthToken.getValidTo().getTime());
        } else {
            mEditor.remove(KEY_TRAINER_AUTH_TOKEN_LEGACY);
            mEditor.remove(KEY_TRAINER_AUTH_TOKEN_EXPIRATION);
        }

        mEditor.commit();
    }

    /**
     * Get trainer token
     *
     * @return trainer token
     */
    public TrainerToken getTrainerAuthToken() {
        // Never returns null. With nothing stored, the token is "" and validTo is the epoch;
        // validity is left to TrainerToken.isValid.
        String token = mPreferences.getString(KEY_TRAINER_AUTH_TOKEN_LEGACY, "");

        long lValidTo = mPreferences.getLong(KEY_TRAINER_AUTH_TOKEN_EXPIRATION, 0);
        Date validTo = new Date(lValidTo);

        return new TrainerToken(token, validTo);
    }

    /**
     * Tells if user is logged in to trainer
     *
     * @return true if user can be identified by token
     */
    public boolean isLoggedToTrainer() {
        return getTrainerAuthToken().isValid();
    }

    /**
     * Retrieves subscription preference
     *
     * @return subscription data
     */
    public AdsFreeSubscriptionModel getAdsFreeSubscription() {

        // Missing keys read as 0, which is the epoch, and as not promo. Use hasSubscriptionInfo to
        // tell a stored subscription from these defaults.
        long start = mPreferences.getLong(KEY_ADS_FREE_SUBSCRIPTION_START, 0);
        long end = mPreferences.getLong(KEY_ADS_FREE_SUBSCRIPTION_END, 0);
        boolean isPromo = mPreferences.getBoolean(KEY_ADS_FREE_SUBSCRIPTION_PROMO, false);

        AdsFreeSubscriptionModel result = AdsFreeSubscriptionModel
                .builder()
                .setStart(new Date(start))
                .setEnd(new Date(end))
                .setPromo(isPromo)
                .build();

        return result;
    }

    /**
     * Saves subscription preference
     *
     * @param subscription subscription data
     */
    public void setAdsFreeSubscription(AdsFreeSubscriptionModel subscription) {

        // subscription, its start and its end must be non-null. All three values are written in
        // one commit.
        mEditor.putLong(KEY_ADS_FREE_SUBSCRIPTION_START, subscription.getStart().getTime());
        mEditor.putLong(KEY_ADS_FREE_SUBSCRIPTION_END, subscription.getEnd().getTime());
        mEditor.putBoolean(KEY_ADS_FREE_SUBSCRIPTION_PROMO, subscription.isPromo());
        mEditor.commit();
    }

    /**
     * Checks if preferences contains all data for subscription
     *
     * @return true if all subscription preferences exist
     */
    public boolean hasSubscriptionInfo() {

        boolean startExists = mPreferences.contains(KEY_ADS_FREE_SUBSCRIPTION_START);
        boolean endExists = mPreferences.contains(KEY_ADS_FREE_SUBSCRIPTION_END);
        boolean promoExists = mPreferences.contains(KEY_ADS_FREE_SUBSCRIPTION_PROMO);

        // True only when all three keys exist; if any one is missing, no subscription counts as
        // stored.
        return startExists && endExists && promoExists;
    }

    /**
     * Returns first launch time for current version
     *
     * @return first launch time, or 0 if not set
     */
    public long getFirstLaunchTime() {
        // Key is the name plus the version code: version 120 gives "first_launch_time120".
        String key = KEY_FIRST_LAUNCH_TIME + mVersionCode;
        return mPreferences.getLong(key, 0);
    }

    /**
     * Saves first launch time for current version - only if it was not saved before.
     */
    public void setFirstLaunchTime() {
        String key = KEY_FIRST_LAUNCH_TIME + mVersionCode;
        // 0 means unset, so only the first call for each version writes and the earliest time is
        // kept.
        if (getFirstLaunchTime() > 0)
            return;
        mEditor.putLong(key, System.currentTimeMillis());
        mEditor.commit();
    }

    /**
     * Return true if app was first launched of current version hours ago
     *
     * @param hours hours
     * @return true if app was first launched of current version <hours> hours ago
     */
    public boolean isFirstLaunchHoursAgo(int hours) {

        long firstLaunchTime = getFirstLaunchTime();
        // False when never set. The hours become milliseconds: 24 gives 24 * 3,600,000 =
        // 86,400,000.
        return firstLaunchTime > 0 && System.currentTimeMillis() - firstLaunchTime >= hours * 60 * 60 * 1000;
    }

    /**
     * Returns launch counter for current version
     *
     * @return launch counter
     */
    public long getLaunchCounter() {
        String key = KEY_LAUNCH_COUNTER + mVersionCode;
        return mPreferences.getLong(key, 0);
    }

    /**
     * Increments launch counter for current version
     */
    public void incrementLaunchCounter() {
        String key = KEY_LAUNCH_COUNTER + mVersionCode;
        // Unset reads as 0, so the first launch of a version stores 1.
        long counterValue = getLaunchCounter() + 1;
        mEditor.putLong(key, counterValue);
        mEditor.commit();
    }

    /**
     * Returns true, if app was launched of current version <times> times
     *
     * @param times
     * @return true if launched of current version at least <times> times
     */
    public boolean isLaunchedTimes(int times) {
        // A times of 0 or less is always true.
        return getLaunchCounter() >= times;
    }

    /**
     * Sets date of subscription dialog show
     *
     * @param date last shown date
     */
    public void setSubscriptionDialogShowDate(Date date) {
        mEditor.putLong(KEY_SUBSCRIPTION_DIALOG_SHOW_TIME, date.getTime()).commit();
    }

    /**
     * Returns date of subscription dialog show - or 1st Jan., 1970 if not set
     *
     * @return date of last dialog show
     */
    public Date getSubscriptionDialogShowDate() {

        // Unset reads as 1 ms after the epoch, so any real show date is later.
        long time = mPreferences.getLong(KEY_SUBSCRIPTION_DIALOG_SHOW_TIME, 1);
        return new Date(time);
    }

    /**
     * Clears both token keys and stores an empty username, using two separate commits.
     */
    public void removeTrainerToken() {
        setTrainerAuthToken(null);
        setTrainerUsername("");
    }
}
