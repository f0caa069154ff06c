/*
 * Shows search results in a RecyclerView and acts as the ResultsListView for an injected
 * ResultsListPresenter, turning its calls into visibility changes, toasts, dialogs, share intents
 * and popup menus. Construction inflates the layout, binds views with ButterKnife, injects
 * dependencies from the hosting BaseActivity's component and binds itself to the presenter. Taps
 * on row buttons reach the presenter through TranslationButtonsCallback, and the presenter reports
 * back through the ResultsListView methods. The adapter field is replaced whenever the list is
 * cleared, and the shared popupMenu field holds the menu most recently opened from a row.
 */
package com.draritia.onlinedictionary.results;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draritia.onlinedictionary.BaseActivity;
import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.adapters.DividerItemDecoration;
import com.draritia.onlinedictionary.adapters.HeaderItemDecoration;
import com.draritia.onlinedictionary.adapters.ResultsRecyclerAdapter;
import com.draritia.onlinedictionary.adapters.viewholders.TranslationItemButtonsListener;
import com.draritia.onlinedictionary.conjugation.ConjugationUrlDataModel;
import com.draritia.onlinedictionary.core.analytics.Analytics;
import com.draritia.onlinedictionary.dialog.DialogManager;
import com.draritia.onlinedictionary.domain.model.ConjugationModel;
import com.draritia.onlinedictionary.domain.model.presentation.BaseDisplayableModel;
import com.draritia.onlinedictionary.domain.model.presentation.TranslationDisplayModel;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.eventbus.EventBusManager;
import com.draritia.onlinedictionary.navigator.Navigator;
import com.draritia.onlinedictionary.presentation.PonsToastNotificationManager;
import com.draritia.onlinedictionary.presentation.utils.PresentationUtils;
import com.draritia.onlinedictionary.presenters.ResultsListPresenter;
import com.draritia.onlinedictionary.utils.PonsClipboardManager;
import com.draritia.onlinedictionary.utils.Utils;
import com.draritia.onlinedictionary.views.ResultsListView;
import com.draritia.onlinedictionary.views.TopHintViewLayout;
import com.draritia.onlinedictionary.views.TouchInterceptingRecyclerView;
import com.draritia.onlinedictionary.views.UserOverlayHintViewLayout;

import it.sephiroth.android.library.tooltip.Tooltip;

import java.util.List;

import javax.inject.Inject;

public class ResultsViewLayout extends RelativeLayout implements ResultsListView {

    /**
     * Keys of the Bundle built in onSaveInstanceState: one for the parent View state and one for
     * the presenter's serializable state.
     */
    public static final String SUPER_STATE = "superState";
    public static final String VIEW_STATE = "viewState";

    @BindView(R.id.recycleview_results)
    TouchInterceptingRecyclerView resultsRecyclerView;

    @BindView(R.id.imageview_no_results_placeholder)
    View noResultsPlaceholderView;

    @BindView(R.id.textview_no_results)
    View noResultsTextView;

    @BindView(R.id.progressbar_loading)
    View progressBar;

    @BindView(R.id.view_loading_background)
    View loadingBackgroundView;

    @BindView(R.id.layout_top_banner)
    ViewGroup topBannerLayout;

    @BindView(R.id.top_hint_view)
    TopHintViewLayout topHintViewLayout;

    @Inject
    ResultsListPresenter resultsListPresenter;

    @Inject
    Analytics analytics;

    @Inject
    Navigator navigator;

    @Inject
    DialogManager dialogManager;

    @Inject
    EventBusManager eventBusManager;

    @Inject
    AppPreferences appPreferences;

    @Inject
    PonsToastNotificationManager ponsToastNotificationManager;

    @Inject
    PonsClipboardManager ponsClipboardManager;

    /**
     * Kept so that each new adapter built in setupAdapterWithList can be handed to the divider
     * decoration.
     */
    private DividerItemDecoration dividerItemDecoration;

    /**
     * Replaced on every clearList, so code that needs the current adapter reads this field at the
     * time of use rather than holding a copy.
     */
    private ResultsRecyclerAdapter adapter;
    /**
     * Set each time a row's more-options menu opens; the export and zoom methods act on this menu.
     */
    private PopupMenu popupMenu;
    /**
     * Stays null until setPronunciationCallback is called.
     */
    private PronunciationCallback pronunciationCallback;

    private LinearLayoutManager layoutManager;

    public ResultsViewLayout(Context context) {
        super(context);
        init();
    }

    public ResultsViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ResultsViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Order matters here. Views must be inflated before ButterKnife can find them, and injection
     * must run before the presenter field is used. The divider decoration is created before
     * setupAdapterWithList because that method passes the new adapter to it. The sticky header
     * decoration is added last, so its lookup finds an adapter. Every constructor runs this, and
     * the cast assumes the context is a BaseActivity.
     */
    private void init() {
        inflate(getContext(), R.layout.view_results, this);
        ButterKnife.bind(this);
        ((BaseActivity) getContext()).getApplicationComponent().inject(this);
        resultsListPresenter.bindView(this);

        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        resultsRecyclerView.setItemAnimator(itemAnimator);
        layoutManager = new LinearLayoutManager(getContext());
        resultsRecyclerView.setLayoutManager(layoutManager);
        dividerItemDecoration = new DividerItemDecoration(getContext());
        resultsRecyclerView.addItemDecoration(dividerItemDecoration);

        setupAdapterWithList();
        HeaderItemDecoration stickyHeader = getStickyHeadersDecoration();
        resultsRecyclerView.addItemDecoration(stickyHeader);
    }

    /**
     * Builds a fresh adapter, wires the row-button and ad callbacks, and installs the adapter both
     * on the divider decoration and on the list. The ad listener removes all acronym tooltips.
     */
    private void setupAdapterWithList() {
        adapter = new ResultsRecyclerAdapter(resultsListPresenter.getAdsManager());
        TranslationItemButtonsListener buttonsCallback = new TranslationButtonsCallback();
        adapter.setButtonsCallback(buttonsCallback);
        adapter.setAdListener(this::removeAllAcronymTooltips);
        dividerItemDecoration.setAdapter(adapter);
        resultsRecyclerView.setAdapter(adapter);
    }

    /**
     * The lambda reads the adapter field at call time, so after clearList swaps the adapter,
     * header checks follow the new one. While no adapter exists, no position counts as a sticky
     * header.
     */
    private HeaderItemDecoration getStickyHeadersDecoration() {
        return new HeaderItemDecoration(resultsRecyclerView, false,
                position -> {
                    ResultsRecyclerAdapter currentAdapter = adapter;
                    if (currentAdapter == null) {
                        return false;
                    }
                    return currentAdapter.getCellTypeForPosition(position).isStickyHeader();
                });
    }

    private void removeAllAcronymTooltips() {
        Tooltip.removeAll(getContext());
    }

    @Override
    public void showToast(String message) {
        ponsToastNotificationManager.showShortToast(getContext(), message);
    }

    @Override
    public void showToast(int resId) {
        ponsToastNotificationManager.showShortToast(getContext(), resId);
    }

    @Override
    public void showResults(List<BaseDisplayableModel> results, int selectedItemPositionInAdapter) {
        hideLoading();
        resultsRecyclerView.setVisibility(VISIBLE);

        scrollToSelectedPositionAfterLoading(selectedItemPositionInAdapter);

        adapter.setListItems(results);
    }

    private void scrollToSelectedPositionAfterLoading(final int firstVisibleListItemPosition) {
        resultsRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing itself first makes the listener one-shot; otherwise every later layout
                // would jump back to the same position.
                resultsRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                resultsRecyclerView.scrollToPosition(firstVisibleListItemPosition);
            }
        });
    }

    @Override
    public void showNoResultsFoundMessage() {
        hideLoading();
        setBackgroundResource(R.drawable.black_thin_border);
        resultsRecyclerView.setVisibility(GONE);
        noResultsTextView.setVisibility(VISIBLE);
        noResultsPlaceholderView.setVisibility(VISIBLE);
        resultsListPresenter.getAdsManager().attachTopBanner(topBannerLayout);
    }

    @Override
    public int getCurrentListPosition() {
        if (layoutManager == null || layoutManager.getChildCount() <= 0) {
            return 0;
        }
        return layoutManager.findFirstVisibleItemPosition();
    }

    @Override
    public void shareText(String elementText) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, elementText);
        sendIntent.setType("text/plain");
        getContext().startActivity(sendIntent);
    }

    @Override
    public void copyIntoClipboard(String elementText, boolean isTranslation) {
        ponsClipboardManager.setText(elementText);
        int messageId = isTranslation ? R.string.translation_copied_to_clipboard : R.string.text_copied_to_clipboard;
        ponsToastNotificationManager.showShortToast(getContext(), messageId);
    }

    @Override
    public void clearList() {
        setupAdapterWithList();
    }

    @Override
    public void launchProgressAndResetViewToDefault() {
        topBannerLayout.removeAllViews();
        clearList();
        noResultsPlaceholderView.setVisibility(GONE);
        noResultsTextView.setVisibility(GONE);
        PresentationUtils.hideKeyboard(this);
        showLoading();
    }

    @Override
    public void showLoading() {
        // Also makes the whole layout visible, since a hidden results view would hide the spinner
        // along with it.
        setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        loadingBackgroundView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
        loadingBackgroundView.setVisibility(GONE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        resultsListPresenter.attach();
    }

    @Override
    protected void onDetachedFromWindow() {
        resultsListPresenter.detach();
        resultsListPresenter.unbindView(this);
        super.onDetachedFromWindow();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putSerializable(VIEW_STATE, resultsListPresenter.getStateToRestore());
        bundle.putParcelable(SUPER_STATE, super.onSaveInstanceState());
        return bundle;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        Parcelable superState = null;
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            superState = bundle.getParcelable(SUPER_STATE);
            resultsListPresenter.setRestoredState(bundle.getSerializable(VIEW_STATE));
        }
        super.onRestoreInstanceState(superState);
    }

    @Override
    public String getString(int resId) {
        return getResources().getString(resId);
    }

    @Override
    public void disableExportOption() {
        if (popupMenu != null) {
            popupMenu.getMenu().findItem(R.id.item_export).setEnabled(false);
        }
    }

    @Override
    public void hideExportOption() {
        if (popupMenu != null) {
            popupMenu.getMenu().findItem(R.id.item_export).setVisible(false);
        }
    }

    @Override
    public void showHintAfterNoDictionaryResultsFound() {
        if (!appPreferences.isInOfflineMode()) {
            eventBusManager.postShowOverlayHint(UserOverlayHintViewLayout.Mode.NO_RESULTS);
        }
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == GONE) {
            stopFeedbackProcess();
            Tooltip.removeAll(getContext());
        }
    }

    @Override
    public void showMachineTranslationHint() {
        topHintViewLayout.show();
    }

    @Override
    public void sendDictionaryResultsEvent(int resultsSize) {
        analytics.eventDictionaryResultsNumber(resultsSize);
    }

    @Override
    public void sendTextTranslationResultsEvent(int resultsSize) {
        analytics.eventTextTranslationResultsNumber(resultsSize);
    }

    @Override
    public void hideZoomOption() {
        popupMenu.getMenu().findItem(R.id.item_zoom).setVisible(false);
    }

    @Override
    public void stopFeedbackProcess() {
        if (resultsListPresenter != null) {
            resultsListPresenter.stopFeedbackProcess();
        }
    }

    public void setPronunciationCallback(PronunciationCallback pronunciationCallback) {
        this.pronunciationCallback = pronunciationCallback;
    }

    @Override
    public void onPronunciationClicked(TranslationDisplayModel currentModel) {
        pronunciationCallback.onPronunciationClicked(currentModel);
    }

    @Override
    public void showConjugationTableScreen(ConjugationUrlDataModel conjugationUrlDataModel) {
        navigator.launchConjugationTableScreen(Utils.getActivityFromView(this), conjugationUrlDataModel);
    }

    @Override
    public void showNoInternetDialog() {
        dialogManager.showNoInternetDialogWithOfflineDictionariesHandling(Utils.getActivityFromView(this));
    }

    @Override
    public void showAlertInternetDialog() {
        dialogManager.showNoInternetDialog(getContext());
    }

    /**
     * Receives taps from the adapter's rows. Most of them go to the presenter, while
     * text-translation pronunciation opens a dialog directly.
     */
    private class TranslationButtonsCallback implements TranslationItemButtonsListener {

        @Override
        public void onPronunciationClicked(TranslationDisplayModel currentModel) {
            // The analytics event is tagged with the source language code of the tapped entry.
            resultsListPresenter.onPronunciationClicked(currentModel);
            analytics.sendAudioTapped(currentModel.getSourceLanguageIsoCode());
        }

        @Override
        public void onTranslationMoreOptionsClicked(View view, TranslationDisplayModel currentModel) {
            popupMenu = new PopupMenu(getContext(), view);
            popupMenu.setOnMenuItemClickListener(item -> {
                switch (item.getItemId()) {
                    case R.id.item_copy:
                        resultsListPresenter.copyDictionaryResult(currentModel.getTargetTranslation());
                        break;
                    case R.id.item_share:
                        resultsListPresenter.shareDictionaryResult(currentModel.getTargetTranslation());
                        break;
                    case R.id.item_save_entry:
                        resultsListPresenter.saveEntryAsFavorite(currentModel);
                        break;
                    case R.id.item_export:
                        resultsListPresenter.exportItemToTrainer(currentModel);
                        break;
                    case R.id.item_zoom:
                        resultsListPresenter.zoomItem(currentModel);
                        break;
                }
                return false;
            });
            popupMenu.inflate(R.menu.translation_more_options);
            resultsListPresenter.checkIfExportIsAvailable(currentModel);
            resultsListPresenter.hideZoomIfTranslationIsEmpty(currentModel);
            popupMenu.show();
        }

        @Override
        public void onTextTranslationMoreOptionsClicked(View view, String translation, boolean isGoogleTranslation) {
            popupMenu = new PopupMenu(getContext(), view);
            popupMenu.setOnMenuItemClickListener(item -> {
                switch (item.getItemId()) {
                    case R.id.item_copy:
                        resultsListPresenter.copyTextTranslationResult(translation, isGoogleTranslation);
                        break;
                    case R.id.item_share:
                        resultsListPresenter.shareTextTranslationResult(translation);
                        break;
                }
                return false;
            });
            popupMenu.inflate(R.menu.text_translation_more_options);
            popupMenu.show();
        }

        @Override
        public void onTextTranslationPronunciationClicked(String translation, String sourceIsoCode) {
            dialogManager.showTextTranslationPronunciationDialog(Utils.getActivityFromView(ResultsViewLayout.this), translation, sourceIsoCode);
        }

        @Override
        public void onTranslationClicked(View view, TranslationDisplayModel currentModel) {
            resultsListPresenter.launchSearchForSelectedItem(currentModel);
        }

        @Override
        public void onConjugationTableClicked(ConjugationModel conjugationModel) {
            resultsListPresenter.onConjugationTableClicked(conjugationModel);
        }
    }

    /**
     * Lets the host receive the pronunciation requests that reach onPronunciationClicked.
     */
    public interface PronunciationCallback {
        void onPronunciationClicked(TranslationDisplayModel currentModel);
    }
}
