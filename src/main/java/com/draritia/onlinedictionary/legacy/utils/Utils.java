/*
 * Static helpers used across the app: Play Store links, toasts and dialogs, HTTP status messages,
 * asset reading, hashing, network checks, memory reporting, keyboard hiding, scaled bitmap
 * decoding and Roman numerals. Two static blocks set up shared state when the class loads: a map
 * from HTTP status codes to message resources, and one SHA-1 digest that translationHash reuses on
 * every call. Every toast overload ends up in the one that takes a String and a duration.
 * decodeSampledBitmapFromResource depends on calculateInSampleSize to choose its scale.
 */
package com.draritia.onlinedictionary.legacy.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Display;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.draritia.onlinedictionary.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

public class Utils {
    
    // ================================================================================================================
    
    private static final String TAG = "Utils";
    
    /**
     * Maps an HTTP status code to a string resource. Only the seven codes put below have their own
     * message.
     */
    private static final Map<Integer, Integer> mServerHTTPResponse = new TreeMap<Integer, Integer>();
    
    // ================================================================================================================
    
    static {
        mServerHTTPResponse.put(200, R.string.server_http_response_200_ok);
        mServerHTTPResponse.put(204, R.string.server_http_response_204_no_data);
        mServerHTTPResponse.put(401, R.string.server_http_response_401_not_authorized);
        mServerHTTPResponse.put(403, R.string.server_http_response_403_forbidden);
        mServerHTTPResponse.put(404, R.string.server_http_response_404_not_found);
        mServerHTTPResponse.put(500, R.string.server_http_response_500_internal_error);
        mServerHTTPResponse.put(503, R.string.server_http_response_503_service_unavailable);
    }
    
    // ================================================================================================================
    
    private static final MessageDigest mMessageDigest;
    
    static {
        try {
            // Wrapping the checked exception lets the static final field be assigned here. If it
            // ever threw, the class would fail to initialize and every call into Utils would fail.
            mMessageDigest = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException exception) {
            throw new RuntimeException(exception);
        }
    }
    
    // ================================================================================================================
    
    private static Typeface mSansFont = null;
    
    // ================================================================================================================
    
    public static String getWebLinkToGooglePlay(Context context) {
        return "https://play.google.com/store/apps/details?id=" + context.getPackageName();
    }
    
    public static String getWebLinkWithCampaign(String source, String campaign) {
        // The referrer's inner = and & are written as %3D and %26 so they stay inside the single
        // referrer parameter. source and campaign are inserted exactly as given.
        return "https://play.google.com/store/apps/details?id=com.draritia.onlinedictionary&referrer=utm_source%3D" + source + "%26utm_campaign%3D" + campaign;
    }
    
    // ================================================================================================================
    
    public static void showServerErrorMessage(Context context, int httpResponseCode) {
        String message;
        // A code missing from the map gets the generic message. For example, 302 falls back to
        // that text, while 404 gets its own not-found text.
        if (mServerHTTPResponse.containsKey(httpResponseCode)) {
            message = context.getString(mServerHTTPResponse.get(httpResponseCode));
        } else {
            message = context.getString(R.string.server_http_response_other);
        }
        
        showToastMessage(context, message);
    }
    
    public static String currentLanguage(Context context) {
        // Returns only the language part of the configuration locale, such as "en", without the
        // region.
        return context.getResources().getConfiguration().locale.getLanguage();
    }
    
    public static String getAsset(Context context, String name) throws IOException {
        Resources resources = context.getResources();
        AssetManager assets = resources.getAssets();
        InputStream inputStream = assets.open(name);
        StringBuilder stringBuilder = new StringBuilder();
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
        String line;
        // readLine strips line terminators and nothing adds them back, so an asset with lines "a"
        // and "b" is returned as "ab". A missing asset makes open throw IOException.
        while ((line = reader.readLine()) != null) {
            stringBuilder.append(line);
        }
        
        reader.close();
        return stringBuilder.toString();
    }
    
    // ================================================================================================================
    
    public static void showToastMessage(Context context, int resId) {
        showToastMessage(context, context.getString(resId));
    }
    
    public static void showLongToastMessage(Context context, int resId) {
        showToastMessage(context, context.getString(resId), Toast.LENGTH_LONG);
    }
    
    public static void showToastMessage(Context context, String message) {
        // Toasts built from plain text default to the short duration. showLongToastMessage is the
        // resource-id route to the long one.
        showToastMessage(context, message, Toast.LENGTH_SHORT);
    }
    
    public static void showToastMessage(Context context, String message, int duration) {
        Toast toast = Toast.makeText(context, message, duration);
        toast.show();
    }
    
    public static void showToastMessage(Context context, int resId, int duration) {
        showToastMessage(context, context.getString(resId), duration);
    }
    
    // ================================================================================================================
    
    public static String translationHash(String word, String translation) {
        // The digest is shared between calls, so it is reset first to discard any bytes left from
        // an earlier call.
        mMessageDigest.reset();
        // The word and translation bytes, in the platform default charset, are fed one after the
        // other. The result is therefore the hash of the two strings joined together, and the
        // order of the two updates matters.
        mMessageDigest.update(word.getBytes());
        mMessageDigest.update(translation.getBytes());
        
        StringBuilder out = new StringBuilder();
        for (byte b : mMessageDigest.digest()) {
            // %02x writes two lowercase hex digits per byte and treats negative bytes as unsigned,
            // so the 20-byte SHA-1 digest becomes a 40-character string.
            out.append(String.format("%02x", b));
        }
        
        return out.toString();
    }
    
    /**
     * Returns false when the connectivity service is unavailable or there is no active network, as
     * well as when the active network is not connected.
     */
    public static boolean isNetworkConnected(Context context) {
        boolean isConnected = false;
        
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null) {
                isConnected = networkInfo.isConnected();
            }
        }
        
        return isConnected;
    }
    
    // ================================================================================================================
    
    public static String toHex(String string) {
        // Encodes with the default charset and prints each byte as two hex digits and a space. For
        // example, "Hi" gives "48 69 " with a trailing space.
        byte[] bytes = string.getBytes();
        StringBuilder builder = new StringBuilder();
        
        for (byte b : bytes) {
            builder.append(String.format("%02x ", b));
        }
        
        return builder.toString();
    }
    
    // ================================================================================================================
    
    public static String getMemoryStatus() {
        // -1 marks a value that could not be read. Since -1 >> 10 is still -1, such a value
        // appears as -1 in the output.
        long free = -1, total = -1, used = -1;
        try {
            Runtime info = Runtime.getRuntime();
            free = info.freeMemory();
            total = info.totalMemory();
            used = total - free;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        
        StringBuilder buffer = new StringBuilder();
        // >> 10 divides by 1024 and rounds down, so 2,097,152 free bytes print as 2048 kB.
        buffer.append(String.format("Free:  %s kB\n", free >> 10));
        buffer.append(String.format("Total: %s kB\n", total >> 10));
        buffer.append(String.format("Used:  %s kB\n", used >> 10));
        
        return buffer.toString();
    }
    
    // ================================================================================================================
    
    public static void hideSoftKeyboard(Context context, TextView textView) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The request is tied to the window that holds textView, through that view's window token.
        imm.hideSoftInputFromWindow(textView.getWindowToken(), 0);
    }
    
    // ================================================================================================================
    
    public static Dialog createNetworkErrorDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        String errorMessage = context.getString(R.string.error_message_network);
        // The dialog cannot be cancelled, so back or an outside tap does not close it. OK has no
        // listener and only dismisses. The dialog is returned without being shown, so the caller
        // must call show().
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.ok, null);
        builder.setMessage(errorMessage);
        
        return builder.create();
    }
    
    // ================================================================================================================
    
    public static int calculateInSampleSize(BitmapFactory.Options options, int requestedWidth, int requestedHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        
        int inSampleSize = 1;
        
        // An image already within the requested size in both dimensions keeps a sample size of 1.
        if (height > requestedHeight || width > requestedWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            
            // Doubling stops as soon as either halved dimension would no longer exceed the
            // request, so the decoded image stays at least as large as requested in both
            // dimensions. Example: for a 4000x3000 image and a 500x500 request, the halves are
            // 2000 and 1500; both checks pass at 1 and 2, so the size doubles to 4; at 4, 1500/4 =
            // 375 fails; 4 is returned and the image decodes to 1000x750.
            while ((halfHeight / inSampleSize) > requestedHeight && (halfWidth / inSampleSize) > requestedWidth) {
                inSampleSize *= 2;
            }
        }
        
        return inSampleSize;
    }
    
    public static Bitmap decodeSampledBitmapFromResource(Activity activity, int resId) {
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        // The target size is the full display size in pixels.
        int requestedWidth = display.getWidth();
        int requestedHeight = display.getHeight();

        final BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode only fills in outWidth and outHeight, without allocating pixels;
        // calculateInSampleSize needs those values. inJustDecodeBounds must be reset before the
        // second decode, which is the real one.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(activity.getResources(), resId, options);
        options.inSampleSize = calculateInSampleSize(options, requestedWidth, requestedHeight);
        options.inJustDecodeBounds = false;

        return BitmapFactory.decodeResource(activity.getResources(), resId, options);
    }
    
    // ================================================================================================================
    
    public static class Roman {
        
        /**
         * Values are in descending order, and each lines up by index with its symbol in mRomans.
         * The subtractive pairs such as 900 and 4 let one greedy pass produce the standard forms.
         */
        private static final int[] mValues = new int[] {
                1000, 900, 500, 400,
                100, 90, 50, 40,
                10, 9, 5, 4,
                1
        };
        
        private static final String[] mRomans = new String[] {
                "M", "CM", "D", "CD",
                "C", "XC", "L", "XL",
                "X", "IX", "V", "IV",
                "I"
        };
        
        public static String toRoman(int number) {
            // Only 1 to 3999 can be written with these symbols; any other value throws
            // NumberFormatException.
            if (number <= 0 || number >= 4000) {
                throw new NumberFormatException("Value outside roman numeral range.");
            }
            
            StringBuilder roman = new StringBuilder(10);
            
            for (int i = 0; i < mRomans.length; i++) {
                // Greedy: the largest value that still fits is taken, again and again. Example:
                // 944 takes CM (44 left), then XL (4 left), then IV, giving "CMXLIV".
                while (number >= mValues[i]) {
                    number -= mValues[i];
                    roman.append(mRomans[i]);
                }
            }
            
            return roman.toString();
        }
    }
}
