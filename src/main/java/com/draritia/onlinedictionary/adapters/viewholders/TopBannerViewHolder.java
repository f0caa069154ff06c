/*
 * Holds a banner row whose content is not set from the model: bind does nothing, and the bound
 * container is exposed through getBannerParentLayout so other code can fill it.
 */
package com.draritia.onlinedictionary.adapters.viewholders;

import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.domain.model.presentation.banner.BannerDisplayModel;

public class TopBannerViewHolder extends ResultsBaseViewHolder<BannerDisplayModel> {

    @BindView(R.id.layout_list_top_banner)
    ViewGroup bannerParentLayout;

    public TopBannerViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public ViewGroup getBannerParentLayout() {
        return bannerParentLayout;
    }

    @Override
    public void bind(BannerDisplayModel data) {

    }
}
