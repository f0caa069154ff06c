/*
 * Lets a tester start timed test requests through a RequestRunner and watch how the runner handles
 * them. The spinner lists the delay choices, and getDelay reads the selected one for each new
 * RequestTest. The runner reports back through requestStarted and requestCompleted. Those
 * callbacks, like the button handlers, log and toast through showMsg.
 */
package com.draritia.onlinedictionary.etm.tests;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.request.Request;
import com.draritia.onlinedictionary.request.RequestListener;
import com.draritia.onlinedictionary.request.RequestRunner;
import com.draritia.onlinedictionary.request.RequestTest;
import com.draritia.onlinedictionary.legacy.utils.Utils;

public class ETMTestRequestRunnerActivity extends Activity implements RequestListener {
	/* Private constants ---------------------------------------------------------------- */
	private static final String TAG = ETMTestRequestRunnerActivity.class.getName();

	private Spinner mSpinnerDelay;
	/**
	 * Backs the spinner. getDelay indexes this same array by the spinner position, so the spinner
	 * and the array must keep the same length and order.
	 */
	private Integer[]	mTimes;
	
	private RequestRunner mRunner;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.etm_test_request_runner_activity);

		/* configures the combo box with the various delays */
		mTimes = new Integer[] { 50, 1000, 2000, 3000 };
		mSpinnerDelay = (Spinner)findViewById(R.id.etm_test_request_runner_delay);
		ArrayAdapter<Integer> adapt = new ArrayAdapter<Integer>(this, android.R.layout.simple_spinner_item, mTimes);
		mSpinnerDelay.setAdapter(adapt);

		mRunner = new RequestRunner(this);
	}

	public void onClickedStartOneRequest(View v) {
		RequestTest req = new RequestTest(getDelay(), Request.Status.SUCCESS);
		// runRequest's boolean says whether the runner accepted the request, and it is shown as
		// is.
		boolean started = mRunner.runRequest(req);
		showMsg("1st request started: " + started);
	}

	public void onClickedStartTwoRequests(View v) {
		RequestTest req = new RequestTest(getDelay(), Request.Status.SUCCESS);
		boolean started = mRunner.runRequest(req);
		showMsg("1st request started: " + started);
		
		req = new RequestTest(getDelay(), Request.Status.SUCCESS);
		started = mRunner.runRequest(req);
		// The second request is issued right after the first. Its result is negated, so the
		// message reads true when the runner did not start it.
		showMsg("2nd request NOT started: " + !started);
	}

	@Override
	public void requestStarted(Request request) {
		showMsg("Request started: " + request.toString());
	}
	
	@Override
	public void requestCompleted(Request request) {
		showMsg("Request completed: " + request.toString());
	}

	protected int getDelay() {
		int pos = mSpinnerDelay.getSelectedItemPosition();
		// getSelectedItemPosition returns -1 when nothing is selected. Clamping that to 0 falls
		// back to the first delay, 50, instead of indexing the array at -1.
		if (pos < 0)
			pos = 0;
		
		return mTimes[pos];
	}

	protected void showMsg(String msg) {
		Log.d(TAG, msg);
		Utils.showToastMessage(this, msg);
	}

}
