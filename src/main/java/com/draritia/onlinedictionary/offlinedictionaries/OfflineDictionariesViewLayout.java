/*
 * Shows downloaded and available offline dictionaries in two RecyclerViews and acts as the view
 * that an injected presenter drives. Construction inflates the layout, binds views, injects
 * dependencies, attaches to the presenter, builds both lists and asks the presenter to load
 * dictionaries. User actions such as download, delete, cancel, item clicks and refresh go to the
 * presenter. The presenter answers through methods such as showDictionaries, showProgress,
 * showRemoveConfirmation and startDownload. Attaching to a window starts the presenter, and
 * detaching stops and detaches it.
 */
package com.draritia.onlinedictionary.offlinedictionaries;

import model.Dictionary;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.ResultsApplication;
import com.draritia.onlinedictionary.adapters.dictionaries.DictionaryActionListener;
import com.draritia.onlinedictionary.adapters.dictionaries.DictionaryAdapter;
import com.draritia.onlinedictionary.views.OfflineDictionariesView;

import failures.ErrorInfo;

import viewutil.RecyclerItemClickHelper;
import viewutil.ViewHelper;

import java.util.List;

import javax.inject.Inject;

import connectivity.ConnectionChecker;

import navigation.Navigator;

import errors.ErrorPresenter;

import downloads.DictionaryDownload;

public class OfflineDictionariesViewLayout extends RelativeLayout implements OfflineDictionariesView {

    @BindView(R.id.downloaded_dictionaries_recycler_view)
    RecyclerView downloadedDictionariesRecyclerView;

    @BindView(R.id.available_dictionaries_recycler_view)
    RecyclerView availableDictionariesRecyclerView;

    @BindView(R.id.offline_dictionaries_progress_bar)
    View progressBar;

    @BindView(R.id.shopRefresh)
    View refreshIcon;

    @Inject
    Navigator navigator;
    @Inject
    ErrorPresenter errorPresenter;
    @Inject
    notifications.Notifier notifier;
    @Inject
    ConnectionChecker connectionChecker;
    @Inject
    presenters.OfflineDictionariesPresenter presenter;
    @Inject
    Gson gson;

    private DictionaryAdapter downloadedAdapter;

    private DictionaryAdapter availableAdapter;

    /**
     * True from a detach until the next attach. It starts false because initView has already
     * attached the presenter, so the first window attach does not attach it twice.
     */
    private boolean viewDetached;

    /**
     * Both adapters share this listener, so row actions from either list reach the same presenter
     * calls.
     */
    private DictionaryActionListener listener = new DictionaryActionListener() {
        @Override
        public void onDownload(Dictionary dictionary) {
            presenter.download(dictionary);
        }

        @Override
        public void onDelete(Dictionary dictionary) {
            presenter.requestDelete(dictionary);
        }

        @Override
        public void onCancel(Dictionary dictionary) {
            presenter.cancel(dictionary);
        }
    };

    /**
     * initView runs here so views, injected fields and adapters all exist before the layout can be
     * attached to a window.
     */
    public OfflineDictionariesViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void setupDownloadedList() {
        downloadedDictionariesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        downloadedAdapter = new DictionaryAdapter(listener);
        downloadedDictionariesRecyclerView.setAdapter(downloadedAdapter);

        RecyclerItemClickHelper.addTo(downloadedDictionariesRecyclerView)
                .setOnItemClickListener((parent, position, v) -> onDownloadedItemClick(parent, position, v));
    }

    private void onAvailableItemClick(RecyclerView parent, int position, View v) {
        // The position indexes the adapter's current items, which showDictionaries replaces with
        // each new list.
        presenter.onDictionaryClicked(availableAdapter.getItems().get(position));
    }

    private void onDownloadedItemClick(RecyclerView parent, int position, View v) {
        presenter.onDictionaryClicked(downloadedAdapter.getItems().get(position));
    }

    private void initView() {
        inflate(getContext(), R.layout.view_offline_dictionaries_screen, this);
        // Binding must come before the setup methods, which use the RecyclerViews. Injection must
        // come before attachView, because the presenter field is injected.
        ButterKnife.bind(this);

        ResultsApplication.from(getContext())
                .getComponent()
                .inject(this);
        // Attaching before setupAvailableList calls loadDictionaries gives the presenter a view to
        // answer.
        presenter.attachView(this);

        setupDownloadedList();
        // Running after setupDownloadedList means both adapters exist if loadDictionaries answers
        // through showDictionaries straight away.
        setupAvailableList();
        setupRefreshButton();
    }

    @Override
    public void showDictionaries(List<Dictionary> downloadedDictionaries, List<Dictionary> availableDictionaries) {
        downloadedAdapter.setItems(downloadedDictionaries);
        availableAdapter.setItems(availableDictionaries);
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(GONE);
    }

    @Override
    public void showRemoveConfirmation(Dictionary dictionary) {
        // Delete passes the dictionary to onRemoveConfirmed. Cancel has no listener and only
        // closes the dialog.
        new AlertDialog.Builder(getContext())
                .e(R.string.remove_offline_dictionary_information)
                .setPositiveButton(R.string.delete, (dialog, which) -> onRemoveConfirmed(dictionary, dialog, which))
                .setNegativeButton(R.string.cancel, null)
                .k();
    }

    private void onRemoveConfirmed(Dictionary dictionary, DialogInterface dialog, int which) {
        // onDelete only calls requestDelete, so a dictionary is actually deleted only after the
        // user confirms here.
        presenter.deleteDictionary(dictionary);
    }

    @Override
    public void navigate() {
        navigator.navigate(getContext());
    }

    @Override
    public void navigateFromActivity() {
        navigator.navigateFrom(ViewHelper.getActivity(this));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The presenter is reattached only after a detach, since the constructor already attached
        // it once.
        if (viewDetached) {
            presenter.attachView(this);
            viewDetached = false;
        }
        // start runs on every attach, including the first, and is paired with stop in
        // onDetachedFromWindow.
        presenter.start();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stopping before detaching lets the presenter end its work while it still holds this
        // view.
        presenter.stop();
        presenter.detachView(this);
        viewDetached = true;
    }

    private void setupAvailableList() {
        availableDictionariesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        availableAdapter = new DictionaryAdapter(listener);
        availableDictionariesRecyclerView.setAdapter(availableAdapter);

        RecyclerItemClickHelper.addTo(availableDictionariesRecyclerView)
                .setOnItemClickListener((parent, position, v) -> onAvailableItemClick(parent, position, v));
        presenter.loadDictionaries();
    }

    @Override
    public void showMessage(int resId) {
        notifier.show(getContext(), resId);
    }

    @Override
    public void startDownload(DictionaryDownload dictionaryDownload){
        Intent serviceIntent =
                OfflineDictionariesDownloadService.createIntent(getContext(), dictionaryDownload, gson);

        // From Android 8.0, background service starts must go through startForegroundService,
        // which requires the service to call startForeground soon after.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getContext().startForegroundService(serviceIntent);
        } else {
            getContext().startService(serviceIntent);
        }
    }

    /**
     * Restarts the presenter and refreshes both dictionary lists when the refresh icon is clicked.
     */
    protected void setupRefreshButton(){
        refreshIcon.setOnClickListener(new OnClickListener(){

            @Override
            public void onClick(View v){
                // Stopping and then starting restarts the presenter's work, and the adapters are
                // refreshed alongside it.
                presenter.stop();
                presenter.start();
                availableAdapter.refresh();
                downloadedAdapter.refresh();
            }
        });
    }

    @Override
    public void showError(ErrorInfo error){
        errorPresenter.show(error);
    }

    @Override
    public void setAvailableListDimmed(boolean dimmed){
        if(dimmed){
            // At 0.3 the list is drawn at 30% opacity, and 1 restores full opacity.
            availableDictionariesRecyclerView.setAlpha(0.3f);
        }else{
            availableDictionariesRecyclerView.setAlpha(1);
        }
    }
}
