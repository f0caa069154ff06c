/*
 * Custom vertical LinearLayout that shows offline autocompletion as four lists: headword and
 * full-text results, each for the source and the target language. Construction injects its
 * dependencies, binds itself to the presenter, inflates its children and wires adapters and click
 * handlers; window attach and detach then drive the presenter's attach, detach and view binding.
 * The presenter pushes state back through the view methods, and clicks go out to it with the
 * tapped adapter's current items, the position and whether the list is the source one. The flag
 * set by show decides whether headword lists are revealed with the next results.
 */
package com.draritia.onlinedictionary.views.autocompletion;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.draritia.onlinedictionary.BaseActivity;
import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.adapters.autocompletion.AutocompletionFtsRecyclerViewAdapter;
import com.draritia.onlinedictionary.adapters.autocompletion.AutocompletionHeadwordRecyclerViewAdapter;
import com.draritia.onlinedictionary.adapters.autocompletion.DividerItemDecoration;
import com.draritia.onlinedictionary.domain.model.presentation.autocompletion.OfflineAutoCompletionResultDisplayModel;
import com.draritia.onlinedictionary.presentation.PonsToastNotificationManager;
import com.draritia.onlinedictionary.presenters.autocompletion.AutocompletionOfflinePresenter;
import com.draritia.onlinedictionary.utils.ItemClickSupport;
import com.draritia.onlinedictionary.utils.Utils;

import java.util.ArrayList;

import javax.inject.Inject;

public class AutocompletionOfflineViewLayout extends LinearLayout implements AutocompletionOfflineView {

    /**
     * Bound from the inflated layout by the view binder; package-private so it can write them, and
     * null after unbinding.
     */
    RecyclerView sourceHeadwordRecyclerView;
    RecyclerView targetHeadwordRecyclerView;
    RecyclerView sourceFtsRecyclerView;
    RecyclerView targetFtsRecyclerView;
    ViewGroup sourceHeadwordContainer;
    ViewGroup targetHeadwordContainer;
    ViewGroup sourceFtsContainer;
    ViewGroup targetFtsContainer;
    TextView sourceHeadwordTitleTextView;
    TextView targetHeadwordTitleTextView;
    TextView sourceFtsTitleTextView;
    TextView targetFtsTitleTextView;
    ViewGroup progressBarContainer;
    ViewGroup noResultsTextContainer;
    ViewGroup autocompletionListsScrollView;

    /**
     * Filled by the members injector through package-private access, so these cannot be private.
     */
    @Inject
    AutocompletionOfflinePresenter autocompletionPresenter;
    @Inject
    PonsToastNotificationManager ponsToastNotificationManager;

    private AutocompletionHeadwordRecyclerViewAdapter sourceHeadwordAdapter;
    private AutocompletionHeadwordRecyclerViewAdapter targetHeadwordAdapter;
    private AutocompletionFtsRecyclerViewAdapter sourceFtsAdapter;
    private AutocompletionFtsRecyclerViewAdapter targetFtsAdapter;
    /**
     * Read only by showAutocompletionResults, so a change takes effect with the next result set.
     */
    private boolean shouldShowOnlyFtsResult = false;

    public AutocompletionOfflineViewLayout(Context context) {
        super(context);
        init();
    }

    public AutocompletionOfflineViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AutocompletionOfflineViewLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * All three constructors run this, so every instance needs a BaseActivity as its context,
     * otherwise the cast of getContext throws ClassCastException.
     */
    private void init() {
        ((BaseActivity) getContext()).getApplicationComponent().inject(this);
        // The presenter is usable only after the injection above; binding here lets it reach this
        // view even before the children are inflated.
        autocompletionPresenter.bindView(this);
        setOrientation(LinearLayout.VERTICAL);
        // Inflating with this as root adds the layout's children to this view, which
        // ButterKnife.bind needs in order to find them.
        inflate(getContext(), R.layout.view_autocompletion_offline, this);

        ButterKnife.bind(this);
        // Lists are set up after binding because they use the bound recycler views and title text
        // views.
        setupLists();
        setupKeyboardHiding();
    }

    private void setupLists() {
        // Asked before the adapters exist; a showListTitles reply only touches the title text
        // views, which are already bound.
        autocompletionPresenter.updateListsTitles();

        sourceHeadwordAdapter = new AutocompletionHeadwordRecyclerViewAdapter();
        sourceHeadwordRecyclerView.setAdapter(sourceHeadwordAdapter);
        sourceHeadwordRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        sourceHeadwordRecyclerView.addItemDecoration(new DividerItemDecoration(getContext()));
        // The handler reads getListItems when tapped, so it indexes the list currently shown; true
        // marks the source-language list and false the target one.
        ItemClickSupport.addTo(sourceHeadwordRecyclerView).setOnItemClickListener(
                (recyclerView, position, v) -> autocompletionPresenter.onHeadwordItemSelected(sourceHeadwordAdapter.getListItems(), position, true));

        targetHeadwordAdapter = new AutocompletionHeadwordRecyclerViewAdapter();
        targetHeadwordRecyclerView.setAdapter(targetHeadwordAdapter);
        targetHeadwordRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        targetHeadwordRecyclerView.addItemDecoration(new DividerItemDecoration(getContext()));
        ItemClickSupport.addTo(targetHeadwordRecyclerView).setOnItemClickListener(
                (recyclerView, position, v) -> autocompletionPresenter.onHeadwordItemSelected(targetHeadwordAdapter.getListItems(), position, false));

        sourceFtsAdapter = new AutocompletionFtsRecyclerViewAdapter();
        sourceFtsRecyclerView.setAdapter(sourceFtsAdapter);
        sourceFtsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        sourceFtsRecyclerView.addItemDecoration(new DividerItemDecoration(getContext()));
        ItemClickSupport.addTo(sourceFtsRecyclerView).setOnItemClickListener(
                (recyclerView, position, v) -> autocompletionPresenter.onFtsItemSelected(sourceFtsAdapter.getListItems(), position, true));

        targetFtsAdapter = new AutocompletionFtsRecyclerViewAdapter();
        targetFtsRecyclerView.setAdapter(targetFtsAdapter);
        targetFtsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        targetFtsRecyclerView.addItemDecoration(new DividerItemDecoration(getContext()));
        ItemClickSupport.addTo(targetFtsRecyclerView).setOnItemClickListener(
                (recyclerView, position, v) -> autocompletionPresenter.onFtsItemSelected(targetFtsAdapter.getListItems(), position, false));
    }

    private void setupKeyboardHiding() {
        // Returning false leaves the touch unconsumed, so the scroll view still scrolls while the
        // keyboard is hidden on each touch.
        autocompletionListsScrollView.setOnTouchListener((v, event) -> {
            Utils.hideKeyboard(getContext(), autocompletionListsScrollView);
            return false;
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // After a detach the view was unbound, so it is bound again here; the check avoids binding
        // twice when init already did it.
        if (!autocompletionPresenter.isViewAttached()) {
            autocompletionPresenter.bindView(this);
        }
        // attach runs after binding so the presenter has a view when it starts.
        autocompletionPresenter.attach();
    }

    /**
     * The presenter is detached and unbound while the view is still attached. Binding happens in
     * init and again on an attach that follows an unbind, before attach runs.
     */
    @Override
    protected void onDetachedFromWindow() {
        autocompletionPresenter.detach();
        autocompletionPresenter.unbindView(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void showToast(String message) {
        ponsToastNotificationManager.showShortToast(getContext(), message);
    }

    @Override
    public void showToast(int messageResId) {
        ponsToastNotificationManager.showShortToast(getContext(), messageResId);
    }

    @Override
    public String getString(int resId) {
        return getResources().getString(resId);
    }

    @Override
    public void showAutocompletionResults(OfflineAutoCompletionResultDisplayModel model) {
        // The no-results notice is hidden first so a notice from an earlier empty search doesn't
        // stay on screen next to results.
        noResultsTextContainer.setVisibility(View.GONE);
        // With the FTS-only flag set, headword containers keep their current visibility, for
        // example GONE after hideView, though their adapters still receive items below.
        if (!shouldShowOnlyFtsResult) {
            sourceHeadwordContainer.setVisibility(View.VISIBLE);
            targetHeadwordContainer.setVisibility(View.VISIBLE);
        }
        sourceFtsContainer.setVisibility(View.VISIBLE);
        targetFtsContainer.setVisibility(View.VISIBLE);
        sourceHeadwordAdapter.setListItems(model.getSourceHeadwordResults());
        targetHeadwordAdapter.setListItems(model.getTargetHeadwordResults());
        sourceFtsAdapter.setListItems(model.getSourceFtsResults());
        targetFtsAdapter.setListItems(model.getTargetFtsResults());
    }

    @Override
    public void hideView() {
        // Hides all result areas and the no-results notice but leaves the progress bar as it is.
        sourceHeadwordContainer.setVisibility(View.GONE);
        targetHeadwordContainer.setVisibility(View.GONE);
        sourceFtsContainer.setVisibility(View.GONE);
        targetFtsContainer.setVisibility(View.GONE);
        noResultsTextContainer.setVisibility(View.GONE);
    }

    public void clearListsAndHideViews() {
        hideView();
        // Fresh empty lists replace the items so hidden lists hold no stale results when next
        // shown.
        sourceHeadwordAdapter.setListItems(new ArrayList<>());
        targetHeadwordAdapter.setListItems(new ArrayList<>());
        sourceFtsAdapter.setListItems(new ArrayList<>());
        targetFtsAdapter.setListItems(new ArrayList<>());
    }

    @Override
    public void showProgress() {
        progressBarContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBarContainer.setVisibility(View.GONE);
    }

    @Override
    public void showNoResultsInfo() {
        noResultsTextContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showListTitles(int sourceLanguageResId, int targetLanguageResId) {
        String sourceLanguage = getString(sourceLanguageResId);
        String targetLanguage = getString(targetLanguageResId);
        // Each language name is the format argument of a shared template, so one headwords_title
        // and one fts_title string serve both languages.
        sourceHeadwordTitleTextView.setText(getResources().getString(R.string.headwords_title, sourceLanguage));
        targetHeadwordTitleTextView.setText(getResources().getString(R.string.headwords_title, targetLanguage));
        sourceFtsTitleTextView.setText(getResources().getString(R.string.fts_title, sourceLanguage));
        targetFtsTitleTextView.setText(getResources().getString(R.string.fts_title, targetLanguage));
    }

    @Override
    public String getDisplayedPhrase() {
        // Returns null until setDisplayedPhrase is first called.
        return displayedPhrase;
    }

    private String displayedPhrase;

    public void setDisplayedPhrase(String displayedPhrase) {
        this.displayedPhrase = displayedPhrase;
    }

    /**
     * Makes this layout visible and stores the flag; lists already showing are not changed until
     * results arrive again.
     */
    public void show(boolean autoCompletionOnlyFts) {
        setVisibility(View.VISIBLE);
        shouldShowOnlyFtsResult = autoCompletionOnlyFts;
    }

    @Override
    public void displayHintPhrase() {

    }

    @Override
    public void displaySelectedLanguages() {

    }

    @Override
    public void displaySearchedPhrase(String displayedPhrase) {

    }
}
