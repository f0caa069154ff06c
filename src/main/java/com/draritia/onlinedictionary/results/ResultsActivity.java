/*
 * Shows dictionary lookup results for a word and lets the user search again, open a translation,
 * or dictate a word by speech recognition. State (the chooser selection, the word and an ad flag)
 * is read from the launching intent or from saved state. Each search runs a REST loader whose
 * finished response is flattened into ResultsAdapter together with the stored favorites. A
 * progress dialog covers the load while it runs. Banner and interstitial ads from two SDKs are
 * added around the results, and every ad path is gated by isAdEnabled().
 */
package com.draritia.onlinedictionary.results;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.draritia.onlinedictionary.OnlineDictionaryApplication;
import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.billing.Billing;
import com.draritia.onlinedictionary.chooser.ChooserSelection;
import com.draritia.onlinedictionary.chooser.SearchDirection;
import com.draritia.onlinedictionary.completion.GenericCompletionAdapter;
import com.draritia.onlinedictionary.dialogs.ProgressDialogFragment;
import com.draritia.onlinedictionary.dictionary.Language;
import com.draritia.onlinedictionary.favorites.Favorite;
import com.draritia.onlinedictionary.favorites.FavoritesDB;
import com.draritia.onlinedictionary.favorites.FavoritesListener;
import com.draritia.onlinedictionary.history.HistoryDB;
import com.draritia.onlinedictionary.logger.Logger;
import com.draritia.onlinedictionary.preferences.AppPreferences;
import com.draritia.onlinedictionary.query.QueryResult;
import com.draritia.onlinedictionary.query.QueryTranslation;
import com.draritia.onlinedictionary.query.QueryUtils;
import com.draritia.onlinedictionary.restloader.RESTLoader;
import com.draritia.onlinedictionary.restloader.RESTResponse;
import com.draritia.onlinedictionary.restloader.dict.QueryResponse;
import com.draritia.onlinedictionary.restloader.dict.RequestQuery;
import com.draritia.onlinedictionary.results.listitems.ListItemResultsTranslation;
import com.draritia.onlinedictionary.speechrecognition.ChoiceDialogFragment;
import com.draritia.onlinedictionary.speechrecognition.LanguageVariant;
import com.draritia.onlinedictionary.tracking.TrackedActivity;
import com.draritia.onlinedictionary.utils.Utils;
import com.draritia.onlinedictionary.yoc.YocAdSize;
import com.draritia.onlinedictionary.yoc.YocConfig;
import com.yoc.sdk.YocAdManager;
import com.yoc.sdk.adview.YocAdViewContainer;
import com.yoc.sdk.util.AdSize;
import com.yoc.sdk.view.category.ActionTracker;

import de.guj.ems.mobile.sdk.controllers.InterstitialSwitchReceiver;
import de.guj.ems.mobile.sdk.views.GuJEMSAdView;

import java.util.ArrayList;
import java.util.List;

import junit.framework.Assert;

/**
 * Besides being the screen, the activity is the callback target for favorites changes, editor
 * actions, loader results, progress-dialog cancel, the speech-choice dialog and YoC ad events.
 */
public class ResultsActivity extends TrackedActivity implements FavoritesListener, TextView.OnEditorActionListener,
		LoaderManager.LoaderCallbacks<RESTResponse>, ProgressDialogFragment.OnCancelListener,
		ChoiceDialogFragment.SpeechRecognitionResultListener, ActionTracker {
	
	/**
	 * The single loader id for translation queries, so starting a new query replaces the previous
	 * one rather than running next to it.
	 */
	private static final int LOADER_QUERY_ID = 0;
	
	private static final String TAG = ResultsActivity.class.getSimpleName();
	
	// Progress dialog
	
	protected ProgressDialog mProgressDialog;
	
	/**
	 * Fragment tag used both to show and to dismiss the progress dialog, so the two calls must use
	 * the same value.
	 */
	private static final String DIALOG_PROGRESS_TAG = "progress";
	
	// Components
	
	protected AutoCompleteTextView mWordToTranslate;
	
	protected ImageButton mSpeechRecognition;
	
	protected ListView mResultsList;
	
	protected ResultsAdapter mResultsAdapter;
	
	protected GenericCompletionAdapter mCompletionAdapter;
	
	// Results data
	
	protected String mResultsJson;
	
	/**
	 * Assigned only when a response carries a non-null result list; it then stays as the data
	 * re-rendered by onFavoritesChanged().
	 */
	protected List<QueryResult> mResults;
	
	protected ChooserSelection mSelection;
	
	/**
	 * First language code when the search direction is ONE, otherwise the empty string, mirroring
	 * the "language" argument sent to the loader.
	 */
	protected String mSource;
	
	/**
	 * Word of the most recent query, copied from the text field each time a loader is started and
	 * handed to TranslationMenuActivity.
	 */
	protected String mResultSearchedWord;
	
	// In-app billing and preferences
	
	Billing mBilling;
	
	// Ads related declarations
	
	private boolean mShowAd;
	
	FragmentManager mFragmentManager;
	
	LoaderManager mLoaderManager;
	
	AppPreferences mPreferences;
	
	private int mSearches;
	
	/**
	 * Holds a Configuration orientation value, toggled on each configuration change and used to
	 * size the YoC banner.
	 */
	private int mOrientation;
	
	// Layout containing the ad controls

	protected LinearLayout mResultsLayout;
	
	protected FrameLayout mRootLayout;
	
	// YoC ad management
	
	private YocAdViewContainer mBanner = null;
	private YocAdViewContainer mInterstitial = null;
	/**
	 * Created lazily on the first search; stays null until then, which is why every use is
	 * null-checked.
	 */
	private YocAdManager mAdInterstitialMgr;
	private YocAdManager mAdBannerMgr;
	
	// created when no medium ad was received

	private GuJEMSAdView mGuJBanner;
	
	public void onCreate(Bundle savedInstanceState) {	
		super.onCreate(savedInstanceState);
		Utils.forcePortraitOnOldAndroids(this);
		setContentView(R.layout.results_activity);
		mRootLayout = (FrameLayout) findViewById(R.id.results_root_layout);
		mResultsLayout = (LinearLayout) findViewById(R.id.results_layout);
		mResultsList = (ListView) findViewById(R.id.results_list);			
		mResultsAdapter = new ResultsAdapter(this);		
		mResultsList.setAdapter(mResultsAdapter);	
		mProgressDialog = null;
		// The text field must be looked up before the state is read, because readStateFromBundle
		// writes the word into it.
		mWordToTranslate = (AutoCompleteTextView) findViewById(R.id.results_word);
		mWordToTranslate.setDropDownBackgroundResource(android.R.drawable.btn_default);

		if (savedInstanceState == null) {			
			readStateFromBundle(getIntent().getExtras());			

		} else {			
			readStateFromBundle(savedInstanceState);
		}
		
		// These assertions require the intent or saved bundle to carry a complete selection; a
		// missing language or dictionary stops the activity here instead of failing later.
		Assert.assertNotNull(mSelection.getFirstLanguage());
		Assert.assertNotNull(mSelection.getSecondLanguage());
		Assert.assertNotNull(mSelection.getDictionary());
		Assert.assertNotNull(mSource);
		Assert.assertNotNull(mResultSearchedWord);

		mCompletionAdapter = new GenericCompletionAdapter(this);
		mCompletionAdapter.setDictionary(mSelection.getDictionary());
		mWordToTranslate.setAdapter(mCompletionAdapter);
		mWordToTranslate.setOnEditorActionListener(this);
		
		// Select an item in the list of suggestions searches the translation	
		
		mWordToTranslate.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The view argument is unused by onClickedSearch, which reads the current text of
				// the field, so picking a suggestion searches for that text.
				onClickedSearch(null);
			}
		});
		
		mResultsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {				
                // Only translation rows open the translation menu; clicks on any other row type
                // are ignored.
                if (view instanceof ListItemResultsTranslation) {                        
                    onTranslationClicked(position);                        
                } 
			}
		});	

		mBilling = ((OnlineDictionaryApplication)getApplication()).getBilling();
		// This overwrites the ad flag that readStateFromBundle just restored.
		mShowAd = false;
		
		mSpeechRecognition = (ImageButton) findViewById(R.id.results_button_speech_recognition);
		boolean speechRecog = mSelection.getFirstLanguage().getSpeechRecognition();
		// The speech button is shown only when the first language supports recognition, the same
		// language later passed to the recognizer.
		mSpeechRecognition.setVisibility(speechRecog ? View.VISIBLE : View.GONE);

		mLoaderManager = getSupportLoaderManager();
		mFragmentManager = getSupportFragmentManager();
		
		mResultsJson = null;
		mResults = null;
		
		mPreferences = new AppPreferences(this);
		mSearches = 0;
		mOrientation = getResources().getConfiguration().orientation;
				
		// banner ads
		
		// the interstitial manager is created on the first search, later searches refresh it
		mAdInterstitialMgr = null; 
		// The banner manager exists from creation on, while the interstitial manager waits for the
		// first search.
		mAdBannerMgr = new YocAdManager(this, YocConfig.TAG_BANNER, YocConfig.BANNER_SIZE);
	}
	
	protected void onTranslationClicked(int position) {
	    QueryTranslation translation = (QueryTranslation) mResultsAdapter.getItem(position);		
		Language sourceLanguage, targetLanguage;
		
        // Direction follows the translation's language: with first=EN and second=DE, a translation
        // in DE gives source DE and target EN; any other language gives source EN and target DE.
        if (QueryUtils.getTranslationLanguage(translation).equals(mSelection.getFirstLanguage())) {
	        sourceLanguage = mSelection.getFirstLanguage();
	        targetLanguage = mSelection.getSecondLanguage();
        } else {
	        sourceLanguage = mSelection.getSecondLanguage();
	        targetLanguage = mSelection.getFirstLanguage();
        }

        Logger.d(TAG, "onTranslationClicked(): " + mResultSearchedWord);

        TranslationMenuActivity.startActivity(this, translation.getHeadword(), translation.getHeader(), 
        		translation.getSource(), translation.getTarget(), mSelection.getDictionary(),
				sourceLanguage, targetLanguage, mResultSearchedWord, translation.getId(), translation.hasTarget(),
				mResultsAdapter.isFavorite(position));
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		// initLoader reuses an existing query loader and redelivers its last result, so returning
		// to the screen shows the earlier results without a new request; only when no loader
		// exists does it query with the current text.
		startTranslationLoader(false);
		
		// Covers the case where a query was still running when the activity paused or was
		// recreated.
		if (RESTLoader.isLoading(mLoaderManager, LOADER_QUERY_ID)) {
			showTranslationProgressDialog();
		}
		
		mWordToTranslate.clearFocus();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		pauseYoc();
	}
	
	@Override
	protected void onStop() {
		super.onStop();	
		stopYoc();
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		stopYoc();
		// The post-increment is overwritten by the assignment, so the value just flips: 1 gives (1
		// % 2) + 1 = 2 and 2 gives (2 % 2) + 1 = 1; newConfig is not consulted.
		mOrientation = (mOrientation++ % 2) + 1;
		showYocBanner(mOrientation);
		
		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onKeyboardStateChanged(boolean keyboardVisible) {
		// Both banner kinds are hidden while the soft keyboard is visible and shown again when it
		// closes; either may still be null.
		changeBannerVisibility(mBanner, keyboardVisible);
		changeBannerVisibility(mGuJBanner, keyboardVisible);
	}

	private void changeBannerVisibility(View banner, boolean keyboardVisible) {
		if (banner != null)
			banner.setVisibility(keyboardVisible ? View.GONE : View.VISIBLE);
	}
	
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// Re-applies the saved word, selection and ad flag after the view state has been restored.
		readStateFromBundle(savedInstanceState);
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		writeStateToBundle(outState);
	}
	
	private void writeStateToBundle(Bundle bundle) {
		// These keys match the extras written by startSearch, so one reader handles both a fresh
		// launch and a restore.
		bundle.putString("word_to_translate", mWordToTranslate.getText().toString());
		bundle.putParcelable("dictionary_selection", mSelection);
		bundle.putString("results_searched_word", mResultSearchedWord);
		bundle.putBoolean("results_show_ad_flag", mShowAd);
	}
	
	private void readStateFromBundle(Bundle bundle) {
		setWordToTranslate(bundle.getString("word_to_translate"));	
		mSelection = bundle.getParcelable("dictionary_selection");
		// Defaults to false when absent, as in the extras from startSearch.
		mShowAd = bundle.getBoolean("results_show_ad_flag");

		if (mSelection.getSearchDirection() == SearchDirection.ONE) {
			mSource = mSelection.getFirstLanguage().getCode();
		} else { 
			mSource = ""; 
		}
		
		// Extras from startSearch never contain this key, so a first launch starts with an empty
		// searched word until a loader is started.
		if (bundle.containsKey("results_searched_word")) {
			// Word searched was present in the bundle: using it.
		    mResultSearchedWord = bundle.getString("results_searched_word");
		
		} else {
			// Using empty string.
			mResultSearchedWord = "";
		        
		}
	}		
	
	public void onClickedSearch(View v) {
		String word = mWordToTranslate.getText().toString();
		// The full-screen ad is requested only after the search has been started, so the query
		// does not wait on the ad.
		requestSearch(word);		
		
		// launch full-screen ads only on search

		if (isAdEnabled()) {
			launchFullScreenAd();
		}
	}
	
	private void launchFullScreenAd() {
		launchYocLegacyAd();
		launchGuJAd();
	}

	private void launchGuJAd() {
		// The GuJ interstitial is requested by broadcasting to its receiver, with the zone id read
		// from an integer resource and converted to a string.
		Intent i = new Intent(this, InterstitialSwitchReceiver.class);
		i.putExtra("timeout", Integer.valueOf(6000));
		i.putExtra("ems_zoneId", String.valueOf(getResources().getInteger(R.integer.interstitial)));
		i.putExtra("ems_uid", Boolean.valueOf(true));
		i.putExtra("ems_geo", Boolean.valueOf(false));
		i.putExtra("ems_kw", Boolean.valueOf(false));
		i.putExtra("ems_nkw", Boolean.valueOf(false));
		sendBroadcast(i);
	}
	
	private void launchYocLegacyAd() {
		// The first search creates the manager with this activity as ActionTracker, so its
		// response arrives in onAdResponseReceived; later searches only refresh it.
		if (mAdInterstitialMgr == null) {
			mAdInterstitialMgr = new YocAdManager(this, YocConfig.TAG_INTERSTITIAL, AdSize.BANNER_INTERSTITIAL, this);
		} else {
			mAdInterstitialMgr.refresh();
		}
	}
	
	public void onClickedBack(View v) {
		onBackPressed();
	}
	
	public void onClickedDelete(View v) {
		mWordToTranslate.setText("");
	}

	public void onClickedSpeechRecognition(View v) {
		startVoiceRecognitionActivity(mSelection.getFirstLanguage());
	}

	private void startVoiceRecognitionActivity(Language language) {
		Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
		
		// Without any activity able to handle the recognition intent, startActivityForResult would
		// fail, so a toast is shown instead.
		if (testIntentAction(intent)) {
	        LanguageVariant variant = mPreferences.getSpeechRecognitionVariant(language);
			intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
			intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_recognition_prompt));			
			intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, variant.getVariantCode());
			// Request code 0 is what onActivityResult checks for recognition results.
			startActivityForResult(intent, 0);
		} else {
			Utils.showToastMessage(this, R.string.translation_speech_recognition_error);
		}
    }

    public boolean testIntentAction(Intent testIntent) {
		PackageManager packageManager = getPackageManager();
        List<ResolveInfo> speechActivities = packageManager.queryIntentActivities(testIntent, 0);
        // True when at least one installed activity resolves the intent.
        return speechActivities.size() != 0;
	}	
	
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 0 && resultCode == RESULT_OK) {
			ArrayList<String> strings = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
			if (strings.size() > 0) {
				// With several candidates and the preference enabled, the user chooses in a dialog
				// that searches on selection; a single result only fills the field and does not
				// start a search.
				if (strings.size() > 1 && mPreferences.getShowSpeechRecognitionResults()) {
					ChoiceDialogFragment.show(getSupportFragmentManager(), strings, ChoiceDialogFragment.TAG);
				} else {
					setWordToTranslate(strings.get(0));
				}
			}
		}
		
		super.onActivityResult(requestCode, resultCode, data);
	}

	protected void requestSearch(String wordToTranslate) {
		// The history entry is recorded before anything else, for the word as typed, even if the
		// query later fails.
		recordHistoryEntry(wordToTranslate);
		
		// Clearing first means old results are not visible while the new query loads.
		mResultsAdapter.clear();		
		setWordToTranslate(wordToTranslate);		
		Utils.hideSoftKeyboard(this, mWordToTranslate);
		// forceRequery makes the loader restart, so searching the same word again still issues a
		// new request.
		startTranslationLoader(true);
		
		if (RESTLoader.isLoading(mLoaderManager, LOADER_QUERY_ID)) {			
			showTranslationProgressDialog();
		} 
	}

    private void recordHistoryEntry(String word) {
        if (mPreferences.getShowHistory()) {
            HistoryDB.insertHistoryEntry(this, word, mSelection.getDictionary());
        }
    }

	private void startTranslationLoader(boolean forceRequery) {
		// Reads the field rather than a parameter, which is why requestSearch writes the word into
		// the field before calling this.
		mResultSearchedWord = mWordToTranslate.getText().toString();		

		Bundle args = new Bundle();
		String lang = "";		
		// The language argument stays empty unless the search runs only from the first language.
		if (mSelection.getSearchDirection() == SearchDirection.ONE) {
			lang = mSelection.getFirstLanguage().getCode();			
		}
		
		args.putString("dictionary", mSelection.getDictionary().getCode());	
		args.putString("word", mResultSearchedWord);
		args.putString("language", lang);
		// The current app language is sent as well.
		args.putString("code", Utils.currentLanguage(this));
		
		if (forceRequery) {
			// restartLoader drops any running or finished query, while initLoader keeps an
			// existing one along with its result.
			mLoaderManager.restartLoader(LOADER_QUERY_ID, args, this);
		} else {
			mLoaderManager.initLoader(LOADER_QUERY_ID, args, this);
		}
	}

	public void onSpeechRecognitionResultSelected(String text) {
		setWordToTranslate(text);
		// The choice dialog is dismissed before searching, and the search can also launch the
		// full-screen ad.
		ChoiceDialogFragment.dismiss(getSupportFragmentManager(), ChoiceDialogFragment.TAG);
		onClickedSearch(null);
	}
	
	public void onFavoritesChanged() {
		// Re-renders the stored results so favorite markers update, without reloading the in-list
		// ad.
		showResults(false);
	}
	
	// Starts the search activity
	
	public static void startSearch(Activity activity, ChooserSelection selection, String wordToTranslate) {		
		Intent i = new Intent(activity, ResultsActivity.class);		
		i.putExtra("dictionary_selection", selection);
		i.putExtra("word_to_translate", wordToTranslate);
		// The caller receives this screen's result with request code 1001.
		activity.startActivityForResult(i, 1001);
	}

	private void showResults(boolean shouldReloadAd) {
		List<Object> flatResults = QueryResult.flattenResults(mResults);
		List<Favorite> favorites = FavoritesDB.getAllFavorites(this);
        // An ad is requested in the list only on a fresh load, and only when ads are enabled.
        boolean showAd = shouldReloadAd && isAdEnabled();
		mResultsAdapter.setResult(flatResults, mSelection.getFirstLanguage(), mSelection.getSecondLanguage(),
                favorites, showAd);		
	}

	private void setWordToTranslate(String word) {
		// Focusability is switched off around setText and restored afterwards, so the field cannot
		// hold focus while its text changes.
		mWordToTranslate.setFocusable(false);
		mWordToTranslate.setFocusableInTouchMode(false);
		mWordToTranslate.setText(word);
		mWordToTranslate.setFocusable(true);
		mWordToTranslate.setFocusableInTouchMode(true);
	}

	// Enter key on the keyboard is equivalent to clicking search
	
	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		boolean handled = false;
		
		// Actions that arrive without a KeyEvent return false and are left to default handling;
		// only an Enter key-down triggers a search.
		if (event != null) {
			if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
				onClickedSearch(null);
				handled = true;
			}
		}
		return handled;
	}
	
	@Override
	protected String getTrackedResourceName() {
		return "/Results";
	}
	
	// Loader-related methods (loading and showing results):

	@Override
	public Loader<RESTResponse> onCreateLoader(int id, Bundle args) {
		Log.d(TAG, "onCreateLoader(): " + id);

		String dictionary = args.getString("dictionary");	
		String word = args.getString("word");
		String language = args.getString("language");
		String code = args.getString("code");
			
		// The returned RequestQuery is the loader itself, built from the four arguments put into
		// the bundle by startTranslationLoader.
		RequestQuery req = new RequestQuery(this, dictionary, word, language, code);
		return req;
	}
	
	@Override
	protected void onResumeFragments() {
		super.onResumeFragments();
		Log.d(TAG, "onResumeFragments(): ");
	}

	@Override
	public void onLoadFinished(Loader<RESTResponse> loader, RESTResponse response) {
		int error = 0;
		Log.d(TAG, "onLoadFinished(): " + response.toString());
		
		// The dialog is dismissed first so it closes on success and on every error path.
		hideTranslationProgressDialog();

		if (response.httpCode == 200 && response.data != null) {

			QueryResponse queryResponse = (QueryResponse) response.data;
			
			// A 200 response with a null result list is reported as a server error with code 0 and
			// falls back to the GuJ banner.
			if ( queryResponse.getResults() != null ) {
				mResults = queryResponse.getResults();
				showResults(true);		
				
			} else {
				Utils.showServerErrorMessage(this, 0);
				showGuJBanner();
			}
		} else {
			// The error shown is the HTTP code when it is not 200; a 200 response without data
			// reports 0, while for example a 404 reports 404.
			if (response.httpCode != 200) {
				error = response.httpCode;
			}

			Utils.showServerErrorMessage(this, error);
			showGuJBanner();
		}
	}

	@Override
	public void onLoaderReset(Loader<RESTResponse> loader) {
				
	}


	// Methods for the creation / removal of the progress dialog
	
	private void showTranslationProgressDialog() {
		ProgressDialogFragment.show(mFragmentManager, R.string.progress_message_translating, DIALOG_PROGRESS_TAG);
	}
	
	private void hideTranslationProgressDialog() {
		ProgressDialogFragment.dismiss(mFragmentManager, DIALOG_PROGRESS_TAG);
	}

	// If the user clicks cancel at the progress dialog we stop connecting to server
	
	public void onProgressDialogCancel(String tag) {
		// Id 0 is the query loader; destroying it means its result is no longer delivered to
		// onLoadFinished.
		mLoaderManager.destroyLoader(0);				
	}

	// a shown interstitial is closed first
	@Override
	public void onBackPressed() {
		// When an interstitial is showing, Back removes it from the root layout instead of leaving
		// the screen.
		if (mInterstitial != null && mInterstitial.isShown()) {
			FrameLayout layout = (FrameLayout) findViewById(R.id.results_root_layout);
			layout.removeView(mInterstitial);
		} else {
			super.onBackPressed();
		}
	}
	
	private void showYocBanner(int orientation) {
		if (isAdEnabled()) {						
				
			// The previous container is removed before the new one is added, so repeated responses
			// or rotations do not stack banners.
			if (mBanner != null) {
				mResultsLayout.removeView(mBanner);
			}
			
			mBanner = mAdBannerMgr.getYocAdViewContainer();
			// Layout parameters depend on the orientation passed in, which is the toggled field
			// value.
			YocAdSize.setLayoutParams(this, mBanner, orientation);
			mResultsLayout.addView(mBanner);
			mResultsLayout.invalidate();
					
		}
	}

	/**
	 * Pauses both managers when ads are enabled; the interstitial manager is null until the first
	 * search.
	 */
	private void pauseYoc() {
		if (isAdEnabled()) {
			
			if (mAdBannerMgr != null) {
				mAdBannerMgr.pause();
			}
			
			if (mAdInterstitialMgr != null) {
				mAdInterstitialMgr.pause();
			}				
		}
	}	
	
	/**
	 * Performs the same pause calls as pauseYoc.
	 */
	private void stopYoc() {
		if (isAdEnabled()) {			
				
			if (mAdBannerMgr != null) {
				mAdBannerMgr.pause();
			}
			
			if (mAdInterstitialMgr != null) {
				mAdInterstitialMgr.pause();
			}				
		}
	}
	
	private boolean isAdEnabled() {
		// Ads require both the global YoC switch and the absence of a valid ad-free subscription.
		return !mPreferences.getAdsFreeSubscription().isValid() && YocConfig.ENABLED;
	}
	    
    // ActionTracker
	
	@Override
	public void onAdLoadingFailed(YocAdManager manager, String tag, boolean optLoading) {
		Logger.d(TAG, "onAdLoadingFailed(): " + tag);
	}
	
	@Override
	public void onAdLoadingFinished(YocAdManager manager, String tag) {
		Logger.d(TAG, "onAdLoadingFinished(): " + tag);
	}

	@Override
	public void onAdLoadingStarted(YocAdManager manager) {
		Logger.d(TAG, "onAdLoadingStarted(): ");
	}

	@Override
	public void onAdRequestStarted(YocAdManager manager) {
		Logger.d(TAG, "onAdRequestStarted(): ");
	}

	@Override
	public void onAdResponseReceived(YocAdManager manager, String tag) {
		Logger.d(TAG, "onAdResponseReceived(): " + tag);
		// The manager instance decides the placement: the banner goes into the results layout, the
		// interstitial onto the root frame.
		if (manager == mAdBannerMgr) {
			showYocBanner(mOrientation);
		} else if (manager == mAdInterstitialMgr ) {
			FrameLayout layout = (FrameLayout) findViewById(R.id.results_root_layout);	
			
			// A newer interstitial response replaces the one already in the root layout rather
			// than adding a second view.
			if (mInterstitial != null) {
				layout.removeView(mInterstitial);
			}
			
			mInterstitial = mAdInterstitialMgr.getYocAdViewContainer();
			layout.addView(mInterstitial);	
		}
	}

	// GuJ Banner
	public void showGuJBanner() {
		if ( isAdEnabled() ) {
			// The GuJ banner is shown through the results adapter and only when ads are enabled;
			// it is used on the error paths of onLoadFinished.
			mResultsAdapter.showBanner();
		}
	}

	// Banner delegate methods
	public void adReceived() {
		mGuJBanner.setVisibility(View.VISIBLE);
	}

	public void noAdReceived() {
		mGuJBanner.setVisibility(View.GONE);
	}

	public void mediumAdReceived() {
		if (mGuJBanner != null)
			mGuJBanner.setVisibility(View.GONE);
	}

	public void noMediumAdReceived() {
		// no medium ad -> create a new bottom banner or reload the existing one
		if (mGuJBanner == null) {
			// The bottom banner is created and added once; later calls reload the existing view
			// instead of adding another.
			mGuJBanner = new GuJEMSAdView(this, R.layout.guj_container_bottom_banner);
			mResultsLayout.addView(mGuJBanner);
		} else {
			mGuJBanner.reload();
		}


	}

	/**
	 * This overload and the next one ignore their arguments and take the same path as the
	 * no-argument version.
	 */
	public void noMediumAdReceived(String msg) {
		noMediumAdReceived();
	}

	public void noMediumAdReceived(String msg, Throwable t) {
		noMediumAdReceived();
	}
}
