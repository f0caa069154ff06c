/*
 * Fetches the Samsung store item list off the main thread and reports to a Listener on the main
 * thread. doInBackground calls getItemList for the group and index range, then builds a
 * QueryAvailableItemsResult from the returned Bundle and the allowed ids; onPostExecute sends it
 * to onQuerySuccess or onQueryFailed.
 */
package com.branorix.billing.samsung;

import android.os.AsyncTask;
import android.os.Bundle;

import com.branorix.billing.samsung.data.QueryAvailableItemsResult;
import com.sec.android.iap.lib.helper.SamsungIapHelper;

import java.util.List;

/**
 * Helper AsyncTask for performing Samsung IAP query for available products
 */
public class QueryAvailableItemsTask extends AsyncTask<Void, Void, QueryAvailableItemsResult> {
    /**
     * Both callbacks run on the main thread because onPostExecute calls them, and one of them is
     * called per completed execution.
     */
    public interface Listener {
        public void onQuerySuccess(QueryAvailableItemsResult result);

        public void onQueryFailed(QueryAvailableItemsResult result);
    }

    private SamsungIapHelper mHelper;
    private String mGroupId;
    private int mStartNum;
    private int mEndNum;
    private Listener mListener;
    private List<String> mAllowedIds;

    public QueryAvailableItemsTask(SamsungIapHelper helper, String groupId, int startNum,
            int endNum, List<String> allowedIds,Listener listener) {
        mHelper = helper;
        mGroupId = groupId;
        mStartNum = startNum;
        mEndNum = endNum;
        mAllowedIds = allowedIds;
        mListener = listener;
    }

    @Override
    protected QueryAvailableItemsResult doInBackground(Void... params) {
        QueryAvailableItemsResult queryItemsResult = null;
        Bundle samsungItemsListResult = mHelper.getItemList(mGroupId, mStartNum, mEndNum, "10");
        try {
            queryItemsResult = new QueryAvailableItemsResult(samsungItemsListResult, mAllowedIds);
        } catch (Exception e) {
            // a null result is reported as a failed query in onPostExecute
        }
        return queryItemsResult;
    }

    @Override
    protected void onPostExecute(QueryAvailableItemsResult result) {
        super.onPostExecute(result);
        // A null result, left when building it threw, and a result whose success() is false both
        // go to onQueryFailed, which can therefore receive null.
        boolean success = (null != result) && result.success();
        if (success) {
            mListener.onQuerySuccess(result);
        } else {
            mListener.onQueryFailed(result);
        }
    }

}
