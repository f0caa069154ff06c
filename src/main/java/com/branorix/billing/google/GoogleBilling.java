/*
 * Wraps an IabHelper in a small state machine so that setup, inventory queries, purchases and
 * consumption run one at a time, each starting from and returning to READY. Each public call posts
 * a numbered event, and createStateMachine pairs those numbers with transitions. Entering a state
 * starts the matching asynchronous IabHelper call. When IabHelper answers, a private listener
 * routes the result to an onXxxFinished method. That method stores inventories, posts the event
 * leading back to READY (or back to UNINITIALIZED after a failed setup) and then forwards the
 * result to the one registered BillingListener. Setup has to succeed before events 4, 6, 8 and 10,
 * which only READY handles, have a transition to follow.
 */
package com.branorix.billing.google;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.branorix.billing.google.events.EventConsumePurchase;
import com.branorix.billing.google.events.EventStartPurshase;
import com.branorix.billing.google.util.IabHelper;
import com.branorix.billing.google.util.IabResult;
import com.branorix.billing.google.util.Inventory;
import com.branorix.billing.google.util.Purchase;
import com.branorix.billing.statemachine.Event;
import com.branorix.billing.statemachine.State;
import com.branorix.billing.statemachine.StateMachine;
import com.branorix.billing.statemachine.StateMachineLogger;
import com.branorix.billing.statemachine.Transition;

import java.util.List;

public class GoogleBilling 
{   
    private static final String TAG = GoogleBilling.class.getSimpleName();

    private Context mContext;
    private IabHelper mHelper;
    /**
     * Event ids used with this machine: 1 starts setup, 2 and 3 report setup success or failure,
     * 4/5 and 6/7 start and end the purchased and available queries, 8/9 start and end a purchase,
     * and 10/11 start and end consumption.
     */
    private StateMachine mFsm;
    /**
     * Product ids passed only to the available-items query; the purchased query passes null in
     * their place.
     */
    private List<String> mSkus;
    /**
     * Copied into every EventStartPurshase and from there handed to
     * launchSubscriptionPurchaseFlow.
     */
    private Integer mRequestCode;
    private boolean mDebug;
    
    // -- observable part
    BillingListener mListener;
    /**
     * Replaces the single listener rather than adding to a list, so a second call drops the first.
     * Null is allowed, because every callback checks for it.
     */
    public void registerListener(BillingListener listener)
    {
        mListener = listener;
    }
    // -- end of observable part
    
    private Inventory mPurchased;
    /**
     * Like mPurchased, it stays null until the first successful query and keeps its last value
     * when a later query fails, because the finish handlers assign only on success.
     */
    private Inventory mAvailable;

    // Creates helper object and the billing state machine.
    // Logs are disabled by default, enable them with setDebug(true).
    public GoogleBilling(Context context, BillingListener listener, String base64EncodedPublicKey, int requestCode, List<String> skus)
    {
        mContext = context;
        mHelper = new IabHelper(mContext, base64EncodedPublicKey);
        mFsm = new StateMachine();
        // start() inside createStateMachine leaves the machine in UNINITIALIZED, which has no
        // entry action, so nothing reads mRequestCode or mSkus before they are assigned below.
        createStateMachine();
        
        mRequestCode = requestCode; 
        mSkus = skus;
        
        // inventories
        mPurchased = null;
        mAvailable = null;

        // Observable stuff
        mListener = listener;

        mDebug = false;
    }

    public void setDebug(boolean debug) {
        mDebug = debug;
    }
        
    // -- public api
    /** 
     * Start initialization of internal iab helper.
     */
    public void startSetup()
    {
        // Only UNINITIALIZED has a transition for event 1, and entering SETUP calls
        // mHelper.startSetup. The same call retries after a failed setup, since event 3 returns
        // the machine to UNINITIALIZED.
        mFsm.postEvent(1);
    }
    
    /**
     * Start asynchronous query on purchased items.
     */
    public void queryPurchasedInventory()
    {
        // Event 4 has a transition only from READY; entering QUERY_PURCHASED runs
        // queryInventoryAsync with a null sku list.
        mFsm.postEvent(4);
    }
    
    /**
     * Start asynchronous query on available items.
     */
    public void queryAvailableInventory()
    {
        // Event 6 has a transition only from READY; entering QUERY_AVAILABLE queries the skus
        // given to the constructor.
        mFsm.postEvent(6);
    }

    /**
     * Starts subscription purchase flow for the given sku.
     */
    public void purshaseItem(Activity activity, String sku)
    {
        // The activity, sku and request code travel inside the event because onEnteredPurchase
        // receives only the event; a plain int event 8 would make it throw.
        mFsm.postEvent(new EventStartPurshase(8, activity, sku, mRequestCode.intValue()));
    }

    public void consumeItem(Purchase purchase)
    {
        // Id 10 leads from READY to CONSUME, where onEnteredConsume chooses the single or multi
        // consume call from the event's size.
        mFsm.postEvent(new EventConsumePurchase(10, purchase));
    }

    /**
     * Passes app activity result to the IabHelper.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Passes the arguments unchanged and returns IabHelper's answer; this is the route by
        // which the result of a purchase flow launched with mRequestCode reaches IabHelper.
        return mHelper.handleActivityResult(requestCode, resultCode, data);
    }
    
    /**
     * Getter for the currently set state.
     */
    public BillingState getState()
    {
        // Every State built in createStateMachine carries a BillingState tag, so the cast holds
        // for each state this class adds.
        return (BillingState) mFsm.getCurrentState().getTag();
    }
    
    public Inventory getPurchasedInventory()
    {
        return mPurchased;
    }
    
    public Inventory getAvailableInventory()
    {
        return mAvailable;
    }

    public boolean hasAvailableInventory()
    {
        // True after the first successful available query; a later failed query does not reset it.
        return (mAvailable != null);
    }

    // -- private methods
    private IabHelper.QueryInventoryFinishedListener mQueryInventoryListener = new IabHelper.QueryInventoryFinishedListener()
    {
        // Each listener field only forwards to the private handler for the same operation, so all
        // state changes stay in those handlers.
        @Override
        public void onQueryInventoryFinished(IabResult result, Inventory inventory)
        {
            onQueryPurchasedFinished(result, inventory);
        }
    };
    
    private IabHelper.QueryInventoryFinishedListener mQueryAvailableListener = new IabHelper.QueryInventoryFinishedListener()
    {
        @Override
        public void onQueryInventoryFinished(IabResult result, Inventory inventory)
        {
            onQueryAvailableFinished(result, inventory);
        }
    };
    
    private IabHelper.OnIabSetupFinishedListener mSetupFinishedListener = new IabHelper.OnIabSetupFinishedListener()
    {
        @Override
        public void onIabSetupFinished(IabResult result)
        {
            GoogleBilling.this.onIabSetupFinished(result);
        }
    };
    
    private IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener()
    {   
        @Override
        public void onIabPurchaseFinished(IabResult result, Purchase purchase)
        {
            GoogleBilling.this.onIabPurchaseFinished(result, purchase);
        }
    };

    /**
     * IabHelper supplies (purchase, result), while the handler and BillingListener take (result,
     * purchase), so the order is swapped here and in the multi variant.
     */
    private IabHelper.OnConsumeFinishedListener mConsumeFinishedListener = new IabHelper.OnConsumeFinishedListener()
    {
        @Override
        public void onConsumeFinished(Purchase purchase, IabResult result)
        {
            GoogleBilling.this.onConsumeFinished(result, purchase);
        }
    };

    private IabHelper.OnConsumeMultiFinishedListener mConsumeMultiFinishedListener = new IabHelper.OnConsumeMultiFinishedListener() 
    {
        @Override
        public void onConsumeMultiFinished(List<Purchase> purchase, List<IabResult> result)
        {
            GoogleBilling.this.onConsumeMultiFinished(result, purchase);
        }
    };

    
    private void onIabSetupFinished(IabResult result)
    {
        // Success posts 2 to reach READY; failure posts 3 to go back to UNINITIALIZED, from where
        // startSetup can be called again.
        if(result.isSuccess())
        {
            mFsm.postEvent(2);
        }
        else
        {
            mFsm.postEvent(3);
        }
            
        // The state event is posted before the listener is told, so a listener that calls another
        // public method posts its event after the one leaving SETUP.
        if (mListener != null)
        {
            mListener.onIabSetupFinished(result);
        }
    }

    private void onQueryPurchasedFinished(final IabResult result, final Inventory inv) 
    {
        log(TAG, "onQueryInventoryFinished(): " + result.isSuccess());
        
        // A failed query keeps the previous mPurchased, but event 5 is posted either way so the
        // machine leaves QUERY_PURCHASED.
        if (result.isSuccess())
        {
            mPurchased = inv;
        }
        
        mFsm.postEvent(5);
        if (mListener != null)
        {
            
            mListener.onQueryPurchasedFinished(result, inv);
        }
    }
    
    private void onQueryAvailableFinished(final IabResult result, final Inventory inv) 
    {
        log(TAG, "onQueryAvailableFinished(): " + result.isSuccess());
        
        if (result.isSuccess())
        {
            mAvailable = inv;
        }
        
        // Posted whether or not the query succeeded, so QUERY_AVAILABLE returns to READY in both
        // cases.
        mFsm.postEvent(7);
        if (mListener != null)
        {
            mListener.onQueryAvailableFinished(result, inv);
        }
    }
    
    private void onConsumeFinished(IabResult result, Purchase purchase)
    {
        log(TAG, "onConsumeFinished(): " + result.isSuccess());
         
        // Event 11 is posted whether or not consumption succeeded.
        mFsm.postEvent(11);
        if (mListener != null)
        {
            mListener.onConsumeFinished(result, purchase);
        }
    }
    
    private void onConsumeMultiFinished(List<IabResult> result, List<Purchase> list)
    {
        log(TAG, "onConsumeMultiFinished() ");
        
        // Same event 11 as the single case, because CONSUME has one exit for both.
        mFsm.postEvent(11);
        if (mListener != null)
        {
            mListener.onConsumeMultiFinished(result, list);
        }
    }
    
    private void onIabPurchaseFinished(IabResult result, Purchase purchase)
    {
        log(TAG, "onIabPurchaseFinished(): " + result.isSuccess());
        
        // Returns to READY for success and failure alike, before the listener sees the result.
        mFsm.postEvent(9);
        if(mListener != null)
        {
            mListener.onIabPurchaseFinished(result, purchase);
        }
    }
        
    private void createStateMachine()
    {
        // add logger to state machine, this will log every event we post
        mFsm.addLogger(new StateMachineLogger(TAG));
        
        // UNINITIALIZED has no entry action; each of the other six states either starts one helper
        // call or only logs.
        final State uninitialized = new State("Uninitialized", BillingState.UNINITIALIZED);
        final State setup = new State("setup", BillingState.SETUP)
        {
            @Override
            public void onEntry(Event event)
            {
                onEnteredSetup(event);
            }
        };
        
        final State ready = new State("ready", BillingState.READY)
        {
            @Override
            public void onEntry(Event event)
            {
                onEnteredReady(event);
            }
        };
        
        final State query_purchased = new State("query_purchased", BillingState.QUERY_PURCHASED)
        {
            @Override
            public void onEntry(Event event)
            {
                onEnteredQueryInventory(event);
            }
        };
        
        final State query_available = new State("query_available", BillingState.QUERY_AVAILABLE)
        {
            @Override
            public void onEntry(Event event)
            {
                onEnteredQueryAvailable(event);
            }
        };
        
        final State purchase = new State("purchase", BillingState.PURCHASE)
        {
            @Override
            public void onEntry(Event event)
            {
                onEnteredPurchase(event);
            }
        };

        final State consume = new State("consume", BillingState.CONSUME)
        {
            @Override
            public void onEntry(Event event)
            {
                onEnteredConsume(event);
            }
        };
        
        // transitions
        Transition startSetup = new Transition(1, setup);
        // Each state receives its transitions before it is added, and an event id moves the
        // machine only from the states listed here, e.g. 4 only from READY to QUERY_PURCHASED.
        uninitialized.addTransition(startSetup);
        mFsm.addState(uninitialized);
        
        // setup state
        Transition setupFail = new Transition(3, uninitialized);
        Transition setupOk = new Transition(2, ready);
        setup.addTransition(setupOk);
        setup.addTransition(setupFail);
        mFsm.addState(setup);
        
        // ready state
        Transition queryTransition = new Transition(4, query_purchased);
        Transition queryAvailable = new Transition(6, query_available);
        Transition purshaseTransition = new Transition(8, purchase);
        Transition consumeTransition = new Transition(10, consume);
        ready.addTransition(queryTransition);
        ready.addTransition(queryAvailable);
        ready.addTransition(purshaseTransition);
        ready.addTransition(consumeTransition);
        // SETUP has two exits, while each of the four operation states has exactly one exit, back
        // to READY.
        mFsm.addState(ready);
        
        // query purchased inventory state
        Transition queryPurchasedFinished = new Transition(5, ready);
        query_purchased.addTransition(queryPurchasedFinished);
        mFsm.addState(query_purchased);
        
        // query available inventory state
        Transition queryAvailableFinished = new Transition(7, ready);
        query_available.addTransition(queryAvailableFinished);
        mFsm.addState(query_available);
        
        // purchase state
        Transition purchaseFinished = new Transition(9, ready);
        purchase.addTransition(purchaseFinished);
        mFsm.addState(purchase);
        
        // consume state
        Transition consumeFinished = new Transition(11, ready);
        consume.addTransition(consumeFinished);
        mFsm.addState(consume);

        // initial state and start of state machine
        mFsm.setInitialState(uninitialized);
        // Started last, after every state and the initial state are in place.
        mFsm.start();
    }
    
    
            
    // onEntry methods for the states
    private void onEnteredSetup(Event event)
    {
        log(TAG, "onEnteredSetup(): " + event.toString());
        // mSetupFinishedListener later posts 2 or 3 to leave SETUP.
        mHelper.startSetup(mSetupFinishedListener);
    }
    
    private void onEnteredReady(Event event)
    {
        log(TAG, "onEnteredReady(): " + event.toString());
    }
    
    private void onEnteredPurchase(Event event)
    {
        // Guards the cast below; in this class only purshaseItem builds the id-8 event.
        if (!(event instanceof EventStartPurshase))
        {
            throw new IllegalArgumentException("Expected event of type " + EventStartPurshase.class.toString());
        }
        
        EventStartPurshase sp = (EventStartPurshase) event;
        // Every sku goes through the subscription flow, with the request code taken from the
        // event.
        mHelper.launchSubscriptionPurchaseFlow(sp.getActivity(), sp.getSku(), sp.getRequestCode().intValue(), mPurchaseFinishedListener);
    }
    
    private void onEnteredConsume(Event event) 
    {
        if (!(event instanceof EventConsumePurchase))
        {
            throw new IllegalArgumentException("Expected event of type " + EventConsumePurchase.class.toString());
        }
        
        EventConsumePurchase sp = (EventConsumePurchase) event;

        // One purchase uses the single consume call with mConsumeFinishedListener, two or more use
        // the list call with mConsumeMultiFinishedListener, and zero throws.
        if (sp.size() == 1)
        {
            mHelper.consumeAsync((Purchase) sp.getPurchases().get(0), mConsumeFinishedListener);
        }
        else if (sp.size() > 1)
        {
            mHelper.consumeAsync(sp.getPurchases(), mConsumeMultiFinishedListener);
        }
        else
        {
            throw new IllegalArgumentException("Expected at least one Purchase object.");
        }
    }

    private void onEnteredQueryInventory(Event event)
    {
        log(TAG, "onEnteredQueryInventory(): " + event.toString());
        // Passes null where the available query passes mSkus.
        mHelper.queryInventoryAsync(true, null, mQueryInventoryListener);
    }
    
    private void onEnteredQueryAvailable(Event event)
    {
        log(TAG, "onEnteredQueryAvailable(): " + event.toString());
        // Asks about the product ids given to the constructor.
        mHelper.queryInventoryAsync(true, mSkus, mQueryAvailableListener);
    }
    
    private void log(String tag, String message)
    {
        // Only this method checks mDebug; the StateMachineLogger added in createStateMachine does
        // not go through it.
        if (mDebug)
        {
            Log.d(tag, message);
        }
    }
}
