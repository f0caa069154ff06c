/*
 * RecyclerView adapter showing favorites as rows of formatted source and target text. refresh
 * swaps in a new list and redraws every row. onBindViewHolder hands each holder its current
 * FavoriteModel, which the click listeners set up in the holder's constructor read at click time.
 * A row tap reports the text to search to the shared FavoriteButtonsListener, and the more-options
 * button reports the favorite and the tapped view.
 */
package com.draritia.onlinedictionary.favorites;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.domain.model.logic.favorites.FavoriteModel;
import com.draritia.onlinedictionary.utils.TextClassFormatter;

import java.util.ArrayList;
import java.util.List;

public class FavoritesRecyclerAdapter extends RecyclerView.Adapter<FavoritesRecyclerAdapter.FavoritesViewHolder> {

    public class FavoritesViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textview_source_translation_favorites)
        TextView sourceTranslationTextView;

        @BindView(R.id.textview_target_translation_favorites)
        TextView targetTranslationTextView;

        @BindView(R.id.button_more_favorites)
        ImageButton moreOptions;

        @BindView(R.id.view_translation_search_click_container_favorites)
        View clickContainer;

        private FavoriteModel favoriteModel;

        /**
         * Listeners are attached once per holder; because they read favoriteModel when clicked, a
         * recycled holder reports whichever favorite it was last bound to.
         */
        public FavoritesViewHolder(View itemView, FavoriteButtonsListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            moreOptions.setOnClickListener((view) -> listener.onMoreOptionsClicked(favoriteModel, view));
            clickContainer.setOnClickListener((view) -> onFavoriteClicked(favoriteModel));
        }

        public void setFavoriteModel(FavoriteModel favoriteModel) {
            this.favoriteModel = favoriteModel;
        }

        /**
         * Uses the adapter's listener field, which onCreateViewHolder also passes into the
         * constructor, so both buttons report to the same listener.
         */
        private void onFavoriteClicked(FavoriteModel favoriteModel) {
            favoriteButtonsListener.onItemClicked(getTextToSearch(favoriteModel));
        }

        /**
         * Falls back to the source translation when the original searched text is null or empty,
         * then strips tags; e.g. an empty original yields the stripped source translation.
         */
        private String getTextToSearch(FavoriteModel favoriteModel) {
            String originalSearchedText = favoriteModel.getOriginalSearchedText() != null
                    && !favoriteModel.getOriginalSearchedText().isEmpty()
                    ? favoriteModel.getOriginalSearchedText() : favoriteModel.getSourceTranslation();
            return TextClassFormatter.stripTaggedText(originalSearchedText);
        }
    }

    private List<FavoriteModel> favoriteModels = new ArrayList<>();

    private FavoriteButtonsListener favoriteButtonsListener;

    public FavoritesRecyclerAdapter(FavoriteButtonsListener favoriteButtonsListener) {
        this.favoriteButtonsListener = favoriteButtonsListener;
    }

    @NonNull
    @Override
    public FavoritesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_favorites_list_item, parent, false);
        return new FavoritesViewHolder(v, favoriteButtonsListener);
    }

    @Override
    public void onBindViewHolder(@NonNull FavoritesViewHolder holder, int position) {
        holder.setFavoriteModel(favoriteModels.get(position));

        holder.sourceTranslationTextView.setText
                (TextClassFormatter.formatTaggedText(favoriteModels.get(position).getSourceTranslation()));
        holder.targetTranslationTextView.setText
                (TextClassFormatter.formatTaggedText(favoriteModels.get(position).getTargetTranslation()));
    }

    @Override
    public int getItemCount() {
        return favoriteModels.size();
    }

    public List<FavoriteModel> getFavoriteModels() {
        return favoriteModels;
    }

    /**
     * Keeps the caller's list itself rather than a copy, and getFavoriteModels returns that same
     * list; notifyDataSetChanged rebinds all rows.
     */
    public void refresh(@NonNull List<FavoriteModel> favoriteModels) {
        this.favoriteModels = favoriteModels;
        notifyDataSetChanged();
    }
}
