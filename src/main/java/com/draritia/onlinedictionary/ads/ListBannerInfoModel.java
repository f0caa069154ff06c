/*
 * Read-only pairing of a banner slot type with its position in a result list; IdmAdHelper reads
 * only the type, to choose which middle banners to preload.
 */
package com.draritia.onlinedictionary.ads;

import com.draritia.onlinedictionary.domain.model.presentation.banner.BannerType;

public class ListBannerInfoModel {

    private BannerType bannerType;
    private int positionInList;

    public ListBannerInfoModel(BannerType bannerType, int positionInList) {
        this.bannerType = bannerType;
        this.positionInList = positionInList;
    }

    public BannerType getBannerType() {
        return bannerType;
    }

    public int getPositionInList() {
        return positionInList;
    }
}
