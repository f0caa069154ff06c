/*
 * Lists the placements a banner can take, and isMiddleBanner groups the two middle kinds.
 */
package com.draritia.onlinedictionary.domain.model.presentation.banner;

public enum BannerType {
    TOP_DICTIONARY_RESULTS,
    MIDDLE_STANDARD,
    MIDDLE_VIDEO,
    TOP_TEXT_TRANSLATION,
    BOTTOM_TEXT_TRANSLATION,
    BOTTOM_STANDARD;

    public boolean isMiddleBanner() {
        return this == MIDDLE_STANDARD || this == MIDDLE_VIDEO;
    }
}
