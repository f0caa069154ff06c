/*
 * A black hint banner that shows and hides itself when its presenter asks. Outside the layout
 * editor, init inflates the layout, gets the presenter injected from the hosting activity's
 * component, registers with it and binds the child views. The close and don't-show-again controls
 * forward to the presenter, which calls back onShow, onCloseHint and onSetHintText to change
 * visibility and text. Toast requests are ignored.
 */
package com.draritia.onlinedictionary.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.draritia.onlinedictionary.BaseActivity;
import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.presenters.TopHintPresenter;
import com.draritia.onlinedictionary.views.customfonts.CustomTextView;
import com.draritia.onlinedictionary.views.customfonts.UnderlinedTextView;

import javax.inject.Inject;

public class TopHintViewLayout extends LinearLayout implements UserHintView {

    @Inject
    TopHintPresenter presenter;

    ImageView hintClose;

    UnderlinedTextView dontShowAgain;

    CustomTextView hint;

    public TopHintViewLayout(Context context) {
        super(context);
        init();
    }

    public TopHintViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TopHintViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    @Override
    public void showToast(int textResource) {
        //Does nothing
    }

    @Override
    public void showToast(String message) {
        //Does nothing
    }

    private void init() {
        // Inflating into this layout has to come first, because ButterKnife.bind later finds the
        // hint views among these inflated children.
        inflate(getContext(), R.layout.view_top_hint, this);
        setOrientation(VERTICAL);

        // In the layout editor there is no BaseActivity or injected presenter, so setup stops
        // after inflation and only the layout is drawn.
        if (isInEditMode()) {
            return;
        }
        ((BaseActivity) getContext()).getApplicationComponent().inject(this);
        presenter.bindView(this);
        ButterKnife.bind(this);

        // The listeners use the view fields that ButterKnife.bind has just filled, so this call
        // must come after bind.
        setClickListeners();
        // Clickable and focusable, the banner consumes taps on itself, so they do not reach the
        // views underneath.
        setClickable(true);
        setFocusable(true);
        setBackgroundColor(getResources().getColor(R.color.black));
    }

    private void setClickListeners() {
        hintClose.setOnClickListener(view -> close());
        dontShowAgain.setOnClickListener(view -> closeAndDontShowAgain());
    }

    public void show() {
        presenter.show();
    }


    public void close() {
        presenter.close();
    }

    public void closeAndDontShowAgain() {
        presenter.closeAndDontShowAgain();
    }


    @Override
    public String getString(int resource) {
        // Resolves against this view's resources, so presenters can fetch hint strings through the
        // View contract.
        return getResources().getString(resource);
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
    public void onSetHintText(String text) {
        hint.setText(text);
    }
}
