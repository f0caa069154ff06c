/*
 * Shows the details of one offline dictionary, its languages, subscription prices and storage
 * sizes, as a passive view driven by a presenter. onCreate injects dependencies, inflates and
 * binds the layout, attaches itself to the presenter, hands over the dictionary from the intent
 * and wires the click listeners. Clicks and lifecycle events are forwarded to the presenter, which
 * calls back into the show, start and navigate methods. Purchase and download streams run on a
 * background scheduler and deliver their results on the main thread back to the presenter, with
 * errors dropped. Click and download subscriptions share one container, which is disposed in
 * onDestroy.
 */
package com.draritia.onlinedictionary.offlinedictionaries;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draritia.onlinedictionary.AppBaseActivity;
import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.views.OfflineDictionaryDetailsView;

import analytics.AnalyticsScreen;
import analytics.ScreenTracker;
import annotations.Screen;
import billing.PurchaseResult;
import disposables.SubscriptionContainer;
import model.Dictionary;
import navigation.NavigationTarget;
import offline.OfflineDictionaryRepository;
import presenters.OfflineDictionaryDetailsPresenter;
import schedulers.SchedulerProvider;
import uithread.UiSchedulers;
import viewevents.ViewClicks;

@Screen
public class OfflineDictionaryDetailsActivity extends AppBaseActivity implements OfflineDictionaryDetailsView {
    /**
     * Used with no null check by every method here; the injection call at the start of onCreate is
     * expected to set it, along with repository and tracker.
     */
    OfflineDictionaryDetailsPresenter presenter;
    OfflineDictionaryRepository repository;
    ScreenTracker tracker;
    /**
     * The view fields are package-private so the binder can assign them directly. They are valid
     * only between ButterKnife.bind in onCreate and the unbinder's clearBindings.
     */
    @BindView(R.id.offline_dictionary_details_toolbar_title_text_view)
    TextView toolbarTitle;
    @BindView(R.id.first_dictionary_language_icon)
    ImageView firstLanguageImageView;
    @BindView(R.id.second_dictionary_language_icon)
    ImageView secondLanguageImageView;
    @BindView(R.id.first_dictionary_language_text)
    TextView firstLanguageTextView;
    @BindView(R.id.second_dictionary_language_text)
    TextView secondLanguageTextView;
    @BindView(R.id.offline_dictionary_details_one_month_subscribe_view)
    View subscriptionOneMonthButton;
    @BindView(R.id.offline_dictionary_details_three_months_subscribe_view)
    View subscriptionThreeMonthsButton;
    @BindView(R.id.offline_dictionary_details_one_year_subscribe_view)
    View subscriptionOneYearButton;
    @BindView(R.id.offline_dictionary_details_one_month_price_text_view)
    TextView priceOneMonthTextView;
    @BindView(R.id.offline_dictionary_details_three_months_price_text_view)
    TextView priceThreeMonthsTextView;
    @BindView(R.id.offline_dictionary_details_one_year_price_text_view)
    TextView priceOneYearTextView;
    @BindView(R.id.offline_dictionary_details_one_month_label_text_view)
    TextView labelOneMonthTextView;
    @BindView(R.id.offline_dictionary_details_three_months_label_text_view)
    TextView labelThreeMonthsTextView;
    @BindView(R.id.offline_dictionary_details_one_year_label_text_view)
    TextView labelOneYearTextView;
    @BindView(R.id.offline_dictionary_details_download_size_info_text_view)
    TextView dictionaryDownloadSizeTextView;
    @BindView(R.id.offline_dictionary_details_required_size_info_text_view)
    TextView dictionaryRequiredSizeTextView;
    @BindView(R.id.offline_dictionary_details_available_memory_info_text_view)
    TextView availableMemoryTextView;
    @BindView(R.id.offline_dictionary_details_progress_bar)
    View progressBar;
    @BindView(R.id.manage_subscriptions_button)
    Button manageSubscriptionsButton;

    /**
     * Collects the click subscriptions and each download stream, so one dispose call in onDestroy
     * ends them all.
     */
    private SubscriptionContainer subscriptions = new SubscriptionContainer();

    @Override
    public void showActiveSubscriptionInfo() {
        // The OK button passes a null listener, so tapping it only dismisses the dialog; nothing
        // is reported back to the presenter.
        new AlertDialog.Builder(this)
            .e(R.string.selected_active_subscription_info)
            .setPositiveButton(R.string.ok, null)
            .b(false)
            .k();
    }

    /**
     * Used by highlightSubscriptionPeriod to recolor the selected period's label.
     */
    public int getAccentColor() {
        return getResources().getColor(R.color.pons_green);
    }

    @Override
    public void showDictionaryLanguages(Dictionary dictionary) {
        // Both languages of the dictionary must be non-null, since each one is read for a name and
        // an icon resource.
        firstLanguageTextView.setText(dictionary.getFirstLanguage().getName());
        secondLanguageTextView.setText(dictionary.getSecondLanguage().getName());
        firstLanguageImageView.setImageResource(dictionary.getFirstLanguage().getIconRes());
        secondLanguageImageView.setImageResource(dictionary.getSecondLanguage().getIconRes());
    }

    @Override
    public void startPurchase(String productId) {
        // The purchase runs on the background scheduler, and its result reaches the presenter on
        // the main thread. A failure goes to the empty error handler, so the presenter gets no
        // callback for it.
        repository.purchase(productId, this)
            .subscribeOn(SchedulerProvider.background())
            .observeOn(UiSchedulers.main())
            .subscribe(this::onPurchaseResult, OfflineDictionaryDetailsActivity::ignoreSubscriptionError);
    }

    @Override
    public void navigateToPlanSelection(String planId) {
        getNavigator().open(this, planId, NavigationTarget.SUBSCRIPTION_PLAN_SELECTION);
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void showGenericError() {
        ErrorDialogs.show(this);
    }

    @Override
    public void showPrices(String monthPrice, String threeMonthsPrice, String yearPrice) {
        priceOneMonthTextView.setText(monthPrice);
        priceThreeMonthsTextView.setText(threeMonthsPrice);
        priceOneYearTextView.setText(yearPrice);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK result for request code 1000 is handled. The chosen product id is read
        // from the extra and passed to presenter.onPlanSelected; any other request code or a
        // cancelled result is ignored. On RESULT_OK, data is dereferenced without a null check.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            String productId = data.getStringExtra("PRODUCT_ID_EXTRAS_NAME");
            presenter.onPlanSelected(productId);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        presenter.onWindowAttached();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: injection must come before the presenter is used, and setContentView must
        // come before ButterKnife.bind so the ids exist in the inflated layout. attachView comes
        // before the dictionary and click wiring, so any view callback the presenter makes from
        // those calls reaches this activity.
        getComponent().inject(this);
        setContentView(R.layout.activity_offline_dictionary_details);
        ButterKnife.bind(this);
        presenter.attachView(this);

        loadDictionaryFromIntent();
        bindToolbarTitle();

        bindSubscriptionButtons();
        bindManageSubscriptionButton();
    }

    /**
     * Detaching the view and disposing the click and download subscriptions stops further presenter callbacks
     * to this destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(this);
        subscriptions.dispose();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        presenter.onWindowDetached();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so coming back to this screen from another activity tracks it
        // again.
        tracker.trackScreen(AnalyticsScreen.OFFLINE_DICTIONARY_DETAILS);
    }

    @Override
    public void openUrl(String url) {
        // Hands the URL to whichever app handles ACTION_VIEW for it. If none can, startActivity
        // throws ActivityNotFoundException.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    @Override
    public void highlightSubscriptionPeriod(SubscriptionPeriod period) {
        // Recolors only the label matching the period. Nothing here resets the other labels, so
        // earlier highlights keep the accent color.
        switch (period) {
            case ONE_MONTH:
                labelOneMonthTextView.setTextColor(getAccentColor());
                break;

            case THREE_MONTHS:
                labelThreeMonthsTextView.setTextColor(getAccentColor());
                break;

            case ONE_YEAR:
                labelOneYearTextView.setTextColor(getAccentColor());
                break;
        }
    }

    @Override
    public void startDownload(String firstLanguageCode, String secondLanguageCode) {
        // Added to the container, so onDestroy's dispose stops a running download. Completion goes
        // to the presenter; errors are dropped silently.
        subscriptions.add(repository.download(firstLanguageCode, secondLanguageCode, this)
            .subscribeOn(SchedulerProvider.background())
            .observeOn(UiSchedulers.main())
            .subscribe(this::onSubscriptionCompleted, OfflineDictionaryDetailsActivity::ignoreDownloadError));
    }

    @Override
    public void showSizeInfo(String size, String requiredSpace, String availableSpace) {
        // Each value is inserted into its own format string, so the displayed text depends on
        // those string resources.
        dictionaryDownloadSizeTextView.setText(getString(R.string.offline_dictionary_details_download_size, size));
        dictionaryRequiredSizeTextView.setText(getString(R.string.offline_dictionary_details_required_size, requiredSpace));
        availableMemoryTextView.setText(getString(R.string.offline_dictionary_details_available_memory, availableSpace));
    }

    @Override
    public void showSubscriptionChangedDialog() {
        new AlertDialog.Builder(this)
            .e(R.string.subscription_changed_info)
            .setPositiveButton(R.string.ok, this::onSubscriptionChangedConfirmed)
            .b(false)
            .k();
    }

    private void loadDictionaryFromIntent() {
        // The cast assumes the extra holds a Dictionary. If the extra is absent, null is passed to
        // the presenter.
        Dictionary dictionary = (Dictionary) getIntent().getSerializableExtra("EXTRA_DICTIONARY");
        presenter.setDictionary(dictionary);
    }

    private void bindToolbarTitle() {
        // Tapping the toolbar title acts like the back button.
        toolbarTitle.setOnClickListener(this::onToolbarTitleClicked);
    }

    private void bindSubscriptionButtons() {
        // Each period button forwards its clicks to the matching presenter method; the click event
        // itself is ignored.
        subscriptions.add(ViewClicks.of(subscriptionOneMonthButton).subscribe(this::onOneMonthSubscribeClicked));
        subscriptions.add(ViewClicks.of(subscriptionThreeMonthsButton).subscribe(this::onThreeMonthsSubscribeClicked));
        subscriptions.add(ViewClicks.of(subscriptionOneYearButton).subscribe(this::onOneYearSubscribeClicked));
    }

    private void bindManageSubscriptionButton() {
        // Like the period buttons, this click subscription lives in the container until onDestroy.
        subscriptions.add(ViewClicks.of(manageSubscriptionsButton).subscribe(this::onManageSubscriptionClicked));
    }

    private void onToolbarTitleClicked(View v) {
        onBackPressed();
    }

    private void onOneMonthSubscribeClicked(Object event) {
        presenter.onOneMonthClicked();
    }

    private void onThreeMonthsSubscribeClicked(Object event) {
        presenter.onThreeMonthsClicked();
    }

    private void onOneYearSubscribeClicked(Object event) {
        presenter.onOneYearClicked();
    }

    private void onManageSubscriptionClicked(Object event) {
        presenter.onManageSubscriptionsClicked();
    }

    private void onPurchaseResult(PurchaseResult result) {
        // Runs on the main thread because of observeOn in startPurchase.
        presenter.onPurchaseResult(result);
    }

    private void onSubscriptionCompleted() {
        // Called only when the download stream completes; an error never reaches the presenter.
        presenter.onSubscriptionCompleted();
    }

    private void onSubscriptionChangedConfirmed(DialogInterface dialog, int which) {
        // Confirming the subscription-changed dialog finishes the activity through close.
        close();
    }

    /**
     * Supplying this empty handler consumes purchase errors inside the stream, so they go nowhere
     * further.
     */
    private static void ignoreSubscriptionError(Throwable error) {
    }

    /**
     * Same for download errors: they are swallowed, and the presenter is not notified.
     */
    private static void ignoreDownloadError(Throwable error) {
    }
}
