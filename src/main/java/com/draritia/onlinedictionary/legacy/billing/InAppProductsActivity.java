/*
 * Lists in-app products from the billing manager and starts a purchase when one is tapped, closing
 * with RESULT_OK once a purchase reports success. Products are loaded again on every start, on a
 * background scheduler, with results delivered on the main thread. Purchases use the same
 * threading. The adapter built in onCreate holds the last list shown, and clicks resolve their
 * positions against that list.
 */
package com.draritia.onlinedictionary.legacy.billing;

import analytics.AnalyticsScreen;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import base.BaseActivity;

import com.draritia.onlinedictionary.R;

import java.util.List;

import mainthread.UiSchedulers;

import purchases.ProductListAdapter;

import threading.SchedulerProvider;

public class InAppProductsActivity extends BaseActivity {

    TextView descriptionView;

    private ListView productsList;

    private ProductListAdapter productsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.in_app_products_activity);
        productsAdapter = new ProductListAdapter(this);
        productsList = ((ListView) findViewById(R.id.in_app_products_list));
        descriptionView = ((TextView) findViewById(R.id.in_app_products_description));
        BillingSetup.initialize(this);
        productsList.setAdapter(productsAdapter);
        productsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onProductClicked(position);
            }
        });
        // ListView shows this view in place of the list whenever the adapter has no items, such as
        // before the first load finishes.
        View view = findViewById(R.id.in_app_products_empty);
        productsList.setEmptyView(view);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Running in onStart rather than onCreate means the list reloads each time the activity
        // becomes visible again.
        getBillingManager().loadProducts()
                .subscribeOn(SchedulerProvider.background())
                .observeOn(UiSchedulers.main())
                .subscribe(this::showProducts, InAppProductsActivity::onProductsLoadError);
    }

    @Override
    protected AnalyticsScreen getScreen() {
        return AnalyticsScreen.IN_APP_SCREEN;
    }

    private static void onProductsLoadError(Throwable error) {
    }

    private void showProducts(List products) {
        productsAdapter.setProducts(products);
    }

    public void onProductClicked(int position) {
        // The clicked position indexes the adapter's current list, and only that product's id is
        // passed to the billing manager.
        getBillingManager().purchase(productsAdapter.getItem(position).getProductId(), this)
                .subscribeOn(SchedulerProvider.background())
                .observeOn(UiSchedulers.main())
                .subscribe(this::onPurchaseResult, InAppProductsActivity::onPurchaseError);
    }

    private static void onPurchaseError(Throwable error) {
    }

    private void onPurchaseResult(Boolean hasPurchased) {
        finishIfPurchased(hasPurchased);
    }

    private void finishIfPurchased(Boolean hasPurchased) {
        // A false result leaves the activity open so the user can choose again.
        if (hasPurchased) {
            // RESULT_OK lets a caller that used startActivityForResult tell a completed purchase
            // from a back press.
            setResult(Activity.RESULT_OK);
            finish();
        }
    }
}
