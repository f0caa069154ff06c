package com.draritia.onlinedictionary.restloader;

import android.content.Context;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.AsyncTaskLoader;
import android.support.v4.content.Loader;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Map;
import java.util.TreeMap;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.CredentialsProvider;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.BasicCredentialsProvider;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * This is abstract base class for REST loader. to create new REST request
 * 
 * - create new subclass of this class 
 * - provide <code>getUrl</code>
 * - override <code>parseRESTResponse</code>
 * 
 *
 */
public abstract class RESTLoader extends AsyncTaskLoader<RESTResponse> {

	protected static final String TAG = RESTLoader.class.toString();
	
	
	/**
	 * TreeMap keeps headers sorted by name, so they are added to the request in name order.
	 * Putting a name a second time replaces its earlier value.
	 */
	protected Map<String,String> mHeaders = new TreeMap<String, String>();  
	protected CredentialsProvider mCredentialsProvider = null;
	
	protected byte[] mRawData = null;
	protected String mContentType = "";	

	protected long mTestDelay = 0;
	/**
	 * Set once a result has been delivered. onStartLoading then no longer reloads, and isLoading
	 * reports false.
	 */
	protected boolean mDelivered = false;

	
	public RESTLoader(Context context) {
		super(context);
	}

	/**
	 * SETTOR for credentials.
	 * 
	 * Calling method is optional (only needed when the REST backend requires authorisation).
	 */
	public void setCredentials(String username, String password) {
		// Each call replaces the whole provider, so only the last username and password are used.
		// ANY_HOST and ANY_PORT offer them to every host the request reaches.
		mCredentialsProvider = new BasicCredentialsProvider();
		AuthScope authScope = new AuthScope(AuthScope.ANY_HOST, AuthScope.ANY_PORT);
		UsernamePasswordCredentials usernamePassword = new UsernamePasswordCredentials(username, password);
		mCredentialsProvider.setCredentials(authScope, usernamePassword);
	}
	
	/**
	 * SETTOR for custom header.
	 * 
	 * Calling method is optional.
	 */
	public void addHeader(String name, String value) {
		mHeaders.put(name, value);
	}

	/**
	 * Shortcut for {@code X-Secret} header.
	 */
	public void setXSecret(String v) {
		mHeaders.put("X-Secret", v);
	}
	
	// debugging [start]
	//
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("Request [");
		
		if(mHeaders != null){
			builder.append("mHeaders=" + mHeaders);
		} else {
			builder.append("mHeaders=null");
		}
		
		builder.append("]");
		return builder.toString();
	}

	/** 
	 * Use this method in tests
	 */
	public void setTestDelay(long delay) {
		mTestDelay = delay;
	}
	
	// Artificial delay used for testing purpouses
	private void performTestDelay() {
		if(mTestDelay > 0) {
			try {
				// An interrupt only cuts the delay short and is otherwise ignored.
				Thread.sleep(mTestDelay);
			} catch (Exception e) {
			}
		}
	};
	// debugging [end]	

	/** This method is supposed to return URL for current request.
	 * Provide valid URL path in your subclass
	 */ 
	public abstract String getUrl();
	
	/** This method is supposed to parse <b>raw</b> response as a string. The returned object is put
	 * into {@code data} field of {@code RESTResult}.
	 *
	 * Provide a valid parser method in your subclass.  
	 */
	public abstract Object parseRESTResponse(int httpCode, String data);
	
	/**
	 * Executes all this magic. Executes http post (or whatever else), reads stream, returns result.
	 * THIS CODE SHOULD BE CALLED FROM BACKGROUND THREAD!
	 */
	public RESTResponse performRequest() throws ClientProtocolException, IOException {
		
		StringBuilder sb = new StringBuilder();
		
		DefaultHttpClient httpClient = new DefaultHttpClient();
		// Turns off the Expect: 100-continue handshake, so a request body is sent without waiting
		// for an interim reply.
		httpClient.getParams().setBooleanParameter("http.protocol.expect-continue", false);
		HttpUriRequest httpRequest = getHttpRequest();
		
		if(mCredentialsProvider != null) {
			httpClient.setCredentialsProvider( mCredentialsProvider );
		}
		// adding all headers to request
		if (mHeaders != null) {
			for (String key : mHeaders.keySet()) {
				httpRequest.addHeader(key, mHeaders.get(key));
			}	
		}
		
		// got result
		int httpCode;
		try {
			HttpResponse httpResponse = httpClient.execute(httpRequest);
			httpCode = httpResponse.getStatusLine().getStatusCode();
			
			// The body is read only for 200. Every other code, 204 included, reaches parseRESTResponse
			// with an empty string.
			if (httpCode == HttpStatus.SC_OK) {
				// Get hold of the response entity (-> the data):
				HttpEntity httpEntity = httpResponse.getEntity();

				// Read the contents of an entity and return it as a String.
				InputStream is = httpEntity.getContent();
				// No charset is given, so the platform default decodes the body. readLine drops line
				// breaks, so a multi-line body is joined with no separator.
				BufferedReader reader = new BufferedReader(new InputStreamReader(is));
				try {
					String line = null;
					while ((line = reader.readLine()) !=null ){
						sb.append(line);
					}
				} finally {
					reader.close();
				}
			} else {
				Log.e( TAG, "HTTP request failed: " + httpCode );
			}
		} finally {
			httpClient.getConnectionManager().shutdown();
		}

		// return result
		Object responseObject = parseRESTResponse( httpCode, sb.toString() );
		// Status is SUCCESS for any HTTP code. It says only that an answer arrived, so callers
		// must check httpCode.
		RESTResponse response = new RESTResponse(httpCode, responseObject);
		return response;		
	}
	
	@Override
	protected void onStartLoading() {
		Log.d(TAG, "onStartLoading(): we're starting");
		// Once a result has been delivered, starting again does not repeat the request.
		if (!mDelivered) {
			forceLoad();
		}
	}
	
	@Override
	public RESTResponse loadInBackground() {
		Log.d(TAG, "loadInBackground(): perfomrming REST operation");

		RESTResponse response = null;
		try {
			// Only these two exceptions become error responses; runtime exceptions propagate.
			// ClientProtocolException extends IOException, so it must stay the first catch.
			response = performRequest();
		} catch (ClientProtocolException e) {
			response = new RESTResponse(RESTResponse.Status.PROTOCOL_ERROR);
		} catch (IOException e) {
			response = new RESTResponse(RESTResponse.Status.IO_ERROR);
		}
		
		// Runs after failures as well as successes.
		performTestDelay();
		
		return response;
	}
	
	@Override
	public void deliverResult(RESTResponse data) {
		super.deliverResult(data);
		// Set after super.deliverResult, so isLoading stays true while the result is being handed
		// over.
		mDelivered = true;
	}

	/** 
	 * @return TRUE if REST call is in progress. FALSE this means this loader is useless
	 */ 
	public boolean isLoading() {
		return !mDelivered;
	}

	/**
	 * @return HttpUriRequest this is plain GET method.
	 */
	protected HttpUriRequest getHttpRequest() {
		return new HttpGet(getUrl());
	}

	public static boolean isLoading(LoaderManager loaderManager, int id) {
		Loader<RESTResponse> loader = loaderManager.getLoader(id);
		if (loader != null) {
			// No loader for the id gives false. A loader under the id that is not a RESTLoader
			// fails this cast.
			return ((RESTLoader) loader).isLoading();
		} else {
			return false;
		}
	}

	/**
	 * @return TRUE if this loader exists, otherwise FALSE
	 */
	public static boolean isCreated(LoaderManager loaderManager, int id) {
		return loaderManager.getLoader(id) != null;
	}
	
	//
	// lifecycle callbacks 
	//
	@Override
	public void onCanceled(RESTResponse data) {
		super.onCanceled(data);
		Log.d(TAG, "onCanceled(): ");
	}
	
	@Override
	protected void onAbandon() {
		super.onAbandon();
		Log.d(TAG, "onAbandon(): ");
	}

	@Override
	protected void onReset() {
		super.onReset();
		Log.d(TAG, "onReset(): ");
	}
	
}
