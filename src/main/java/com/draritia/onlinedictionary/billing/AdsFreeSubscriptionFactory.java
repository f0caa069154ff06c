package com.draritia.onlinedictionary.billing;

import com.branorix.billing.google.util.Purchase;
import com.branorix.billing.samsung.data.PurchasedItem;
import com.sec.android.iap.lib.vo.PurchaseVo;

import java.util.Calendar;
import java.util.Date;

/**
 * Builds the ads-free period that a store purchase pays for.
 */
public class AdsFreeSubscriptionFactory {

	/**
	 * From the purchase time for one year, the period of the Google product.
	 */
	public static AdsFreeSubscription create(Purchase purchase) {
		Date start = new Date(purchase.getPurchaseTime());
		return new AdsFreeSubscription(start, addMonths(start, 12), false);
	}

	/**
	 * A purchase just made: from now for the product's period.
	 */
	public static AdsFreeSubscription create(PurchaseVo purchase) {
		Date start = new Date();
		return new AdsFreeSubscription(start, addMonths(start, months(SamsungProduct.fromId(purchase.getItemId()))), false);
	}

	/**
	 * A purchase from the user's inbox, which carries its own end.
	 */
	public static AdsFreeSubscription create(PurchasedItem item) {
		return new AdsFreeSubscription(item.getPurchaseDate(), item.getSubscriptionEndDate(), false);
	}

	private static int months(SamsungProduct product) {
		switch (product) {
		case ADS_FREE_6_MONTHS_SUBSCRIPTION:
			return 6;
		case ADS_FREE_3_MONTHS_SUBSCRIPTION:
			return 3;
		default:
			return 12;
		}
	}

	private static Date addMonths(Date date, int months) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		calendar.add(Calendar.MONTH, months);
		return calendar.getTime();
	}
}
