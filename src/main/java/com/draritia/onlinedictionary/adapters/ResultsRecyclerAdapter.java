package com.draritia.onlinedictionary.adapters;

import android.util.Log;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.draritia.onlinedictionary.adapters.models.RecyclerModel;
import com.draritia.onlinedictionary.adapters.models.RecyclerModelConverters;
import com.draritia.onlinedictionary.adapters.viewholders.ListBannerViewHolder;
import com.draritia.onlinedictionary.adapters.viewholders.ResultsBaseViewHolder;
import com.draritia.onlinedictionary.adapters.viewholders.TopBannerViewHolder;
import com.draritia.onlinedictionary.adapters.viewholders.TranslationItemButtonsListener;
import com.draritia.onlinedictionary.adapters.viewholders.ViewHoldersCreator;
import com.draritia.onlinedictionary.ads.AdListener;
import com.draritia.onlinedictionary.ads.AdsManager;
import com.draritia.onlinedictionary.domain.model.presentation.BaseDisplayableModel;
import com.draritia.onlinedictionary.domain.model.presentation.CellType;
import com.draritia.onlinedictionary.domain.model.presentation.banner.BannerDisplayModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ResultsRecyclerAdapter extends RecyclerView.Adapter<ResultsBaseViewHolder> {

    private static final String TAG = "ResultsRecyclerAdapter";

    /**
     * {@link WeakReference} wrapping {@link ResultsBaseViewHolder} for a
     * {@link com.draritia.onlinedictionary.domain.model.presentation.CellType#TOP_BANNER} cell type.
     * <p>
     * The enclosed view holder is reused when a top banner view holder is requested and it is not in use.
     */
    private WeakReference<ResultsBaseViewHolder> topBannerViewHolder;
    /**
     * List of all items displayed on the RecyclerView
     */
    private List<RecyclerModel> listItems = new ArrayList<>();
    /**
     * Callback on translation related buttons
     */
    private TranslationItemButtonsListener buttonsCallback;
    /**
     * Helper class for loading ads
     */
    private final AdsManager adsManager;
    /**
     * Listener for ad actions, passed to {@link AdsManager} when displaying banner ads
     */
    private AdListener adListener;
    /**
     * Position of the last bound item, so a banner ad is displayed just once for a single position
     */
    private volatile int lastPosition = -1;

    public ResultsRecyclerAdapter(AdsManager adsManager) {
        this.adsManager = adsManager;
    }

    @Override
    public ResultsBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the CellType ordinal returned by getItemViewType, so both sides must use the
        // same enum.
        CellType cellType = CellType.values()[viewType];
        ResultsBaseViewHolder viewHolder = ViewHoldersCreator.getViewHolderForType(cellType, parent);
        viewHolder.setButtonsCallback(buttonsCallback);
        // While the cached top banner holder is still reachable and not attached or bound it is
        // returned for a TOP_BANNER request, and the holder just created is dropped.
        if (cellType == CellType.TOP_BANNER) {
            ResultsBaseViewHolder cached = topBannerViewHolder == null ? null : topBannerViewHolder.get();
            if (cached == null || cached.itemView.getParent() != null
                    || cached.getAdapterPosition() != RecyclerView.NO_POSITION) {
                topBannerViewHolder = new WeakReference<>(viewHolder);
            }
            viewHolder = topBannerViewHolder.get();
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ResultsBaseViewHolder holder, int position) {

        try {
            // A ClassCastException from bind is only logged, so the ad checks below still run for
            // this position.
            BaseDisplayableModel baseBaseDisplayableModel = listItems.get(position).getBaseDisplayableModel();
            holder.bind(baseBaseDisplayableModel);
        } catch (ClassCastException exception) {
            Log.e(TAG, exception.getLocalizedMessage());
        }

        // lastPosition keeps an ad from reloading when the same position is bound twice in a row.
        // Binding another position and then returning loads it again.
        if (canDisplayListAd(holder.getAdapterPosition())) {
            // The cast assumes a LIST_BANNER cell always has a ListBannerViewHolder.
            ViewGroup adParentView = ((ListBannerViewHolder) holder).getBannerParentLayout();
            displayAd(adParentView, holder.getAdapterPosition());
        }

        if (canDisplayTopAd(holder.getAdapterPosition())) {
            ViewGroup adParentView = ((TopBannerViewHolder) holder).getBannerParentLayout();
            displayAd(adParentView, holder.getAdapterPosition());
        }

        lastPosition = holder.getAdapterPosition();
    }

    private boolean canDisplayTopAd(int position) {
        return CellType.TOP_BANNER.equals(getCellTypeForPosition(position)) && lastPosition != position;
    }

    private boolean canDisplayListAd(int position) {
        return CellType.LIST_BANNER.equals(getCellTypeForPosition(position)) && lastPosition != position;
    }

    private void displayAd(ViewGroup bannerLayout, int position) {
        // The model of any banner cell must be a BannerDisplayModel. Top and list banners both go
        // through displayListBanner.
        BannerDisplayModel model = (BannerDisplayModel) listItems.get(position).getBaseDisplayableModel();
        adsManager.displayListBanner(bannerLayout, model.getType(), adListener);
    }

    @Override
    public int getItemViewType(int position) {
        return listItems.get(position).getCellType().ordinal();
    }

    @Override
    public int getItemCount() {
        return listItems.size();
    }

    public void setListItems(List<BaseDisplayableModel> baseDisplayableModels) {
        listItems = RecyclerModelConverters.wrap(baseDisplayableModels);
        // Reset so that the first bind after new data can show an ad, even at the position that
        // was bound last.
        lastPosition = -1;
        notifyDataSetChanged();
    }

    public CellType getCellTypeForPosition(int position) {
        if (hasInValidPosition(position)) {
            return CellType.UNEXPECTED;
        }
        return listItems.get(position).getCellType();
    }

    /**
     * A null list, a negative position such as -1, and a position past the end all count as
     * invalid.
     */
    private boolean hasInValidPosition(int position) {
        return listItems == null
                || position < 0
                || listItems.size() <= position;
    }

    public void setButtonsCallback(TranslationItemButtonsListener buttonsCallback) {
        this.buttonsCallback = buttonsCallback;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }
}
