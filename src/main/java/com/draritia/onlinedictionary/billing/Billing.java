package com.draritia.onlinedictionary.billing;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

/**
 * The ads-free subscription store of the app, whichever billing backend serves it.
 */
public interface Billing {

	/**
	 * Told about subscription changes and finished store queries.
	 */
	public interface Listener {
		public void onSubscriptionStateUpdated(boolean enabled);

		public void onQueryPurchasedItemsFinished();

		public void onQueryAvailableItemsFinished();
	}

	public void registerListener(Listener listener);

	public void removeListener(Listener listener);

	/**
	 * Hands on the result of the store's purchase screen.
	 */
	public void handleActivityResult(int requestCode, int resultCode, Intent data);

	public void purchaseSubscription(Activity activity, Product product);

	/**
	 * Asks the store for the user's subscription.
	 */
	public void querySubscription();

	/**
	 * Asks the store for the products on sale; getAvailableProducts returns them afterwards.
	 */
	public void queryAvailableItems();

	public void consumeSubscription();

	public boolean hasSubscription();

	public boolean isInventoryQueried();

	/**
	 * The products on sale, or null before the store has answered.
	 */
	public List<Product> getAvailableProducts();
}
