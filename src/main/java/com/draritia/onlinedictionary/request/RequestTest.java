package com.draritia.onlinedictionary.request;

/**
 * A request for trying RequestRunner: it only waits for the given time and then ends with the
 * given status.
 */
public class RequestTest extends Request {

	private int mDelay;
	private Status mResult;

	public RequestTest(int delayMillis, Status result) {
		mDelay = delayMillis;
		mResult = result;
	}

	@Override
	public void performRequest() {
		try {
			Thread.sleep(mDelay);
		} catch (InterruptedException e) {
		}
		mStatus = mResult;
	}

	@Override
	public String toString() {
		return String.format("%s [delay=%d, status=%s]", getClass().getSimpleName(), mDelay, mStatus);
	}
}
