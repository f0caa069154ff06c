/*
 * A hint overlay whose own layout and root take no clicks, so taps fall through to the screen
 * beneath. The exception is a child that handles them, such as the background overlay, whose tap
 * closes the hint. init inflates the layout, injects the presenter from the hosting activity's
 * component, binds the child views and registers with the presenter. The presenter then calls back
 * onShow, onCloseHint and onSetHintText. Toast requests are ignored.
 */
package com.draritia.onlinedictionary.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.draritia.onlinedictionary.BaseActivity;
import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.presenters.UserOverlayHintPresenter;
import com.draritia.onlinedictionary.views.customfonts.CustomTextView;
import com.draritia.onlinedictionary.views.customfonts.UnderlinedTextView;

import javax.inject.Inject;

public class UserOverlayHintViewLayout extends LinearLayout implements UserHintView {

    @Inject
    UserOverlayHintPresenter userOverlayHintPresenter;

    UnderlinedTextView dontShowAgainInfo;

    CustomTextView hint;

    android.view.View backgroundOverlay;

    ViewGroup root;

    /**
     * The mode is handed to the presenter both when showing and when the user picks
     * don't-show-again. NO_RESULTS is its only value.
     */
    public enum Mode {
        NO_RESULTS
    }

    /**
     * Set by show. It stays null until show is called at least once.
     */
    private Mode mode;

    public UserOverlayHintViewLayout(Context context) {
        super(context);
        init();
    }

    public UserOverlayHintViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UserOverlayHintViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_hint_overlay, this);
        ((BaseActivity) getContext()).getApplicationComponent().inject(this);
        ButterKnife.bind(this);
        userOverlayHintPresenter.bindView(this);

        // This must follow ButterKnife.bind, because root is one of the bound fields.
        passClicksThroughTransparentBackground();

        // The listener reads mode when tapped, not when registered, so it uses whatever mode the
        // latest show call stored.
        dontShowAgainInfo.setOnClickListener(view -> userOverlayHintPresenter.closeAndDontShowAgain(mode));
        backgroundOverlay.setOnClickListener(view -> close());
    }

    /**
     * With this layout and its root not clickable or focusable, touches that no child handles pass
     * through to views behind the overlay.
     */
    private void passClicksThroughTransparentBackground() {
        setClickable(false);
        setFocusable(false);
        root.setClickable(false);
        root.setFocusable(false);
    }

    /**
     * The mode is stored before the presenter is asked to show, so a later don't-show-again tap
     * reports this same mode.
     */
    public void show(Mode mode) {
        this.mode = mode;
        userOverlayHintPresenter.show(mode);
    }

    public void close() {
        userOverlayHintPresenter.close();
    }

    @Override
    public void onShow() {
        setVisibility(VISIBLE);
    }

    @Override
    public void onCloseHint() {
        setVisibility(GONE);
    }

    @Override
    public String getString(int stringId) {
        // Resolves through the hosting context, so presenters can fetch hint strings through the
        // View contract.
        return getContext().getString(stringId);
    }

    @Override
    public void onSetHintText(String text) {
        hint.setText(text);
    }

    @Override
    public void showToast(int textResource) {
        //Does nothing
    }

    @Override
    public void showToast(String message) {
        //Does nothing
    }
}
