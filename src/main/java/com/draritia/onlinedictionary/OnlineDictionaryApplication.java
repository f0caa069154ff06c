package com.draritia.onlinedictionary;

import android.app.Application;

import com.draritia.onlinedictionary.tracking.GATracker;

/**
 * Application object of the first app generation; its screens reach the app-wide trackers
 * through it.
 */
public class OnlineDictionaryApplication extends Application {

	public GATracker getGATracker() {
		return GATracker.getInstance(this);
	}
}
