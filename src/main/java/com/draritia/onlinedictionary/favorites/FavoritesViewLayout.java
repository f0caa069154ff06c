/*
 * Shows the saved favorites in a RecyclerView and serves as the view side of FavoritesPresenter.
 * Construction inflates the layout, binds the list, takes its dependencies from the hosting
 * BaseActivity's component, wires the adapter and swipe-left handling, and then registers with the
 * presenter and asks it for the list. The presenter answers through the FavoritesView methods
 * here: refreshList, toasts, list visibility, clipboard, share, the pronunciation dialog and
 * popup-option changes. Clicks, swipes and menu choices from the adapter's rows go back to the
 * presenter, and window attach and detach are forwarded to it as well.
 */
package com.draritia.onlinedictionary.favorites;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draritia.onlinedictionary.BaseActivity;
import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.dialog.DialogManager;
import com.draritia.onlinedictionary.domain.model.logic.favorites.FavoriteModel;
import com.draritia.onlinedictionary.domain.model.presentation.TranslationDisplayModel;
import com.draritia.onlinedictionary.presentation.PonsToastNotificationManager;
import com.draritia.onlinedictionary.presentation.utils.OnRecyclerViewItemSwipedLeftListener;
import com.draritia.onlinedictionary.presentation.utils.RecyclerViewItemTouchCallback;
import com.draritia.onlinedictionary.presenters.FavoritesPresenter;
import com.draritia.onlinedictionary.utils.PonsClipboardManager;
import com.draritia.onlinedictionary.utils.Utils;
import com.draritia.onlinedictionary.views.FavoritesView;

import java.util.List;

import javax.inject.Inject;

public class FavoritesViewLayout extends FrameLayout implements FavoritesView, OnRecyclerViewItemSwipedLeftListener, FavoriteButtonsListener {

    @Inject
    DialogManager dialogManager;

    @Inject
    FavoritesPresenter favoritesPresenter;

    @Inject
    PonsToastNotificationManager ponsToastNotificationManager;

    @Inject
    PonsClipboardManager ponsClipboardManager;

    /**
     * Created in init with this layout as its button listener; onSwipedLeft edits its model list
     * directly.
     */
    FavoritesRecyclerAdapter favoritesRecyclerAdapter;
    /**
     * Holds the menu opened most recently so that the presenter's later disable or hide calls can
     * change it; it is null until onMoreOptionsClicked first runs.
     */
    private PopupMenu popupMenu;

    @BindView(R.id.favorites_recycler_view)
    RecyclerView recyclerView;

    public FavoritesViewLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FavoritesViewLayout(@NonNull Context context) {
        super(context);
        init();
    }

    public FavoritesViewLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The order matters: the layout must be inflated before ButterKnife.bind can find
     * recyclerView, and injection must finish before favoritesPresenter is used; the cast throws
     * ClassCastException if the context is not a BaseActivity.
     */
    private void init() {
        inflate(getContext(), R.layout.view_favorites, this);
        ButterKnife.bind(this);

        ((BaseActivity) getContext()).getApplicationComponent().inject(this);

        favoritesRecyclerAdapter = new FavoritesRecyclerAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(favoritesRecyclerAdapter);
        recyclerView.addItemDecoration(new FavoritesItemDivider(getContext()));

        // bindView comes first so the presenter has a view to send refreshList to when it answers
        // getFavoritesList.
        favoritesPresenter.bindView(this);
        favoritesPresenter.getFavoritesList();

        initSwipeToTheLeft();
    }

    private void initSwipeToTheLeft() {
        // Only left swipes are handled, and the callback reports each swiped row to onSwipedLeft
        // on this layout.
        new ItemTouchHelper(new RecyclerViewItemTouchCallback(ItemTouchHelper.ACTION_STATE_SWIPE, ItemTouchHelper.LEFT,
                this)).attachToRecyclerView(recyclerView);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        favoritesPresenter.attach();
    }

    @Override
    protected void onDetachedFromWindow() {
        favoritesPresenter.detach();
        super.onDetachedFromWindow();
    }

    @Override
    public void showToast(String message) {
        ponsToastNotificationManager.showShortToast(getContext(), message);
    }

    @Override
    public void showToast(int resource) {
        ponsToastNotificationManager.showShortToast(getContext(), resource);
    }

    /**
     * Lets the presenter resolve string resources through the view without holding a Context of
     * its own.
     */
    @Override
    public String getString(int id) {
        return getResources().getString(id);
    }

    @Override
    public void refreshList(List<FavoriteModel> favorites) {
        favoritesRecyclerAdapter.refresh(favorites);
    }

    @Override
    public void copyIntoClipboard(String text) {
        ponsClipboardManager.setText(text);
        showToast(R.string.translation_copied_to_clipboard);
    }

    @Override
    public void shareTranslation(String translation) {
        // An ACTION_SEND intent with plain text is started from the view's context, so the system
        // offers the apps that can receive the shared text.
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, translation);
        shareIntent.setType("text/plain");
        getContext().startActivity(shareIntent);
    }

    @Override
    public void showSpeakerDialog(TranslationDisplayModel translationDisplayModel, boolean shouldStartRecording) {
        dialogManager.showPronunciationDialog(Utils.getActivityFromView(this), translationDisplayModel);
    }

    @Override
    public void hideFavoritesList() {
        recyclerView.setVisibility(GONE);
    }

    @Override
    public void showFavoritesList() {
        recyclerView.setVisibility(VISIBLE);
    }

    @Override
    public void onSwipedLeft(RecyclerView.ViewHolder viewHolder) {
        // The model is read at the row's adapter position before anything changes, handed to the
        // presenter for removal, and then the same index is removed from the adapter's list; for
        // example, swiping the third row removes element 2, and notifyDataSetChanged then redraws
        // the whole list.
        FavoriteModel favoriteModel =
                favoritesRecyclerAdapter.getFavoriteModels().get(viewHolder.getAdapterPosition());
        favoritesPresenter.removeItemWithSourceAndTarget(favoriteModel);
        favoritesRecyclerAdapter.getFavoriteModels().remove(viewHolder.getAdapterPosition());
        favoritesRecyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClicked(String targetTranslation) {
        favoritesPresenter.onItemClicked(targetTranslation);
    }

    @Override
    public void onMoreOptionsClicked(FavoriteModel model, View view) {
        popupMenu = new PopupMenu(getContext(), view);
        // Each known menu id forwards one action for this row's model to the presenter, an unknown
        // id does nothing, and every path returns false.
        popupMenu.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.favorite_item_copy:
                    favoritesPresenter.copyToClipBoard(model.getTargetTranslation());
                    break;

                case R.id.favorite_item_export:
                    favoritesPresenter.exportItemToTrainer(model);
                    break;

                case R.id.favorite_item_share:
                    favoritesPresenter.shareTranslation(model.getTargetTranslation());
                    break;

                case R.id.favorite_item_speaker:
                    favoritesPresenter.showSpeakerDialog(model);
                    break;

                case R.id.favorite_item_zoom:
                    favoritesPresenter.zoomItem(model);
                    break;

                default:
                    break;
            }
            return false;
        });
        // The menu is inflated before disableOptions so that its items exist when
        // disableSpeakerOption, disableExportOption or hideExportOption look them up by id; show
        // is called last, so any such change is already in place when the menu opens.
        popupMenu.inflate(R.menu.favorites_more_options);
        favoritesPresenter.disableOptions(model);
        popupMenu.show();
    }

    @Override
    public void disableSpeakerOption() {
        // The null check covers calls that arrive before any menu has been opened.
        if (popupMenu != null) {
            popupMenu.getMenu().findItem(R.id.favorite_item_speaker).setEnabled(false);
        }
    }

    @Override
    public void disableExportOption() {
        if (popupMenu != null) {
            popupMenu.getMenu().findItem(R.id.favorite_item_export).setEnabled(false);
        }
    }

    @Override
    public void hideExportOption() {
        if (popupMenu != null) {
            popupMenu.getMenu().findItem(R.id.favorite_item_export).setVisible(false);
        }
    }
}
