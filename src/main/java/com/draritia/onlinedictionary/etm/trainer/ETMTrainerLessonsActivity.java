/*
 * Fetches the Trainer import settings (lessons) for DE_EN in German, using the token stored in
 * AppPreferences, and lists the result. The button restarts the single loader. onCreateLoader
 * shows the progress bar and builds the request. onLoadFinished hides the bar and passes the
 * response to showStatus, which prints the token, the response and the id and title of each
 * imported lesson.
 */
package com.draritia.onlinedictionary.etm.trainer;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.dictionary.Dictionary;
import com.draritia.onlinedictionary.dictionary.Language;
import com.draritia.onlinedictionary.preferences.AppPreferences;
import com.draritia.onlinedictionary.restloader.RESTResponse;
import com.draritia.onlinedictionary.restloader.trainer.RequestTrainerImportSettings;
import com.draritia.onlinedictionary.trainer.TrainerImportLesson;
import com.draritia.onlinedictionary.trainer.TrainerImportSettings;

import java.util.List;

/**
 * This activity is used for viewing and testing the Trainer import settings (lessons) request 
 *  
 */
public class ETMTrainerLessonsActivity extends FragmentActivity implements LoaderManager.LoaderCallbacks<RESTResponse> {
	/* Private constants ---------------------------------------------------------------- */
	private static final String TAG = ETMTrainerLessonsActivity.class.getSimpleName();

	private static final int LOADER_LESSONS_ID = 0;

	private TextView		mStatus;
	private ProgressBar		mProgress;

	private LoaderManager	mLoaderManager;
	private AppPreferences	mPrefs;



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.etm_trainer_lessons_activity);

		/* locate the views */
		mStatus = (TextView)findViewById(R.id.etm_trainer_lessons_status);
		mProgress = (ProgressBar)findViewById(R.id.etm_trainer_lessons_progressbar);

		mProgress.setVisibility(View.INVISIBLE);

		mPrefs = new AppPreferences(this);
		mLoaderManager = getSupportLoaderManager();

		// With null, the status shows only the current token and a null result line, and the
		// lesson loop is skipped.
		showStatus(null);
	}
	
	public void onClickedGetLessons(View v) {
		// No arguments are passed, because onCreateLoader reads the token itself. restartLoader
		// replaces any earlier loader for this id, so each click issues a new request.
		mLoaderManager.restartLoader(LOADER_LESSONS_ID, null, this);
	}

	private void showStatus(RESTResponse result) {
		String token = mPrefs.getTrainerAuthToken().getToken();
		StringBuilder sb = new StringBuilder(256);

		sb.append(String.format("Curr token: %s\n", token));

		sb.append(String.format("%s\n", result));
		
		/* if data is available, add the list of imported lessons... */
		if (result != null && result.data != null) {
			TrainerImportSettings tis = (TrainerImportSettings)result.data;
			List<TrainerImportLesson> lessons = tis.getImportLessons();
			
			for (TrainerImportLesson lecture : lessons) {
				sb.append(String.format(" * %s - %s\n", lecture.getId(), lecture.getTitle()));
			}
		}

		mStatus.setText(sb.toString());
	}

	@Override
	public Loader<RESTResponse> onCreateLoader(int id, Bundle args) {
		mProgress.setVisibility(View.VISIBLE);

		// The token is read when the loader is created, so a login done between clicks is picked
		// up by the next request.
		String token = mPrefs.getTrainerAuthToken().getToken();

		RequestTrainerImportSettings testReq = new RequestTrainerImportSettings(this, 
				token, Dictionary.DE_EN, Language.GERMAN);

		testReq.setTestDelay(3000);

		return testReq;
	}

	@Override
	public void onLoadFinished(Loader<RESTResponse> loader, RESTResponse result) {
		// Unlike the auth screen, this screen does not destroy the loader after use; the next
		// click replaces it through restartLoader.
		mProgress.setVisibility(View.INVISIBLE);
		showStatus(result);
	}

	@Override
	public void onLoaderReset(Loader<RESTResponse> loader) {
	}

}
