/*
 * Display model for one store item from either backend. The constructor used decides which one of
 * mGoogleProduct and mSamsungProduct is set; the other stays null. Name and description are string
 * resource ids taken from the matching enum, while the price is the store's own string.
 */
package com.draritia.onlinedictionary.billing;

import android.content.Context;

import com.branorix.billing.google.util.SkuDetails;
import com.branorix.billing.samsung.data.Item;

/**
 * Billing product abstraction.
 */
public class Product {

    private GoogleProduct mGoogleProduct;
    private SamsungProduct mSamsungProduct;
    private int mNameId;
    private int mDescriptionId;
    private String mPrice;

    public Product(SkuDetails details) {
        mGoogleProduct = GoogleProduct.fromSku(details.getSku());
        mSamsungProduct = null;
        mNameId = mGoogleProduct.titleId;
        mDescriptionId = mGoogleProduct.descriptionId;
        mPrice = details.getPrice();
    }

    public Product(Item details) {
        mGoogleProduct = null;
        // fromId throws IllegalArgumentException for an unknown id, so callers filter with
        // SamsungProduct.contains first.
        mSamsungProduct = SamsungProduct.fromId(details.getItemId());
        mNameId = mSamsungProduct.titleId;
        mDescriptionId = mSamsungProduct.descriptionId;
        mPrice = details.getPrice();
    }

    public int getNameId() {
        return mNameId;
    }

    public String getName(Context context) {
        // The resource is resolved on each call, so the text follows the given context's locale.
        return context.getString(mNameId);
    }

    public int getDescriptionId() {
        return mDescriptionId;
    }

    public String getDescription(Context context) {
        return context.getString(mDescriptionId);
    }

    public String getPrice() {
        return mPrice;
    }

    /**
     * Null for products built from a Samsung Item.
     */
    public GoogleProduct getGoogleProduct() {
        return mGoogleProduct;
    }

    /**
     * Null for products built from Google SkuDetails.
     */
    public SamsungProduct getSamsungProduct() {
        return mSamsungProduct;
    }
}
