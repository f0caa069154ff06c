/*
 * A toolbar view that shows and edits the dictionary search phrase and passes it to a
 * ToolbarPresenter. Every constructor runs init. In a layout preview, init only inflates the
 * default layout; otherwise it injects dependencies through the hosting activity's component,
 * picks the results or default layout from the app mode, binds the views and registers itself with
 * the presenter. Attaching to a window attaches the presenter, and detaching detaches it and
 * unbinds this view. The presenter drives the display through the ToolbarView methods, while taps
 * on the search field report the current phrase back to it.
 */
package com.draritia.onlinedictionary.views.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.draritia.onlinedictionary.BaseActivity;
import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.appmode.AppModeManager;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.navigator.Navigator;
import com.draritia.onlinedictionary.presentation.PonsToastNotificationManager;
import com.draritia.onlinedictionary.presenters.ToolbarPresenter;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class ToolbarViewLayout extends RelativeLayout implements ToolbarView {

    @Inject
    ToolbarPresenter toolbarPresenter;
    @Inject
    AppModeManager appModeManager;
    @Inject
    Navigator navigator;
    @Inject
    PonsToastNotificationManager ponsToastNotificationManager;
    @Inject
    AppPreferences appPreferences;

    @BindView(R.id.edittext_dictionary_search)
    EditText dictionarySearchEditText;

    @Nullable
    @BindView(R.id.layout_search_container)
    ViewGroup searchBarContainer;

    /**
     * Set only outside preview mode, so it stays false in a preview.
     */
    private boolean isResultVersion;

    private ToolbarViewHelper toolbarViewHelper;

    public ToolbarViewLayout(Context context) {
        super(context);

        init();
    }

    public ToolbarViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public ToolbarViewLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // In edit mode init skipped injection and toolbarPresenter is still null, so calling it
        // here would throw.
        if (!isInEditMode()) {
            toolbarPresenter.attach();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (!isInEditMode()) {
            toolbarPresenter.detach();
            // Detach comes before unbindView, the reverse of init's bind followed by
            // onAttachedToWindow's attach.
            toolbarPresenter.unbindView(this);
        }

        super.onDetachedFromWindow();
    }

    private void init() {
        boolean isPreviewMode = isInEditMode();

        int defaultLayoutId = R.layout.view_toolbar;
        if (isPreviewMode) {
            inflate(getContext(), defaultLayoutId, this);
        } else {
            ((BaseActivity) getContext()).getApplicationComponent().inject(this);
            // The results layout is used only in results mode outside tablet landscape. For
            // example, results mode on a tablet in landscape still inflates view_toolbar.
            isResultVersion = appModeManager.isInResultsMode() && !appModeManager.isInTabletLandscapeMode();
            inflate(getContext(), isResultVersion ? R.layout.view_toolbar_results : defaultLayoutId, this);
            // Binding must follow inflation because the views are looked up among the children
            // just inflated.
            ButterKnife.bind(this);
            hideSearchBarIfInOcrMode();
            toolbarPresenter.bindView(this);

            toolbarViewHelper = new ToolbarViewHelper(toolbarPresenter,this, navigator);
            toolbarViewHelper.setup();

            // Each click sends whatever text the field holds at that moment, read through
            // getDisplayedPhrase.
            RxView.clicks(dictionarySearchEditText).subscribe(ignored -> toolbarPresenter.onSearchFieldSelected(getDisplayedPhrase()));
        }
    }

    private void hideSearchBarIfInOcrMode() {
        // Null when the inflated layout has no container, and then nothing is changed.
        if (searchBarContainer != null) {
            if (appModeManager.isInOcrMode()) {
                searchBarContainer.setVisibility(GONE);
            } else {
                searchBarContainer.setVisibility(VISIBLE);
            }
        }
    }

    @Override
    public void showToast(String message) {
        ponsToastNotificationManager.showShortToast(getContext(), message);
    }

    @Override
    public void showToast(int stringResourceId) {
        ponsToastNotificationManager.showShortToast(getContext(), stringResourceId);
    }

    @Override
    public void displaySearchedPhrase(String searchedPhrase) {
        dictionarySearchEditText.setText(searchedPhrase);
        // Puts the cursor after the last character; for "Haus", the selection goes to index 4. A
        // null phrase would throw on length().
        dictionarySearchEditText.setSelection(searchedPhrase.length());
    }

    @Override
    public void displayHintPhrase() {
        toolbarViewHelper.setupHint();
    }

    @Override
    public String getString(int stringResId) {
        return getResources().getString(stringResId);
    }

    @Override
    public String getDisplayedPhrase() {
        return dictionarySearchEditText.getText().toString();
    }

    @Override
    public void displaySelectedLanguages() {
        toolbarViewHelper.displaySelectedLanguages();
    }

    public boolean isInResultsMode() {
        return isResultVersion;
    }
}
