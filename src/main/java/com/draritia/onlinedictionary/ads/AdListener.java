/*
 * Callback passed along with list banner requests, with a single ad-shown hook.
 */
package com.draritia.onlinedictionary.ads;

public interface AdListener {

	void onAdShowed();
}
