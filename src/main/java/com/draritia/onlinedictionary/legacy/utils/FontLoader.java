/*
 * Loads typefaces from the app's assets on first use and caches them in a static array indexed by
 * the int constants. Later calls for the same font reuse the Typeface from that first load.
 */
package com.draritia.onlinedictionary.legacy.utils;

import android.content.Context;
import android.graphics.Typeface;

public class FontLoader {
    
    // ================================================================================================================
    
    public static final int ROBOTO_BOLD = 0, ROBOTO_ITALIC = 1, ROBOTO_REGULAR = 2, FONT_AWESOME = 3, DEJA_VU_SANS = 4;
    private static final int NUM_OF_CUSTOM_FONTS = 5;
    
    private static Typeface fonts[] = new Typeface[NUM_OF_CUSTOM_FONTS];
    private static String fontPath[] = {
        "fonts/Roboto-Bold.ttf",
        "fonts/Roboto-Italic.ttf",
        "fonts/Roboto-Regular.ttf",
        "fonts/FontAwesome.otf",
        "fonts/DejaVuSans.ttf"
    };
    
    // ================================================================================================================
    
    public static Typeface getTypeface(Context context, int fontId) {
        // fontId must be 0 to 4; any other value throws ArrayIndexOutOfBoundsException. The
        // context is used only when a font is loaded for the first time.
        if (fonts[fontId] == null) {
            fonts[fontId] = Typeface.createFromAsset(context.getAssets(), fontPath[fontId]);
        }
        
        return fonts[fontId];
    }
    
    public static String getFontPath(int fontId) {
        return fontPath[fontId];
    }
    
}
