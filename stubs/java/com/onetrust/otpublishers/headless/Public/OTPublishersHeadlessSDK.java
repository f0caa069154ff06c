// Stand-in for the OneTrust headless consent SDK (OTPublishersHeadlessSDK): a device on which no
// consent has been stored. startSDK succeeds, the banner is due until a choice is stored (this
// stand-in stores none, it has no consent screens), every group and purpose reads "not collected"
// (-1), and showBannerUI shows nothing: it only records the request.
package com.onetrust.otpublishers.headless.Public;

import android.content.Context;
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

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    @Nullable
    private OTEventListener eventListener;
    /** Set once startSDK has run; null before, like the SDK before its data is downloaded. */
    @Nullable
    private JSONObject bannerData;
    /** Consent choices stored on this device; this stand-in never stores one. */
    private boolean consentStored = false;
    @VisibleForTesting
    int bannerUIRequests = 0;

    public OTPublishersHeadlessSDK(Context context) {
        // Nothing is read from the device: no consent is stored.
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
        return bannerData != null && !consentStored;
    }

    @Nullable
    public JSONObject getBannerData() {
        return bannerData;
    }

    public void showBannerUI(AppCompatActivity activity) {
        // No consent screen exists here; the request is only recorded.
        bannerUIRequests++;
        Log.i(TAG, "showBannerUI requested by " + activity.getClass().getSimpleName() + " (no UI in this stand-in)");
    }

    public int getPurposeConsentLocal(String purposeId) {
        return CONSENT_NOT_COLLECTED;
    }

    public int getConsentStatusForGroupId(String groupId) {
        return CONSENT_NOT_COLLECTED;
    }
}
