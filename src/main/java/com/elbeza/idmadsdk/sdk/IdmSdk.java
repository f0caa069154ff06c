/*
 * Holds process-wide ad settings: debug logging, page targeting values, project name, GDPR consent
 * string and PPID. Callers reach the shared instance through get(), which creates one on first
 * use. Consent feeds the PPID: setOTConsentJSValue extracts a tcString into setGDPRConsentValue,
 * and getPPID withholds the id unless that string grants purposes 1 and 4. setProject normalises
 * the project name and starts Mobile Ads initialisation on a background thread.
 */
package com.elbeza.idmadsdk.sdk;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.ads.MobileAds;
import com.iabtcf.decoder.TCString;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IdmSdk {

    public static IdmSdk instance = null;


    // Constructor to simulate singleton pattern
    public IdmSdk() {
        sdkId = "YOUR_NETWORK_CODE";
        // Only the first instance constructed becomes the shared one, so later direct
        // constructions do not replace it.
        if (instance == null) {
            instance = this;
        }
    }

    public static IdmSdk get() {
        if (instance == null) {
            instance = new IdmSdk();
        }
        return instance;
    }

    public final String sdkId;

    public boolean isDebug = false;
    public boolean isTablet = false;
    public String gdprConsentValue = null;
    public String pageCategory = "";
    public String pageContentUrl = null;
    public String ppid = null;
    public String project = "";

    /**
     * Messages are dropped unless isDebug is true.
     */
    public final void log(String log) {
        if (isDebug)
            Log.i("ACME_SDK", log);
    }

    public final String getPageCategory() {
        return pageCategory;
    }

    public final String getPageContentUrl() {
        return pageContentUrl;
    }

    public final String getProject() {
        // A null, empty or whitespace-only project falls back to the default returned below and
        // logs an error on every call.
        if (project == null || project.trim().isEmpty()) {
            Log.e("ACME_SDK", "PROJECT_NAME hasn't been configured, please contact ACME to get YOUR_PROJECT_NAME and call 'IdmSdk.get().setProject(YOUR_PROJECT_NAME, getApplicationContext())' when application starts");
            return ("idm");
        } else {
            return project;
        }
    }

// ---------------------------------------------------------------------------------------------
// PUBLIC Methods
// ---------------------------------------------------------------------------------------------

    public String getGdprConsentValue() {
        return gdprConsentValue;
    }

    /**
     * Return PPID
     * If the GDPR consent value is not empty, need to be sure that user accepted consent 1 and 4.
     *
     * @return ppid value
     */
    public String getPPID() {
        // With no consent string set, the PPID is returned with no consent check.
        if (!TextUtils.isEmpty(gdprConsentValue)) {
            boolean consentComplete;
            try {
                TCString tcStringValue = TCString.decode(gdprConsentValue);
                // Both purposes must be consented; a string granting only purpose 1 yields null.
                consentComplete = tcStringValue.getPurposesConsent().containsAll(1, 4);
            } catch (IllegalArgumentException e) {
                Log.e("ACME_SDK", "GDPR Consent Value is not in valid Base64 scheme");
                return null;
            } catch (NoClassDefFoundError e) {
                Log.e("ACME_SDK", "Exception occurred:" + e);
                return null;
            }
            if (!consentComplete) {
                return null;
            }
        }
        // Without setPPID, a random UUID with its hyphens removed (32 hex characters) is generated
        // once and reused.
        if (ppid == null) {
            ppid = UUID.randomUUID().toString().replace("-", "");
        }
        return ppid;
    }



    public void setGDPRConsentValue(String gdprConsentValue) {
        // Null and empty are both rejected, and any earlier consent value is kept.
        if (TextUtils.isEmpty(gdprConsentValue)) {
            Log.e("ACME_SDK", "GDPR Consent value cannot be NULL");
            return;
        }
        log("Set GDPR Consent value: " + gdprConsentValue);
        this.gdprConsentValue = gdprConsentValue;
    }

    /**
     * Set and configure OneTrust Consent JS String value
     * Use OtPublishersHeadlessSDK.getOTConsentJSForWebView()
     *
     * @param otConsentJSValue OT Consent JS String value
     */
    public void setOTConsentJSValue(String otConsentJSValue) {
        if (TextUtils.isEmpty(otConsentJSValue)) {
            Log.e("ACME_SDK", "Set OT Consent JS value: param cannot be NULL, please use OtPublishersHeadlessSDK.getOTConsentJSForWebView()");
            return;
        }
        log("Set OT Consent JS value: " + otConsentJSValue);

        // Only the first match is used. The key and its value must share a line;
        // "tcString": "X" yields X.
        final Pattern tcStringPattern = Pattern.compile("\"tcString\"[^:\\n]*:[^\"\\n]*\"([^\"\\n]*)\"");
        final Matcher matcher = tcStringPattern.matcher(otConsentJSValue);
        // find searches anywhere in the text, and on no match the previous consent value is kept.
        if (matcher.find()) {
            setGDPRConsentValue(matcher.group(1));
        } else {
            Log.e("ACME_SDK", "Set OT Consent JS value: tcString is not part of provided String param");
        }
    }

    public void setPageCategory(String category) {
        pageCategory = category;
    }

    public void setPageContentUrl(String contentUrl) {
        pageContentUrl = contentUrl;
    }

    /**
     * Sets the PPID to the lowercase hex MD5 digest of the given identifier.
     *
     * @param ppid : user identifier
     */
    public void setPPID(String ppid) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, and a null ppid throws
            // NullPointerException here, which is not caught.
            messageDigest.update(ppid.getBytes());
            byte[] digest = messageDigest.digest();
            for (final byte b : digest) {
                // Masking with 0xFF maps negative bytes into 0..255: byte -1 gives ff, and byte 10
                // gives a, which is padded to 0a so each byte gives exactly two digits.
                String h = Integer.toHexString(0xFF & b);
                while (h.length() < 2)
                    h = "0" + h;
                stringBuilder.append(h);

            }
            this.ppid = stringBuilder.toString();
        } catch (NoSuchAlgorithmException e) {
            // The earlier ppid is kept, and the log below prints it.
            Log.e("ACME_SDK", "Could not locate MD5 Digest.");
        }
        log("setPPID(): " + this.ppid);
    }

    public void setProject(final String name, final Context context) {
        // A null or empty name leaves the project unchanged, with no log.
        if (TextUtils.isEmpty(name))
            return;
        else if (context != null) {
            // Each call starts a new initialisation thread, and the project is set without waiting
            // for it.
            new Thread(() -> {
                MobileAds.initialize(context);
                MobileAds.setAppMuted(true);
            }).start();
            // Keeps only ASCII letters, lowercased: "My-App 2" becomes "myapp".
            project = name.replaceAll("[^a-zA-Z]", "").toLowerCase();
        } else {
            // With a null context the project is not set, and the exception is thrown only so it
            // can be logged with its stack trace.
            try {
                throw new Exception("Context cannot be null");
            } catch (Exception e) {
                Log.e("ACME_SDK", e.getMessage());
                e.printStackTrace();
            }
        }
    }
}
