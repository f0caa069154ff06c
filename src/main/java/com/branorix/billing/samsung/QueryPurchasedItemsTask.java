/*
 * Fetches the user's purchased items from the Samsung IAP inbox off the main thread and reports to
 * a Listener on the main thread. The constructor fixes the date window as yyyyMMdd strings;
 * doInBackground passes group id, index range and dates to getItemsInbox and builds a
 * QueryPurchasedItemsResult from the Bundle; onPostExecute routes it to onQuerySuccess or
 * onQueryFailed.
 */
package com.branorix.billing.samsung;

import android.os.AsyncTask;
import android.os.Bundle;

import com.branorix.billing.samsung.data.QueryPurchasedItemsResult;
import com.sec.android.iap.lib.helper.SamsungIapHelper;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Helper AsyncTask for performing Samsung IAP query for purchased items (inbox)
 */
public class QueryPurchasedItemsTask extends AsyncTask<Void, Void, QueryPurchasedItemsResult> {
    public interface Listener {
        public void onQuerySuccess(QueryPurchasedItemsResult result);

        public void onQueryFailed(QueryPurchasedItemsResult result);
    }

    private SamsungIapHelper mHelper;
    private String mGroupId;
    private int mStartNum;
    private int mEndNum;
    private String mStartDate;
    private String mEndDate;
    private Listener mListener;
    private final String TAG = QueryPurchasedItemsTask.class.getSimpleName();

    public QueryPurchasedItemsTask(SamsungIapHelper helper, String groupId, int startNum,
            int endNum, Date startDate, Date endDate,Listener listener) {
        // yyyyMMdd writes year, month and day as eight digits with no separators, the same shape
        // as the fixed start string.
        SimpleDateFormat sdfInput = new SimpleDateFormat("yyyyMMdd");
        mHelper = helper;
        mGroupId = groupId;
        mStartNum = startNum;
        mEndNum = endNum;
        // the given dates are ignored; the query always spans from 2013-01-01 until today
        mStartDate = "20130101";
        // Today is taken at construction in the default time zone, so a task built just before
        // midnight and run after it still ends on the earlier day.
        mEndDate = sdfInput.format(new Date());
        mListener = listener;
    }

    @Override
    protected QueryPurchasedItemsResult doInBackground(Void... params) {
        QueryPurchasedItemsResult queryItemsResult = null;
        Bundle inboxBundle = mHelper.getItemsInbox(mGroupId, mStartNum, mEndNum, mStartDate, mEndDate);

        try {
            queryItemsResult = new QueryPurchasedItemsResult(inboxBundle);
        } catch (Exception e) {
            // a null result is reported as a failed query in onPostExecute
        }
        return queryItemsResult;
    }

    @Override
    protected void onPostExecute(QueryPurchasedItemsResult result) {
        super.onPostExecute(result);
        // A null result, from a failed parse, also counts as failure and reaches onQueryFailed as
        // null.
        boolean success = (null != result) && result.success();
        if (success) {
            mListener.onQuerySuccess(result);
        } else {
            mListener.onQueryFailed(result);
        }
    }

}
