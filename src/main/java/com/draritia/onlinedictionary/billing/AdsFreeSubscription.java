package com.draritia.onlinedictionary.billing;

import java.util.Date;

/**
 * A period without ads, bought or given as a promotion. It is valid strictly between its start
 * and its end.
 */
public class AdsFreeSubscription {

	private Date mStart;
	private Date mEnd;
	private boolean mPromo;

	public AdsFreeSubscription(Date start, Date end, boolean promo) {
		mStart = start;
		mEnd = end;
		mPromo = promo;
	}

	public Date getStart() {
		return mStart;
	}

	public Date getEnd() {
		return mEnd;
	}

	public boolean isPromo() {
		return mPromo;
	}

	public boolean isValid() {
		Date now = new Date();
		return now.after(mStart) && now.before(mEnd);
	}

	/**
	 * Seconds until the end, or 0 once it has passed.
	 */
	public long remainingSeconds() {
		long difference = mEnd.getTime() - System.currentTimeMillis();
		return difference < 0 ? 0 : difference / 1000;
	}

	/**
	 * Whole days until the end plus the started one, or 0 once it has passed.
	 */
	public long remainingDays() {
		long difference = mEnd.getTime() - System.currentTimeMillis();
		return difference < 0 ? 0 : difference / (1000 * 60 * 60 * 24) + 1;
	}

	@Override
	public String toString() {
		return String.format("AdsFreeSubscription [start=%s, end=%s, promo=%s]", mStart, mEnd, mPromo);
	}
}
