/*
 * Shows a remote catalog page in a WebView with JavaScript enabled, and keeps link navigation
 * inside the fragment. After recreation it restores the WebView's saved history if
 * onSaveInstanceState stored it, and otherwise loads the catalog address fresh. A marker key tells
 * the two cases apart when no WebView existed at save time.
 */
package com.draritia.onlinedictionary.morecatalog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.actionbarsherlock.app.SherlockFragment;
import com.draritia.onlinedictionary.R;

public class MoreCatalogFragment extends SherlockFragment {
	private static final String TAG = MoreCatalogFragment.class.getSimpleName();
	private static final String KEY_NOT_INSTANTIATED = "no_instance";
	private View mView;
	private WebView mCatalogView;
	
	private static final String CATALOG_URL = "http://dictionary-catalog.example/catalog/";
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mView = inflater.inflate(R.layout.more_catalog_fragment, null);
		
		mCatalogView = (WebView)mView.findViewById(R.id.catalogWebView);
		mCatalogView.setWebViewClient(new WebViewClient(){
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}
		});
        WebSettings settings = mCatalogView.getSettings();
        settings.setJavaScriptEnabled(true);
        
        if(canRestoreLastWebPage(savedInstanceState)) { 
        	mCatalogView.restoreState(savedInstanceState);
        } else {
        	mCatalogView.loadUrl(CATALOG_URL);
        }
        
        return mView;
	}

	private boolean canRestoreLastWebPage(Bundle savedInstanceState) {
		// Restores only when a bundle exists and lacks the marker, which means the WebView's own
		// state was saved into it.
		return savedInstanceState != null && !savedInstanceState.containsKey(KEY_NOT_INSTANTIATED);
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);		
		if(mCatalogView != null) {
			mCatalogView.saveState(outState);
		} else {
			// With no WebView to save, the marker makes the next onCreateView load the catalog
			// instead of trying to restore.
			outState.putBoolean(KEY_NOT_INSTANTIATED, true);
		}
	}
	
}
