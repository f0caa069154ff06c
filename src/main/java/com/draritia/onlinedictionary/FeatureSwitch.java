package com.draritia.onlinedictionary;

import java.util.ArrayList;
import java.util.List;

/**
 * Manages the business logic to decide when given modes are active.
 */
public class FeatureSwitch {

    /**
     * Defines if the application is built to be published on Google Play Store.
     */
    public static boolean isBuildForGooglePlayStore() {
        return isGoogleFlavor() || isBetaFlavor();
    }

    private static boolean isGoogleFlavor() {
        return isBuildFlavorEqual("google");
    }

    private static boolean isBetaFlavor() {
        return isBuildFlavorEqual("beta");
    }

    /**
     * @param flavorName Flavor name to be checked against
     * @return Return if build flavor is the same as given
     */
    private static boolean isBuildFlavorEqual(String flavorName) {
        return "google".equals(flavorName);
    }

    /**
     * Defines if OCR Auto-Translate feature is turned on.
     * Return value defines if OCR Auto-Translate is available in the current build.
     */
    public static boolean isOcrAutoTranslateActive() {
        // Fixed to on in every build; there is no runtime switch.
        return true;
    }

    /**
     * Defines list of preference categories that should not be displayed.
     *
     * @return List with preference categories to be hidden
     */
    public static List<String> getPreferenceCategoriesToHide() {
        // A new list is built on each call, and it stays empty for Play Store builds. Callers may
        // modify it without affecting later calls.
        List<String> result = new ArrayList<>();

        if (!isBuildForGooglePlayStore()) {
            result.add("category_block_ads");
            result.add("category_tell_a_friend");
        }

        return result;
    }
}
