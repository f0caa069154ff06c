/*
 * Builds a list of available items from a result Bundle. The constructor reads the transaction id,
 * third-party name, error text and status code first. Only when the status is 0 does it decode
 * each JSON string in RESULT_LIST into an Item, optionally keeping only the allowed ids. The
 * getters then expose the stored values, and getItems is empty on any failure.
 */
package com.branorix.billing.samsung.data;

import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;

public class QueryAvailableItemsResult {

    public boolean success() {
        // A status key missing from the Bundle falls back to -1002, so this returns false.
        return mStatusCode == 0;
    }

    public Integer getTransactionId() {
        return mTransactionId;
    }

    public String getThirdPartyName() {
        return mThirdPartyName;
    }

    public String getErrorString() {
        return mErrorString;
    }

    public Integer getStatusCode() {
        return mStatusCode;
    }

    public List<Item> getItems() {
        return mItems;
    }

    private static final String KEY_ERROR_STRING = "ERROR_STRING";
    private static final String KEY_RESULT_LIST = "RESULT_LIST";
    private static final String KEY_STATUS_CODE = "STATUS_CODE";
    private static final String KEY_THIRD_PARTY_NAME = "THIRD_PARTY_NAME";
    private static final String KEY_TRANSACTION_ID = "TRANSACTION_ID";
    private Integer mTransactionId;
    private String mThirdPartyName;
    private String mErrorString;
    private Integer mStatusCode;
    private List<Item> mItems;
    private ArrayList<String> mResultList;

    /**
     * With a null allowedIds every decoded item is kept; otherwise only items whose id is in the
     * list survive.
     */
    public QueryAvailableItemsResult(final Bundle bundle, List<String> allowedIds) {
        mTransactionId = bundle.getInt(KEY_TRANSACTION_ID, -1);
        mThirdPartyName = bundle.getString(KEY_THIRD_PARTY_NAME);
        mErrorString = bundle.getString(KEY_ERROR_STRING);
        // -1002 is the fallback when the Bundle has no status key, which makes success() false.
        mStatusCode = bundle.getInt(KEY_STATUS_CODE, -1002);

        mItems = new ArrayList<Item>();

        if (mStatusCode == 0) {
            mResultList = bundle.getStringArrayList(KEY_RESULT_LIST);
            final Gson g = new Gson();
            // Bundle.getStringArrayList returns null when RESULT_LIST is absent, and iterating
            // that null list throws NullPointerException.
            for (String json : mResultList) {
                try {
                    final Item i = g.fromJson(json, Item.class);

                    // Example: allowedIds ["a","b"] with entries of ids "a" and "c" keeps only
                    // "a". A null allowedIds keeps both.
                    if (allowedIds == null) {
                        mItems.add(i);
                    } else if (allowedIds.contains(i.getItemId())) {
                        mItems.add(i);
                    }

                } catch (final JsonSyntaxException e) {
                    // Invalid entries are skipped
                }
            }
        } else {
            // On a non-zero status the JSON list is not read, and mItems stays empty.
            mResultList = new ArrayList<String>();
        }
    }
}
