/*
 * Drives Samsung in-app billing through a small event-driven state machine. The public request
 * methods store their arguments in fields or an event and post it; the matching transition from
 * idle binds the IAP service or starts a payment. Bind, payment and query-task callbacks post
 * follow-up events, and the transition they fire reports to the caller's Listener and returns to
 * idle. Inbox and available-item queries share the bind step and the query fields, and successful
 * results are cached for the getters.
 */
package com.branorix.billing.samsung;

import android.content.Context;
import android.util.Log;

import com.branorix.billing.samsung.data.Item;
import com.branorix.billing.samsung.data.PurchasedItem;
import com.branorix.billing.samsung.data.QueryAvailableItemsResult;
import com.branorix.billing.samsung.data.QueryPurchasedItemsResult;
import com.branorix.billing.samsung.events.EventPurchase;
import com.branorix.billing.samsung.events.EventPurchaseFailed;
import com.branorix.billing.samsung.events.EventPurchaseSuccess;
import com.branorix.billing.samsung.events.EventQueryAvailableItemsFailed;
import com.branorix.billing.samsung.events.EventQueryAvailableItemsSuccess;
import com.branorix.billing.samsung.events.EventQueryPurchasedItemsFailed;
import com.branorix.billing.samsung.events.EventQueryPurchasedItemsSuccess;
import com.branorix.billing.statemachine.Event;
import com.branorix.billing.statemachine.State;
import com.branorix.billing.statemachine.StateMachine;
import com.branorix.billing.statemachine.StateMachineLogger;
import com.branorix.billing.statemachine.Transition;
import com.sec.android.iap.lib.helper.SamsungIapHelper;
import com.sec.android.iap.lib.listener.OnIapBindListener;
import com.sec.android.iap.lib.listener.OnPaymentListener;
import com.sec.android.iap.lib.vo.ErrorVo;
import com.sec.android.iap.lib.vo.PurchaseVo;

import java.util.List;

public class SamsungBilling {
    private static final String TAG = SamsungBilling.class.getSimpleName();

    /**
     * Query callbacks get false with null when binding fails, false with the task's result,
     * possibly null, when the query fails, and true only after the matching cached list is
     * updated.
     */
    public interface Listener {
        /**
         * Called when a purchase attempt has completed.
         * @param error error message containing info about purchase error
         * @param purchase contains purchase information
         */
        public void onPurchaseFinished(ErrorVo error, PurchaseVo purchase);

        public void onQueryInboxFinished(boolean success, QueryPurchasedItemsResult result);

        public void onQueryAvailableProducts(boolean success, QueryAvailableItemsResult result);
    }

    private SamsungIapHelper mIapHelper = null;
    private Listener mListener;
    /**
     * Items from the last successful available-items query; null until one succeeds and untouched
     * by a failed one.
     */
    private List<Item> mAvailableItems;
    /**
     * Same rule for the inbox query.
     */
    private List<PurchasedItem> mPurchasedItems;
    private int mIapMode;
    /**
     * Group id and index range for the next query, written by both query request methods and read
     * only when a bind succeeds, so a second request made before that point changes what the
     * pending query fetches.
     */
    private String mQueryGroupId;
    private int mQueryStartNum;
    private int mQueryEndNum;
    private StateMachine mFsm;
    private List<String> mAllowedItemIds;
    private boolean mDebug;

    /**
     * Maps the payment callback to an event: any nonzero error code means failure even if purchase
     * data came back, and code 0 with a purchase means success.
     */
    private OnPaymentListener mPaymentListener = new OnPaymentListener() {

        @Override
        public void onPayment(ErrorVo error, PurchaseVo purchase) {
            if (error.getErrorCode() != 0) {
                mFsm.postEvent(new EventPurchaseFailed(error, purchase));
            } else if (null != purchase) {
                mFsm.postEvent(new EventPurchaseSuccess(error, purchase));
            } else {
                // shouldn't get here
                throw new RuntimeException("No error received and no purchase data.");
            }
        }
    };

    /**
     * Posts 1 for bind code 0 and 2 for anything else; both bind states use these same ids, so
     * whichever bind state is current decides whether an inbox or an available-items query
     * follows.
     */
    private OnIapBindListener mBindListener = new OnIapBindListener() {

        @Override
        public void onBindIapFinished(int error_code) {
            if (error_code == 0) {
                mFsm.postEvent(1);
            } else { // error
                mFsm.postEvent(2);
            }
        }
    };

    /**
     * Turns the inbox task's outcome into events that end the query_purchased state; the failure
     * event may carry a null result.
     */
    private QueryPurchasedItemsTask.Listener mQueryPurchasedItemsListener = new QueryPurchasedItemsTask.Listener() {
        @Override
        public void onQuerySuccess(QueryPurchasedItemsResult result) {
            mFsm.postEvent(new EventQueryPurchasedItemsSuccess(result));
        }

        @Override
        public void onQueryFailed(QueryPurchasedItemsResult result) {
            mFsm.postEvent(new EventQueryPurchasedItemsFailed(result));
        }
    };

    /**
     * Same for the available-items task and the list_available state.
     */
    private QueryAvailableItemsTask.Listener mQueryAvailableItemsListener = new QueryAvailableItemsTask.Listener() {
        @Override
        public void onQuerySuccess(QueryAvailableItemsResult result) {
            mFsm.postEvent(new EventQueryAvailableItemsSuccess(result));
        }

        @Override
        public void onQueryFailed(QueryAvailableItemsResult result) {
            mFsm.postEvent(new EventQueryAvailableItemsFailed(result));
        }
    };

    /**
     * iapStatus becomes the helper's mode and allowedIds is kept for every available-items task;
     * the machine is built and started here, so the request methods can be called right after
     * construction.
     */
    public SamsungBilling(Context context, Listener listener, int iapStatus,
            List<String> allowedIds) {
        mIapMode = iapStatus;
        mIapHelper = SamsungIapHelper.getInstance(context, mIapMode);
        mListener = listener;
        mAvailableItems = null;
        mPurchasedItems = null;
        mAllowedItemIds = allowedIds;
        createFsm();
        mDebug = false;
    }
    
    public void setDebug(boolean debug) {
    	mDebug = debug;
    }

    /**
     * Queries user purchases (inbox query).
     */
    public void queryPurchasedItems(String grouId, int startNum, int endNum) {
        // Arguments go into fields because the event posted next is a bare id; they are read when
        // the bind succeeds.
        mQueryGroupId = grouId;
        mQueryStartNum = startNum;
        mQueryEndNum = endNum;
        // Only idle defines a transition for 20, moving to query_purchased_bind and starting the
        // bind.
        mFsm.postEvent(20);
    }

    /**
     * Queries available products in the store.
     */
    public void listAvailableItems(String groupId, int startNum, int endNum) {
        mQueryGroupId = groupId;
        mQueryStartNum = startNum;
        mQueryEndNum = endNum;
        // 30 likewise has a transition only from idle, into list_available_bind.
        mFsm.postEvent(30);
    }

    /**
     * Starts purchase process.
     */
    public void purchase(String groupId, String itemId) {
        // The ids travel inside the EventPurchase, so a purchase does not touch the shared query
        // fields.
        mFsm.postEvent(new EventPurchase(groupId, itemId));
    }

    public List<Item> getAvailableItems(){
        // null until an available-items query succeeds.
        return mAvailableItems;
    }

    /**
     * Returns user purchases (aka inbox results).
     */
    public List<PurchasedItem> getPurchasedItems(){
        return mPurchasedItems;
    }

    ////////////////////////////////////////////////////////////////////////////
    // STATE MACHINE STARTS HERE
    private void onTransitionPurchase(EventPurchase e) {
        // The outcome comes back later through mPaymentListener, whose event ends the purchase
        // state.
        mIapHelper.startPayment(e.getGroupId(), e.getItemId(), true, mPaymentListener);
    }

    private void onTransitionPurchaseSuccess(ErrorVo error, PurchaseVo purchase) {
        SamsungBilling.this.log(TAG, "onTransitionPurchaseSuccess(): ");
        mListener.onPurchaseFinished(error, purchase);
    }

    /**
     * Success and failure both end in onPurchaseFinished; callers tell them apart by the ErrorVo
     * code, which is 0 on success.
     */
    private void onTransitionPurchaseError(ErrorVo error, PurchaseVo purchase) {
        SamsungBilling.this.log(TAG, "onTransitionPurchaseError(): ");
        mListener.onPurchaseFinished(error, purchase);
    }

    private void onTransitionQueryBind() {
        log(TAG,String.format("onTransitionQueryBind():"));
        // The result returns through mBindListener as event 1 or 2, handled by
        // query_purchased_bind.
        mIapHelper.bindIapService(mBindListener);
    }

    private void onTransitionQueryBindFailed() {
        log(TAG, String.format("onTransitionQueryBindFailed():"));
        // No query ran, so the listener gets a null result.
        mListener.onQueryInboxFinished(false, null);
    }

    private void onTransitionQueryBindSuccess() {
        log(TAG, String.format("onTransitionQueryBindSuccess():"));
        // A new task is built per query because an AsyncTask instance can be executed only once;
        // the null dates are accepted since the task constructor sets its own date range.
        QueryPurchasedItemsTask queryTask = new QueryPurchasedItemsTask(mIapHelper,
                mQueryGroupId, mQueryStartNum, mQueryEndNum, null, null,
                mQueryPurchasedItemsListener);
        queryTask.execute();
    }

    private void onTransitionQueryFailed(QueryPurchasedItemsResult result) {
        log(TAG, String.format("onTransitionQueryFailed():"));
        mListener.onQueryInboxFinished(false, result);
    }

    private void onTransitionQuerySuccess(QueryPurchasedItemsResult result) {
        log(TAG, String.format("onTransitionQuerySuccess():"));
        // Cached before notifying, so the listener can already read it through getPurchasedItems.
        mPurchasedItems = result.getItems();
        mListener.onQueryInboxFinished(true, result);
    }

    private void onTransitionListAvailableBind() {
        log(TAG, String.format("onTransitionListBind():"));
        // Same bind call as the inbox flow; being in list_available_bind is what routes the result
        // here.
        mIapHelper.bindIapService(mBindListener);
    }

    private void onTransitionListAvailableBindFailed() {
        log(TAG, String.format("onTransitionListBindFailed():"));
        mListener.onQueryAvailableProducts(false, null);
    }

    private void onTransitionListAvailableBindSuccess() {
        log(TAG, String.format("onTransitionListBindSuccess():"));
        // The allowed ids given to the constructor go to the task along with the shared query
        // fields.
        QueryAvailableItemsTask queryTask = new QueryAvailableItemsTask(mIapHelper,
                mQueryGroupId, mQueryStartNum, mQueryEndNum, mAllowedItemIds,
                mQueryAvailableItemsListener);
        queryTask.execute();
    }

    private void onTransitionListAvailableFailed(QueryAvailableItemsResult result) {
        log(TAG, String.format("onTransitionListFailed():"));
        mListener.onQueryAvailableProducts(false, result);
    }

    private void onTransitionListSuccess(QueryAvailableItemsResult result) {
        log(TAG, String.format("onTransitionListSuccess():"));
        // Cached before notifying, as in the inbox flow.
        mAvailableItems = result.getItems();
        mListener.onQueryAvailableProducts(true, result);
    }

    /**
     * Wires request, bind and completion ids as transitions between named states: success, failure
     * and bind-failure transitions lead back to idle, while a bind success moves on to its query
     * state.
     */
    private void createFsm() {
        mFsm = new StateMachine();
        State idle = new State("idle");
        State purchase = new State("purchase");
        State query_purchased_bind = new State("query_purchased_bind");
        State query_purchased = new State("query_purchased");
        State list_available_bind = new State("list_available_bind");
        State list_available = new State("list_available");

        // event ids: 1/2 bind success/failure, 10-12 purchase, 20-22 inbox query, 30-32 available items query
        idle.addTransition(new Transition(10,purchase){
            @Override
            public void onTransition(Event event) {
                onTransitionPurchase((EventPurchase)event);

            }
        });
        purchase.addTransition(new Transition(11,idle){
            @Override
            public void onTransition(Event event) {
                // Each onTransition casts the event to the class its id is expected to carry, so
                // posting that id with another Event class throws ClassCastException.
                EventPurchaseSuccess ev = (EventPurchaseSuccess)event;
                onTransitionPurchaseSuccess(ev.getError(),ev.getPurchase());
            }
        });
        purchase.addTransition(new Transition(12,idle){
            @Override
            public void onTransition(Event event) {
                EventPurchaseFailed ev = (EventPurchaseFailed)event;
                onTransitionPurchaseError(ev.getError(),ev.getPurchase());
            }
        });
        idle.addTransition(new Transition(20, query_purchased_bind){
            @Override
            public void onTransition(Event event) {
                onTransitionQueryBind();
            }
        });
        // Id 1 here starts the inbox task, while the same id in list_available_bind starts the
        // available-items task.
        query_purchased_bind.addTransition(new Transition(1,
                query_purchased){
            @Override
            public void onTransition(Event event) {
                onTransitionQueryBindSuccess();
            }
        });
        query_purchased_bind.addTransition(new Transition(2, idle){
            @Override
            public void onTransition(Event event) {
                onTransitionQueryBindFailed();
            }
        });
        query_purchased.addTransition(new Transition(21, idle){
            @Override
            public void onTransition(Event event) {
                EventQueryPurchasedItemsSuccess ev = (EventQueryPurchasedItemsSuccess)event;
                onTransitionQuerySuccess(ev.getResult());
            }
        });
        query_purchased.addTransition(new Transition(22, idle){
            @Override
            public void onTransition(Event event) {
                EventQueryPurchasedItemsFailed ev = (EventQueryPurchasedItemsFailed)event;
                onTransitionQueryFailed(ev.getResult());
            }
        });
        idle.addTransition(new Transition(30, list_available_bind){
            @Override
            public void onTransition(Event event) {
                onTransitionListAvailableBind();
            }
        });
        list_available_bind.addTransition(new Transition(1,
                list_available){
            @Override
            public void onTransition(Event event) {
                onTransitionListAvailableBindSuccess();
            }
        });
        list_available_bind.addTransition(new Transition(2, idle){
            @Override
            public void onTransition(Event event) {
                onTransitionListAvailableBindFailed();
            }
        });
        list_available.addTransition(new Transition(31, idle){
            @Override
            public void onTransition(Event event) {
                EventQueryAvailableItemsSuccess ev = (EventQueryAvailableItemsSuccess)event;
                onTransitionListSuccess(ev.getResult());
            }
        });
        list_available.addTransition(new Transition(32, idle){
            @Override
            public void onTransition(Event event) {
                EventQueryAvailableItemsFailed ev = (EventQueryAvailableItemsFailed)event;
                onTransitionListAvailableFailed(ev.getResult());
            }
        });

        mFsm.addState(idle);
        mFsm.addState(purchase);
        mFsm.addState(query_purchased_bind);
        mFsm.addState(query_purchased);
        // idle is the only state with transitions for the request ids 10, 20 and 30.
        mFsm.setInitialState(idle);
        // This logger is attached regardless of mDebug, which gates only log().
        mFsm.addLogger(new StateMachineLogger(TAG));
        mFsm.start();
    }

    /**
     * Writes debug-level logcat output only after setDebug(true).
     */
    private void log(String tag, String msg) {
    	if (mDebug) {
    		Log.d(tag, msg);
    	}
    }
}
