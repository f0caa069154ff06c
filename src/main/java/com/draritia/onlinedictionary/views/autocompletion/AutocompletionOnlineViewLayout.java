/*
 * A LinearLayout that shows online autocompletion headwords in a RecyclerView and forwards item
 * taps to AutocompletionOnlinePresenter. Construction injects dependencies from the hosting
 * BaseActivity, binds itself to the presenter, then inflates the layout and binds views. Only
 * after that does it build the list and the keyboard-hiding touch handler, both of which need the
 * bound recyclerView. Attaching to and detaching from the window drive the presenter's
 * attach/detach and view binding. Results arrive through showAutocompletionResults.
 */
package com.draritia.onlinedictionary.views.autocompletion;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.draritia.onlinedictionary.BaseActivity;
import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.adapters.autocompletion.AutocompletionHeadwordRecyclerViewAdapter;
import com.draritia.onlinedictionary.adapters.autocompletion.DividerItemDecoration;
import com.draritia.onlinedictionary.domain.model.presentation.autocompletion.AutoCompletionHeadwordDisplayModel;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.presentation.PonsToastNotificationManager;
import com.draritia.onlinedictionary.presenters.autocompletion.AutocompletionOnlinePresenter;
import com.draritia.onlinedictionary.utils.ItemClickSupport;
import com.draritia.onlinedictionary.utils.Utils;

import java.util.List;

import javax.inject.Inject;

public class AutocompletionOnlineViewLayout extends LinearLayout implements AutocompletionOnlineView {
    /**
     * Filled by ButterKnife.bind in init, so it is null before that call.
     */
    RecyclerView recyclerView;

    @Inject
    AutocompletionOnlinePresenter autocompletionPresenter;
    @Inject
    AppPreferences preferences;
    @Inject
    PonsToastNotificationManager ponsToastNotificationManager;

    private AutocompletionHeadwordRecyclerViewAdapter adapter;
    /**
     * Only written by setDisplayedPhrase and returned by getDisplayedPhrase; null until set.
     */
    private String displayedPhrase;

    public AutocompletionOnlineViewLayout(Context context) {
        super(context);
        init();
    }

    public AutocompletionOnlineViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AutocompletionOnlineViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Injection must come first because the presenter field is used right after it, and the cast
     * requires the context to be a BaseActivity. ButterKnife.bind must precede setupList and
     * setupKeyboardHiding, which dereference recyclerView.
     */
    private void init() {
        ((BaseActivity) getContext()).getApplicationComponent().inject(this);
        setOrientation(LinearLayout.VERTICAL);
        autocompletionPresenter.bindView(this);
        inflate(getContext(), R.layout.view_autocompletion_online, this);
        ButterKnife.bind(this);
        setupList();
        setupKeyboardHiding();
    }

    private void setupList() {
        adapter = new AutocompletionHeadwordRecyclerViewAdapter();
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext()));
        recyclerView.setAdapter(adapter);

        // Each click passes the adapter's current headword list together with the tapped position,
        // so the presenter resolves the item from the list being displayed.
        ItemClickSupport.addTo(recyclerView)
                .setOnItemClickListener((recyclerView, position, v) ->
                        autocompletionPresenter.onItemSelected(adapter.getListItemsAsHeadwords(), position));
    }

    private void setupKeyboardHiding() {
        // Any touch on the list hides the keyboard. Returning false leaves the event unconsumed,
        // so scrolling and item clicks still work.
        recyclerView.setOnTouchListener((v, event) -> {
            Utils.hideKeyboard(getContext(), recyclerView);
            return false;
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // init already binds this view, so binding is repeated only when an earlier detach has
        // unbound it, as on reattachment.
        if (!autocompletionPresenter.isViewAttached()) {
            autocompletionPresenter.bindView(this);
        }
        autocompletionPresenter.attach();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Detach and unbind run before super, so the presenter drops this view while it is leaving
        // the window.
        autocompletionPresenter.detach();
        autocompletionPresenter.unbindView(this);
        super.onDetachedFromWindow();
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
    public void showAutocompletionResults(List<AutoCompletionHeadwordDisplayModel> list) {
        // An empty list hides the RecyclerView, but the adapter still receives it, so old rows are
        // replaced by nothing.
        if (list.isEmpty()) {
            recyclerView.setVisibility(GONE);
        } else {
            recyclerView.setVisibility(VISIBLE);
        }
        adapter.setHeadwordItems(list);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    /**
     * Left empty: this layout binds no text or language widgets to update.
     */
    @Override
    public void displaySearchedPhrase(String phrase) {
        //do nothing
    }

    @Override
    public void displayHintPhrase() {
        //do nothing
    }

    @Override
    public void displaySelectedLanguages() {
        //do nothing
    }

    @Override
    public String getDisplayedPhrase() {
        return displayedPhrase;
    }

    public void setDisplayedPhrase(String displayedPhrase) {
        this.displayedPhrase = displayedPhrase;
    }

    @Override
    public String getString(int stringResource) {
        return getResources().getString(stringResource);
    }
}
