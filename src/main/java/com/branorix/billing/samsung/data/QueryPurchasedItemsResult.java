/*
 * Builds a list of purchased items from a result Bundle. The constructor first reads the
 * transaction id, third-party name, error text and status code. Only when the status is 0 does it
 * decode each JSON string in RESULT_LIST into a PurchasedItem. No id filter is applied, and there
 * is no try block, so a malformed entry stops construction. The getters expose the stored values,
 * and getItems is empty on any failure.
 */
package com.branorix.billing.samsung.data;

import android.os.Bundle;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class QueryPurchasedItemsResult {

    public boolean success() {
        // A missing status key falls back to -1002, so this returns false.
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

    public List<PurchasedItem> getItems() {
        return mItems;
    }

    @Override
    public String toString() {
        // Reports the number of items rather than their contents.
        return String.format("QueryInboxResult [id=%s, results=%s, status=%s]", mTransactionId, mItems.size(),
                mStatusCode);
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
    private List<PurchasedItem> mItems;
    private ArrayList<String> mResultList;

    public QueryPurchasedItemsResult(final Bundle bundle) {
        mTransactionId = bundle.getInt(KEY_TRANSACTION_ID, -1);
        mThirdPartyName = bundle.getString(KEY_THIRD_PARTY_NAME);
        mErrorString = bundle.getString(KEY_ERROR_STRING);
        // -1002 is the fallback when no status is present.
        mStatusCode = bundle.getInt(KEY_STATUS_CODE, -1002);

        mItems = new ArrayList<PurchasedItem>();

        if (mStatusCode == 0) {
            mResultList = bundle.getStringArrayList(KEY_RESULT_LIST);
            final Gson g = new Gson();
            // If RESULT_LIST is absent, getStringArrayList returns null and the loop throws
            // NullPointerException.
            for (String json : mResultList) {
                // Gson's JsonSyntaxException is not caught here, so one bad string aborts the
                // whole constructor instead of being skipped.
                final PurchasedItem i = g.fromJson(json, PurchasedItem.class);
                mItems.add(i);
            }
        } else {
            // On a non-zero status nothing is decoded and mItems stays empty.
            mResultList = new ArrayList<String>();
        }
    }
}
