// Stand-in for the OneTrust headless consent SDK (OTPublishersHeadlessSDK): a device on which no
// consent has been stored yet. startSDK succeeds, the banner is due until a choice is stored, and
// every group and purpose reads "not collected" (-1) until then. showBannerUI shows a plain banner
// with "Accept all" and "Reject all"; the choice is stored on the device (1 = given, 0 = refused).
package com.onetrust.otpublishers.headless.Public;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.appcompat.app.AppCompatActivity;

import com.onetrust.otpublishers.headless.Public.DataModel.OTSdkParams;
import com.onetrust.otpublishers.headless.Public.Response.OTResponse;

import org.json.JSONObject;

public class OTPublishersHeadlessSDK {
    private static final String TAG = "OTPublishersHeadlessSDK";
    private static final int CONSENT_NOT_COLLECTED = -1;
    private static final String CHOICE = "consent";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    @Nullable
    private OTEventListener eventListener;
    /** Set once startSDK has run; null before, like the SDK before its data is downloaded. */
    @Nullable
    private JSONObject bannerData;
    /** The consent choice stored on this device. */
    private final SharedPreferences stored;
    @VisibleForTesting
    int bannerUIRequests = 0;

    public OTPublishersHeadlessSDK(Context context) {
        stored = context.getSharedPreferences("onetrust_standin", Context.MODE_PRIVATE);
    }

    public void addEventListener(OTEventListener listener) {
        this.eventListener = listener;
    }

    public void startSDK(String storageLocation, String domainIdentifier, String languageCode,
                         @Nullable OTSdkParams params, final OTCallback callback) {
        Log.d(TAG, "startSDK " + storageLocation + " " + domainIdentifier + " " + languageCode);
        mainHandler.post(() -> {
            bannerData = new JSONObject();
            callback.onSuccess(new OTResponse("SDK started, no consent stored"));
        });
    }

    public boolean shouldShowBanner() {
        return bannerData != null && !stored.contains(CHOICE);
    }

    @Nullable
    public JSONObject getBannerData() {
        return bannerData;
    }

    public void showBannerUI(AppCompatActivity activity) {
        bannerUIRequests++;
        new AlertDialog.Builder(activity)
                .setMessage("We use cookies and similar technologies for analytics and ads.")
                .setCancelable(false)
                .setPositiveButton("Accept all", (dialog, which) -> store(1))
                .setNegativeButton("Reject all", (dialog, which) -> store(0))
                .show();
    }

    private void store(int choice) {
        stored.edit().putInt(CHOICE, choice).apply();
        if (eventListener == null) return;
        if (choice == 1) eventListener.onBannerClickedAcceptAll(); else eventListener.onBannerClickedRejectAll();
    }

    public int getPurposeConsentLocal(String purposeId) {
        return stored.getInt(CHOICE, CONSENT_NOT_COLLECTED);
    }

    public int getConsentStatusForGroupId(String groupId) {
        return stored.getInt(CHOICE, CONSENT_NOT_COLLECTED);
    }
}
