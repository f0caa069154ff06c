/*
 * Holds the container a banner goes into: ButterKnife fills bannerParentLayout in the constructor
 * and the getter hands it out, while bind does nothing, so filling the container happens outside
 * this holder.
 */
package com.draritia.onlinedictionary.adapters.viewholders;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.draritia.onlinedictionary.domain.model.presentation.banner.BannerDisplayModel;

public class ListBannerViewHolder extends ResultsBaseViewHolder<BannerDisplayModel> {

    ViewGroup bannerParentLayout;

    public ListBannerViewHolder(@NonNull View rootView) {
        super(rootView);
        ButterKnife.bind(this, rootView);
    }

    public ViewGroup getBannerParentLayout() {
        return bannerParentLayout;
    }

    @Override
    public void bind(@NonNull BannerDisplayModel displayModel) {
    }
}
