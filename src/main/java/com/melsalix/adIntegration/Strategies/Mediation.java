/*
 * Runs ad network setup off the main thread as an AsyncTask. It first waits until the shared
 * Melsalix instance has a context, then fills a JSON map of network keys. Next it initializes
 * several mediation SDKs and adds each adapter's extras bundle to the shared
 * publisherAdRequestBuilder. It then blocks in 100 ms polls until both the network setup flag and
 * the Flurry session flag are true. Flurry sets its flag from a listener callback. Finally
 * onPostExecute marks the task ready on the UI thread and starts header bidding.
 */
package com.melsalix.adIntegration.Strategies;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;

import com.adcolony.sdk.d;
import com.applovin.mediation.ApplovinAdapter;
import com.applovin.sdk.AppLovinSdk;
import com.flurry.android.FlurryAgent;
import com.flurry.android.FlurryAgentListener;
import com.google.ads.mediation.flurry.FlurryAdapter;
import com.google.ads.mediation.inmobi.InMobiAdapter;
import com.google.ads.mediation.millennial.MillennialAdapter;
import com.google.ads.mediation.nexage.NexageAdapter;
import com.google.ads.mediation.tapjoy.TapjoyAdapter;
import com.inmobi.sdk.InMobiSdk;
import com.jirbo.adcolony.AdColonyAdapter;
import com.millennialmedia.AppInfo;
import com.millennialmedia.MMException;
import com.millennialmedia.MMSDK;
import com.mobfox.adapter.MobFoxAdapter;
import com.mopub.common.ExternalViewabilitySessionManager.ViewabilityVendor;
import com.mopub.common.MoPub;
import com.mopub.mobileads.dfp.adapters.MoPubAdapter;
import com.tapjoy.Tapjoy;
import com.melsalix.adIntegration.Melsalix;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class Mediation extends AsyncTask<Void, Void, JSONObject> {

    /**
     * Shared singleton that supplies the context, the debug flag and the request builder that each
     * network's extras are added to.
     */
    Melsalix MelsalixInstance = Melsalix.getInstance();

    /**
     * Set only in onPostExecute, after initialization has returned; isReady instead reports the
     * two load flags.
     */
    public boolean ready = false;
    private JSONObject APIKeys = new JSONObject();
    private boolean isLoaded = false;
    /**
     * Set before any network work starts, so a second call to initMediationNetworksSync does
     * nothing.
     */
    private boolean isLoading = false;
    /**
     * Volatile because the Flurry listener writes it on another thread while the background thread
     * polls it.
     */
    volatile boolean isFlurryLoaded = false;
    private boolean isFlurryInitiated = false;

    @Override
    protected JSONObject doInBackground(Void... params) {
        // Stays null if an exception escapes before the assignment; onPostExecute ignores the
        // value either way.
        JSONObject result = null;

        try {
            // Polls every 100 ms until a context exists; an interrupt ends the wait and execution
            // goes on to the key setup.
            while (MelsalixInstance.getContext() == null) {
                TimeUnit.MILLISECONDS.sleep(100);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        try {
            if (MelsalixInstance.debug) {
                APIKeys.put("DEBUG", "DEBUG");
            }
            // Keys must be stored before initMediationSync, because each network reads its key
            // from this map with getString.
            APIKeys.put("FLURRY_API_KEY", "YOUR_FLURRY_API_KEY");
            APIKeys.put("INMOBI_ACCOUNT_ID", "YOUR_INMOBI_ACCOUNT_ID");
            APIKeys.put("MILLENNIALMEDIA_SITE_ID", "YOUR_MILLENNIALMEDIA_SITE_ID");
            APIKeys.put("ADCOLONY_APP_ID", "YOUR_ADCOLONY_APP_ID");

            // Blocks this background thread until isReady is true.
            initMediationSync();


            result = APIKeys;
        } catch (Exception e) {
            return result;
        }
        return result;
    }

    @Override
    protected void onPostExecute(JSONObject result) {
        // Runs on the UI thread once doInBackground has returned.
        ready = true;

        MelsalixInstance.HeaderBidding.initHeaderBidding();
    }

    public boolean isReady() {
        // True only after network setup has finished and the Flurry session callback has fired.
        return (isFlurryLoaded && isLoaded);
    }

    /*
    Init Mediation Networks
     */
    private void initMediationSync() {
        try {
            initMediationNetworksSync();
            initFlurrySync();

            // Ends only when the Flurry listener sets its flag; there is no timeout.
            while (!isReady()) {
                TimeUnit.MILLISECONDS.sleep(100);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void initMediationNetworksSync() {
        if (!isLoaded && !isLoading) {
            isLoading = true;

            // The context must be an Activity for this cast and the one below.
            Activity mainActivity = (Activity) MelsalixInstance.getContext();

            // Millennial
            try {
                MMSDK.initialize(((Activity) MelsalixInstance.getContext()).getApplication());
                AppInfo appInfo = new AppInfo();
                // A missing key throws JSONException, which skips the rest of the Millennial and
                // Nexage steps and is caught below.
                appInfo.setSiteId(APIKeys.getString("MILLENNIALMEDIA_SITE_ID"));
                MMSDK.setAppInfo(appInfo);

                Bundle NexageNetworkExtras = new Bundle();
                // The same site ID, under "dcn", goes to both the Nexage and the Millennial
                // adapters.
                NexageNetworkExtras.putString("dcn", APIKeys.getString("MILLENNIALMEDIA_SITE_ID"));
                MelsalixInstance.publisherAdRequestBuilder.addNetworkExtrasBundle(NexageAdapter.class, NexageNetworkExtras);
                MelsalixInstance.publisherAdRequestBuilder.addNetworkExtrasBundle(MillennialAdapter.class, NexageNetworkExtras);
            } catch (MMException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }

            //AdColony
            try {
                d.configure(mainActivity, APIKeys.getString("ADCOLONY_APP_ID"));
                MelsalixInstance.publisherAdRequestBuilder.addNetworkExtrasBundle(AdColonyAdapter.class, new Bundle());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // MobFox
            Bundle mobfoxExtras = new Bundle();
            // MobFox needs no key, so its extras are always added.
            mobfoxExtras.putInt("c_mraid", 1);
            MelsalixInstance.publisherAdRequestBuilder.addNetworkExtrasBundle(MobFoxAdapter.class, mobfoxExtras);

            // InMobi
            try {
                InMobiSdk.init(MelsalixInstance.getContext(), APIKeys.getString("INMOBI_ACCOUNT_ID"));
                MelsalixInstance.publisherAdRequestBuilder.addNetworkExtrasBundle(InMobiAdapter.class, new Bundle());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (MelsalixInstance.debug) {
                InMobiSdk.setLogLevel(InMobiSdk.LogLevel.DEBUG);
            }

            // MoPUB
            MoPub.disableViewability(ViewabilityVendor.AVID);
            // Both viewability vendors are disabled before the MoPub adapter is registered.
            MoPub.disableViewability(ViewabilityVendor.MOAT);

            //MoPub
            MelsalixInstance.publisherAdRequestBuilder.addNetworkExtrasBundle(MoPubAdapter.class, new Bundle());

            //Aplovin
            AppLovinSdk.initializeSdk(MelsalixInstance.getContext());
            MelsalixInstance.publisherAdRequestBuilder.addNetworkExtrasBundle(ApplovinAdapter.class, new Bundle());

            //Tapjoy
            TapjoyAdapter.TapjoyExtrasBundleBuilder builder = new TapjoyAdapter.TapjoyExtrasBundleBuilder();
            // The debug flag is passed on to the Tapjoy extras.
            if (MelsalixInstance.debug) {
                //Enable Debug
                builder.setDebug(true);
            }
            Bundle tapjoyExtras = builder.build();
            try {
                // Any exception is caught here, so a failed connect only skips the Tapjoy adapter.
                Tapjoy.connect(
                        MelsalixInstance.getContext(),
                        "YOUR_TAPJOY_SDK_KEY"
                );
                MelsalixInstance.publisherAdRequestBuilder.addNetworkExtrasBundle(TapjoyAdapter.class, tapjoyExtras);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Set even when some networks failed, because each failure is caught locally, so
            // isReady never waits on them.
            isLoaded = true;
        }
    }

    private boolean initFlurrySync() {

        if (!isFlurryLoaded) {
            // On a repeat call while the session is still pending, this returns false instead of
            // building a second agent.
            if (!isFlurryInitiated) {
                isFlurryInitiated = true;
            } else {
                return false;
            }

            // Fires when the Flurry session starts: it registers the Flurry adapter, then sets the
            // flag that releases the poll loop.
            FlurryAgentListener listener = new FlurryAgentListener() {
                @Override
                public void onSessionStarted() {
                    MelsalixInstance.publisherAdRequestBuilder.addNetworkExtrasBundle(FlurryAdapter.class, new Bundle());
                    isFlurryLoaded = true;
                }
            };

            String FLURRY_API_KEY = null;
            try {
                FLURRY_API_KEY = APIKeys.getString("FLURRY_API_KEY");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Null only if the key lookup threw; the method then returns the current flag, which
            // is false.
            if (FLURRY_API_KEY == null) {
                return isFlurryLoaded;
            }
            // Sessions continue if the app comes back within 10000 ms, that is 10 seconds.
            new FlurryAgent.Builder()
                    .withLogEnabled(true)
                    .withCaptureUncaughtExceptions(true)
                    .withContinueSessionMillis(10000)
                    .withLogEnabled(true)
                    .withLogLevel(2)
                    .withListener(listener)
                    .build(MelsalixInstance.getContext(), FLURRY_API_KEY);

        }
        // Stays false until the callback fires, so the waiting is done by initMediationSync's
        // loop.
        return isFlurryLoaded;
    }
}
