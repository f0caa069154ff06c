/*
 * Wraps a banner kind as a displayable list item and picks, from that kind, which cell type a list
 * renders it with.
 */
package com.draritia.onlinedictionary.domain.model.presentation.banner;

import com.draritia.onlinedictionary.domain.model.presentation.BaseDisplayableModel;
import com.draritia.onlinedictionary.domain.model.presentation.CellType;

public class BannerDisplayModel implements BaseDisplayableModel {

    private final BannerType type;

    public BannerDisplayModel(BannerType type) {
        this.type = type;
    }

    @Override
    public CellType getCellType() {
        // Only the two top kinds map to TOP_BANNER; the other four kinds, and a null type, fall
        // through to LIST_BANNER.
        if (type == BannerType.TOP_DICTIONARY_RESULTS || type == BannerType.TOP_TEXT_TRANSLATION) {
            return CellType.TOP_BANNER;
        } else {
            return CellType.LIST_BANNER;
        }
    }

    public BannerType getType() {
        return type;
    }

}
