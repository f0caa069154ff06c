/*
 * Static Android helpers: a connectivity check, hiding the soft keyboard, regex removal of
 * script-like fragments from a string, and finding the Activity behind a view's Context. The
 * private constructor prevents instances.
 */
package com.draritia.onlinedictionary.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.text.Normalizer;
import java.util.regex.Pattern;

public final class Utils {

    private Utils() {
    }

    /**
     * Returns false when there is no active network (getActiveNetworkInfo returns null). Returns
     * true while a connection is still being set up.
     */
    public static boolean isNetworkAvailable(final Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    /**
     * Does nothing if the input method service is unavailable. A flags value of 0 hides the
     * keyboard without extra conditions.
     */
    public static void hideKeyboard(final Context context, final View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Returns null for null input. Otherwise it runs a fixed sequence of replacements, each on the
     * previous result. Example: "a<script>x()</script>b" becomes "ab", and <img src="x.png">
     * becomes <img >.
     */
    public static String stripXSS(final String value) {
        String strippedValue = value;
        if (strippedValue != null) {
            // NFD splits accented letters into a base letter plus combining marks, so the patterns
            // see those letters decomposed.
            strippedValue = Normalizer.normalize(strippedValue, Normalizer.Form.NFD);
            strippedValue = strippedValue.replaceAll("\0", "");

            // Whole script pairs are removed together with their content. This pattern has no
            // DOTALL, so "." stops at line breaks, and a pair split across lines is left to the
            // single-tag patterns below.
            strippedValue = Pattern.compile("<script>(.*?)</script>", Pattern.CASE_INSENSITIVE)
                    .matcher(strippedValue)
                    .replaceAll("");

            strippedValue = Pattern.compile("src[\r\n]*=[\r\n]*\\\'(.*?)\\\'",
                    Pattern.CASE_INSENSITIVE | Pattern.MULTILINE | Pattern.DOTALL)
                    .matcher(strippedValue)
                    .replaceAll("");

            strippedValue = Pattern.compile("src[\r\n]*=[\r\n]*\\\"(.*?)\\\"",
                    Pattern.CASE_INSENSITIVE | Pattern.MULTILINE | Pattern.DOTALL)
                    .matcher(strippedValue)
                    .replaceAll("");

            strippedValue = Pattern.compile("</script>", Pattern.CASE_INSENSITIVE)
                    .matcher(strippedValue)
                    .replaceAll("");

            strippedValue = Pattern.compile("<script(.*?)>", Pattern.CASE_INSENSITIVE | Pattern.MULTILINE | Pattern.DOTALL)
                    .matcher(strippedValue)
                    .replaceAll("");

            // The lazy groups stop at the first ")", so each match covers eval( or expression( up
            // to its first closing parenthesis.
            strippedValue = Pattern.compile("eval\\((.*?)\\)", Pattern.CASE_INSENSITIVE | Pattern.MULTILINE | Pattern.DOTALL)
                    .matcher(strippedValue)
                    .replaceAll("");

            strippedValue = Pattern.compile("expression\\((.*?)\\)", Pattern.CASE_INSENSITIVE | Pattern.MULTILINE | Pattern.DOTALL)
                    .matcher(strippedValue)
                    .replaceAll("");

            strippedValue = Pattern.compile("javascript:", Pattern.CASE_INSENSITIVE)
                    .matcher(strippedValue)
                    .replaceAll("");

            strippedValue = Pattern.compile("vbscript:", Pattern.CASE_INSENSITIVE)
                    .matcher(strippedValue)
                    .replaceAll("");

            // Removes "onload" up to the first following "=", leaving the attribute value in
            // place.
            strippedValue = Pattern.compile("onload(.*?)=", Pattern.CASE_INSENSITIVE | Pattern.MULTILINE | Pattern.DOTALL)
                    .matcher(strippedValue)
                    .replaceAll("");
        }
        return strippedValue;
    }

    /**
     * Walks the getBaseContext chain through ContextWrapper layers, such as theme wrappers, until
     * it finds an Activity. Returns null if the chain reaches a context that is not a wrapper
     * without finding an Activity.
     */
    public static Activity getActivityFromView(final View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
