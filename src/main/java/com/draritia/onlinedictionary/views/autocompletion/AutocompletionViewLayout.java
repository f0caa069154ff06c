/*
 * Owns the search EditText, a toolbar and two child result lists, one online and one offline, and
 * relays typing and search actions to AutocompletionPresenter. init injects dependencies, inflates
 * and binds views, and attaches the presenter. It then builds the toolbar helper, which
 * setupEditText needs for its search filter, before wiring the text streams. Typed text is
 * debounced and passed to the presenter, and showOnlineAutocomplete or showOfflineAutocomplete
 * switch which child list is visible. Keyboard visibility is saved in the instance state and
 * reapplied after a delay on restore.
 */
package com.draritia.onlinedictionary.views.autocompletion;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.draritia.onlinedictionary.BaseActivity;
import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.core.analytics.amplitude.TranslationMethod;
import com.draritia.onlinedictionary.domain.usecases.EmptyCompletableObserver;
import com.draritia.onlinedictionary.navigator.Navigator;
import com.draritia.onlinedictionary.presentation.PonsToastNotificationManager;
import com.draritia.onlinedictionary.presentation.utils.PresentationUtils;
import com.draritia.onlinedictionary.presenters.autocompletion.AutocompletionPresenter;
import com.draritia.onlinedictionary.utils.ConnectivityReceiver;
import com.draritia.onlinedictionary.views.toolbar.ToolbarViewHelper;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class AutocompletionViewLayout extends LinearLayout implements AutocompletionView {

    /**
     * Bundle keys shared by onSaveInstanceState and onRestoreInstanceState; both sides must use
     * the same strings.
     */
    private static final String SUPER_STATE = "superState";
    private static final String KEYBOARD_STATE = "keyboardState";
    /**
     * Typing must pause this many milliseconds before the latest text reaches the presenter. For
     * example, typing "ca" and then "cat" within 250 ms sends only "cat".
     */
    private static final long AUTOCOMPLETION_DEBOUNCE = 250L;

    EditText dictionarySearchEditText;
    AutocompletionOnlineViewLayout onlineAutocompletionViewLayout;
    AutocompletionOfflineViewLayout offlineAutocompletionViewLayout;
    RelativeLayout toolbarContainer;

    @Inject
    PonsToastNotificationManager ponsToastNotificationManager;
    @Inject
    AutocompletionPresenter presenter;
    @Inject
    Navigator navigator;

    private ToolbarViewHelper toolbarHelper;
    /**
     * Keeps the text-change subscription so updateSearchTextSilently can pause it and
     * onDetachedFromWindow can dispose it. It is null until observeTextEditChanges first runs.
     */
    private Disposable observeSearchTextDisposable = null;

    public AutocompletionViewLayout(Context context) {
        super(context);
        init();
    }

    public AutocompletionViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AutocompletionViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Injection must precede any presenter use, and ButterKnife.bind must precede setupToolbar and
     * setupEditText, which read the bound views. The cast requires a BaseActivity context.
     */
    private void init() {
        ((BaseActivity) getContext()).getApplicationComponent().inject(this);
        inflate(getContext(), R.layout.view_autocompletion_auto, this);
        ButterKnife.bind(this);
        presenter.bindView(this);
        presenter.attach();
        setupToolbar();
        setupEditText();
    }

    private void setupEditText() {
        observeTextEditChanges();
        // Only editor actions accepted by toolbarHelper.canLaunchSearch start a search. The
        // EditText text is passed to startNewSearch twice, once via getDisplayedPhrase and once
        // read directly.
        RxTextView.editorActionEvents(dictionarySearchEditText)
                .filter(toolbarHelper::canLaunchSearch)
                .map(event -> getDisplayedPhrase())
                .subscribe(displayedPhrase -> presenter.startNewSearch(displayedPhrase, dictionarySearchEditText.getText().toString()));
    }

    private void observeTextEditChanges() {
        // skipInitialValue drops the value emitted on subscribe, so re-subscribing in
        // updateSearchTextSilently does not query the text already set. The debounce delivers on
        // the main thread, so the view and presenter calls inside switchMap run there.
        observeSearchTextDisposable = RxTextView.textChanges(dictionarySearchEditText)
                .skipInitialValue()
                .debounce(AUTOCOMPLETION_DEBOUNCE, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .switchMap(text -> {
                    setTranslationMethod(text.toString());
                    // Connectivity is read on every emission, so each query carries the online
                    // state at that moment.
                    presenter.onTextTyped(ConnectivityReceiver.isConnected(getContext()), text.toString());
                    return Observable.just(text);
                })
                .subscribe();
    }

    /**
     * Switches the method from VOICE back to TEXT once the query length strays far from voiceText.
     * With a 10-character voiceText, 10/2 is 5 and 10*1.5 is 15. A query of 5 or fewer, or 15 or
     * more, characters becomes TEXT, while 6 to 14 characters keeps VOICE.
     */
    private void setTranslationMethod(String query) {
        //check if user clears some word in search bar
        if (presenter.method == TranslationMethod.VOICE) {
            final int queryLength = query.length();
            if (queryLength <= presenter.voiceText.length() / 2 || queryLength >= presenter.voiceText.length() * 1.5) {
                presenter.method = TranslationMethod.TEXT;
            }
        }
    }

    @Override
    public void setDisplayedPhrase(String lastDisplayedWord) {
        // Both children get the phrase whichever one is visible, so a later switch of list keeps
        // them in step.
        onlineAutocompletionViewLayout.setDisplayedPhrase(lastDisplayedWord);
        offlineAutocompletionViewLayout.setDisplayedPhrase(lastDisplayedWord);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        presenter.detach();
        presenter.unbindView(this);
        stopObservingTextEditChanges();
    }

    @Override
    public void show(boolean offlineAutocompletionActive) {
        // getFocusOnEditText has an empty body, so showing relies on showHints, given the
        // connectivity, the offline flag and the current text.
        setVisibility(VISIBLE);
        getFocusOnEditText();
        presenter.showHints(ConnectivityReceiver.isConnected(getContext()), offlineAutocompletionActive, dictionarySearchEditText.getText().toString());
    }

    @Override
    public void getFocusOnEditText() {
    }

    /**
     * Hides this view and both children, so no list is visible until showOnlineAutocomplete or
     * showOfflineAutocomplete runs.
     */
    public void hide() {
        setVisibility(GONE);
        onlineAutocompletionViewLayout.setVisibility(GONE);
        offlineAutocompletionViewLayout.setVisibility(GONE);
    }

    @Override
    public void showOfflineAutocomplete(boolean offlineAutocompletionActive) {
        onlineAutocompletionViewLayout.setVisibility(GONE);
        offlineAutocompletionViewLayout.show(offlineAutocompletionActive);
    }

    @Override
    public void showOnlineAutocomplete() {
        offlineAutocompletionViewLayout.setVisibility(GONE);
        onlineAutocompletionViewLayout.show();
    }

    /**
     * Toast requests are dropped here; within this view only showAutoSwitchInfo shows a toast.
     */
    @Override
    public void showToast(int exceptionMessage) {
    }

    @Override
    public void showToast(String exceptionMessage) {
    }

    @Override
    public String getString(int stringResource) {
        return getResources().getString(stringResource);
    }

    @Override
    public void clearList() {
        onlineAutocompletionViewLayout.showAutocompletionResults(new ArrayList<>());
        offlineAutocompletionViewLayout.clearListsAndHideViews();
    }

    @Override
    public void showAutoSwitchInfo(boolean online) {
        // true announces online mode and false announces offline mode.
        int toastId = online ? R.string.online_mode_information : R.string.offline_mode_information;
        ponsToastNotificationManager.showShortToast(getContext(), toastId);
    }

    private boolean isAttachedToActivity() {
        return getContext() instanceof Activity && PresentationUtils.isKeyboardHidden((Activity) getContext());
    }

    private void setupToolbar() {
        // The helper shares the presenter and navigator. It later serves the hint, the language
        // display and the search-launch filter.
        toolbarHelper = new ToolbarViewHelper(presenter, toolbarContainer, navigator);
        toolbarHelper.setup();
    }

    @Override
    public void displaySearchedPhrase(String searchedPhrase) {
        updateSearchTextSilently(searchedPhrase);
    }

    @Override
    public void displayHintPhrase() {
        toolbarHelper.setupHint();
    }

    /**
     * Sets the text without the debounced stream firing. The subscription is disposed, onTextTyped
     * is called once directly, and the stream is recreated, skipping the value already present.
     * The cursor goes to the end: for "house" the selection is index 5.
     */
    private void updateSearchTextSilently(String newPhrase) {
        stopObservingTextEditChanges();
        dictionarySearchEditText.setText(newPhrase);
        dictionarySearchEditText.setSelection(newPhrase.length());
        presenter.onTextTyped(ConnectivityReceiver.isConnected(getContext()), newPhrase);
        observeTextEditChanges();
    }

    private void stopObservingTextEditChanges() {
        // Covers the case where no subscription has been created yet.
        if(observeSearchTextDisposable != null) {
            observeSearchTextDisposable.dispose();
        }
    }

    @Override
    public String getDisplayedPhrase() {
        return dictionarySearchEditText.getText().toString();
    }

    @Override
    public void displaySelectedLanguages() {
        toolbarHelper.displaySelectedLanguages();
    }

    private void updateKeyboardStateAfterRotation(boolean isVisible) {
        if (isVisible) {
            PresentationUtils.showKeyboard(dictionarySearchEditText);
        } else {
            PresentationUtils.hideKeyboard(dictionarySearchEditText);
        }
    }

    /**
     * Delays the keyboard update by 500 ms and delivers it on the main thread, where view calls
     * are allowed.
     */
    private void updateKeyboardStateAfterRotationOnAnotherThread(Bundle bundle) {
        Completable.complete()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .delay(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(new EmptyCompletableObserver() {
                    @Override
                    public void onComplete() {
                        // A bundle without the key hides the keyboard, because the default is
                        // false.
                        updateKeyboardStateAfterRotation(bundle.getBoolean(KEYBOARD_STATE, false));
                    }
                });
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        Parcelable superState = null;
        // A state that is not a Bundle leaves superState null and skips the keyboard restore. Only
        // the Bundle built by onSaveInstanceState carries both values.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            superState = bundle.getParcelable(SUPER_STATE);
            updateKeyboardStateAfterRotationOnAnotherThread(bundle);
        }
        super.onRestoreInstanceState(superState);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // Wraps the parent's state together with the presenter's keyboard flag, and
        // onRestoreInstanceState unwraps them with the same keys.
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEYBOARD_STATE, presenter.isKeyboardVisible());
        bundle.putParcelable(SUPER_STATE, super.onSaveInstanceState());
        return bundle;
    }
}
