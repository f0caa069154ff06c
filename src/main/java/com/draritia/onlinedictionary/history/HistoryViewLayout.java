/*
 * A frame layout that shows the history list and acts as the HistoryView for HistoryPresenter. All
 * three constructors run init, which inflates view_history, binds the RecyclerView, injects
 * dependencies from the hosting BaseActivity, binds itself to the presenter, wires the adapter and
 * divider, asks for the history and enables swipe-to-left. The presenter pushes data and
 * visibility back through refreshHistoryList and hideHistoryList or showHistoryList. Taps and left
 * swipes flow from the list back to the presenter. The presenter is attached and detached along
 * with the window.
 */
package com.draritia.onlinedictionary.history;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.draritia.onlinedictionary.BaseActivity;
import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.domain.model.logic.HistoryModel;
import com.draritia.onlinedictionary.legacy.history.OnHistoryItemClickedListener;
import com.draritia.onlinedictionary.presentation.PonsToastNotificationManager;
import com.draritia.onlinedictionary.presentation.utils.OnRecyclerViewItemSwipedLeftListener;
import com.draritia.onlinedictionary.presentation.utils.RecyclerViewItemTouchCallback;
import com.draritia.onlinedictionary.presenters.HistoryPresenter;
import com.draritia.onlinedictionary.views.HistoryView;

import java.util.List;

import javax.inject.Inject;

public class HistoryViewLayout extends FrameLayout implements HistoryView, OnHistoryItemClickedListener, OnRecyclerViewItemSwipedLeftListener {

    @Inject PonsToastNotificationManager ponsToastNotificationManager;
    @Inject HistoryPresenter historyPresenter;
    HistoryRecyclerAdapter historyRecyclerAdapter;
    ItemTouchHelper itemTouchHelper;
    RecyclerView historyRecyclerView;

    public HistoryViewLayout(Context context) {
        super(context);
        init();
    }

    public HistoryViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HistoryViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflation must come before ButterKnife.bind, since bind searches this layout for
        // history_recycler_view and fails if it is not there yet.
        inflate(getContext(), R.layout.view_history, this);
        ButterKnife.bind(this);
        ((BaseActivity) getContext()).getApplicationComponent().inject(this);
        // historyPresenter is only set by the injection just above, so bindView has to follow it;
        // the context must be a BaseActivity or that cast throws.
        historyPresenter.bindView(this);

        historyRecyclerAdapter = new HistoryRecyclerAdapter(this);
        historyRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        historyRecyclerView.addItemDecoration(new HistoryItemDivider(getContext()));
        historyRecyclerView.setAdapter(historyRecyclerAdapter);
        // The adapter was created and set before this request, so a history result delivered
        // through refreshHistoryList already finds a non-null adapter.
        historyPresenter.getHistory();
        initSwipeToTheLeft();
    }

    private void initSwipeToTheLeft() {
        // Swipes in the LEFT direction reach onSwipedLeft on this layout through the callback.
        ItemTouchHelper.Callback callback = new RecyclerViewItemTouchCallback(ItemTouchHelper.UP, ItemTouchHelper.LEFT, this);
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(historyRecyclerView);
    }

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        historyPresenter.attach();
    }

    /**
     * The presenter is detached before the superclass finishes detaching the view.
     */
    @Override protected void onDetachedFromWindow() {
        historyPresenter.detach();
        super.onDetachedFromWindow();
    }

    @Override public void refreshHistoryList(List<HistoryModel> historyModels) {
        historyRecyclerAdapter.refresh(historyModels);
    }

    @Override public void hideHistoryList() {
        this.setVisibility(GONE);
    }

    @Override public void showHistoryList() {
        this.setVisibility(VISIBLE);
    }

    @Override public void showToast(String message) {
        ponsToastNotificationManager.showLongToast(getContext(), message);
    }

    @Override public void showToast(@StringRes int messageId) {
        ponsToastNotificationManager.showLongToast(getContext(), messageId);
    }

    @Override public String getString(@StringRes int messageId) {
        return getResources().getString(messageId);
    }

    @Override public void onHistoryItemClicked(String word) {
        historyPresenter.onHistoryItemClicked(word);
    }

    /**
     * The word at the swiped position goes to the presenter, then that same position is removed
     * from the adapter's live list and every row is redrawn. Both steps read getAdapterPosition,
     * so the presenter call must come before the removal. For example, with [a, b, c] and a swipe
     * on b at position 1, the presenter gets "b" and the list becomes [a, c].
     */
    @Override public void onSwipedLeft(RecyclerView.ViewHolder viewHolder) {
        historyPresenter.removeItemAtPosition(historyRecyclerAdapter.getHistoryModels().get(viewHolder.getAdapterPosition()).getWord());
        historyRecyclerAdapter.getHistoryModels().remove(viewHolder.getAdapterPosition());
        historyRecyclerAdapter.notifyDataSetChanged();
    }
}
