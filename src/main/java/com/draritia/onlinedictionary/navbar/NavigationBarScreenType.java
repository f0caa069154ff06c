/*
 * Names the screen the navigation bar treats as current, one value per item.
 */
package com.draritia.onlinedictionary.navbar;

public enum NavigationBarScreenType {
    ONLINE,
    SHOP,
    MORE,
    OCR,
    VOICE_TRANSLATE,
}
