/*
 * Downloads one offline dictionary described by a JSON intent extra, installs it into the app's
 * files directory, and reports progress through notifications, preferences and event-bus posts.
 * onHandleIntent decodes the dictionary and starts a foreground notification. It then requests
 * text-to-speech packets and starts the zip download. On success, the old dictionary and its files
 * are removed, the zip is unzipped and deleted, and database indexes are fixed. The preference
 * flag "is downloading" is set before the download, and every shown end path resets it through
 * finish().
 */
package com.draritia.onlinedictionary.offlinedictionaries;

import android.app.IntentService;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationManagerCompat;

import com.google.gson.Gson;
import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.ResultsApplication;
import com.draritia.onlinedictionary.domain.model.logic.offline.OfflineDictionaryModel;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.domain.repository.OfflineDictionariesProvider;
import com.draritia.onlinedictionary.domain.repository.OfflineDictionariesRepository;
import com.draritia.onlinedictionary.domain.repository.OfflineDictionaryRepository;
import com.draritia.onlinedictionary.domain.usecases.EmptyCompletableObserver;
import com.draritia.onlinedictionary.domain.usecases.EmptyObservableObserver;
import com.draritia.onlinedictionary.domain.usecases.offline.DeleteDictionaryFilesUseCase;
import com.draritia.onlinedictionary.eventbus.EventBusManager;
import com.draritia.onlinedictionary.pronunciation.TextToSpeechDownloader;
import com.draritia.onlinedictionary.splash.SplashActivity;
import com.draritia.onlinedictionary.utils.FileUtils;
import com.draritia.onlinedictionary.utils.PonsNotificationManager;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Named;

public class OfflineDictionariesDownloadService extends IntentService {

    /**
     * Passed to IntentService, which uses it as the name of its worker thread.
     */
    private static final String SERVICE_NAME = "OfflineDictionariesDownloadService";
    /**
     * Key of the extra holding the dictionary as JSON, written by getServiceIntent and read back
     * in onHandleIntent.
     */
    private static final String DICTIONARY_JSON_EXTRA = "dictionary_json";
    private static final String DICTIONARY_ZIP_FILENAME = "dictionary.zip";
    private static final String SLASH_SEPARATOR = "/";
    /**
     * The foreground notification uses this id; showInstallingNotification later reuses it to
     * replace the "downloading" text in place.
     */
    private static final int FOREGROUND_NOTIFICATION_ID = 600;
    /**
     * A separate id for the final success or error message, so it can stay after the foreground
     * notification ends.
     */
    private static final int ON_FINISH_NOTIFICATION_ID = 601;
    /**
     * Must be able to parse the JSON that the Gson passed to getServiceIntent produced, since
     * encoding and decoding use different instances.
     */
    @Inject
    @Named("offlineDictionaryGson")
    Gson gson;
    @Inject
    OfflineDictionariesRepository offlineDictionariesRepository;
    @Inject
    OfflineDictionaryRepository offlineDictionaryRepository;
    @Inject
    EventBusManager eventBusManager;
    @Inject
    OfflineDictionariesProvider offlineDictionariesProvider;
    @Inject
    AppPreferences preferences;
    @Inject
    DeleteDictionaryFilesUseCase deleteDictionaryFilesUseCase;
    @Inject
    TextToSpeechDownloader textToSpeechDownloader;
    @Inject
    PonsNotificationManager ponsNotificationManager;

    public OfflineDictionariesDownloadService() {
        this(SERVICE_NAME);
    }

    /**
     * The parameter shadows the constant of the same name; the no-argument constructor passes that
     * constant through.
     */
    public OfflineDictionariesDownloadService(String SERVICE_NAME) {
        super(SERVICE_NAME);
    }

    /**
     * Callers build the start intent here so the extra key and the JSON shape match what
     * onHandleIntent expects.
     */
    public static Intent getServiceIntent(Context context, OfflineDictionaryModel dictionary, Gson gson) {
        Intent intent = new Intent(context, OfflineDictionariesDownloadService.class);
        intent.putExtra(DICTIONARY_JSON_EXTRA, gson.toJson(dictionary, OfflineDictionaryModel.class));
        return intent;
    }

    @Override
    public void onCreate() {
        // Fields are injected here because onCreate runs before any onHandleIntent call that reads
        // them.
        super.onCreate();
        ((ResultsApplication) getApplication()).getApplicationComponent().inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String dictionaryJson = intent.getStringExtra(DICTIONARY_JSON_EXTRA);
        OfflineDictionaryModel dictionary = gson.fromJson(dictionaryJson, OfflineDictionaryModel.class);

        // Clears any success or error notification left by an earlier run before the new
        // foreground notification appears.
        NotificationManagerCompat.from(this).cancelAll();
        startForeground(FOREGROUND_NOTIFICATION_ID, createNotification(getString(R.string.downloading)));

        // The text-to-speech requests are issued first and nothing here waits for their result
        // before the dictionary download starts.
        triggerOfflineTtsPacketsDownloading(dictionary);
        downloadAndLoadDictionaryFile(dictionary);
    }

    /**
     * Requests offline text-to-speech packets for both languages of the dictionary.
     */
    private void triggerOfflineTtsPacketsDownloading(OfflineDictionaryModel dictionary) {
        textToSpeechDownloader.downloadLanguage(dictionary.getFirstLanguageCode());
        textToSpeechDownloader.downloadLanguage(dictionary.getSecondLanguageCode());
    }

    private void downloadAndLoadDictionaryFile(OfflineDictionaryModel dictionary) {
        // For a dictionary with code "deen" this gives "deen_dictionary.zip", so zips of different
        // dictionaries do not share a name.
        String zipFilename = dictionary.getCode() + "_" + DICTIONARY_ZIP_FILENAME;
        // Sets the downloading flag before subscribing; the error path and both completion paths
        // clear it again through finish().
        notifyDictionaryDownloadStarted();
        offlineDictionariesRepository.downloadDictionary(dictionary, Locale.getDefault().getLanguage(), zipFilename)
                .subscribe(() -> {
                    // Records the code as having a downloaded zip; removeDictionaryZipFile removes
                    // it once the zip is deleted.
                    setDictionaryZipAsDownloaded(dictionary.getCode());
                    removeInstalledDictionaryIfPresentAndInstallNewDictionary(dictionary, zipFilename);
                }, e -> {
                    // A failed download skips installation entirely and leaves the previously
                    // installed dictionary untouched.
                    showErrorNotification();
                    finish();
                });
    }

    private void setDictionaryZipAsDownloaded(String dictionaryCode) {
        // Read, modify and write back the whole set; adding a code that is already present leaves
        // it unchanged.
        Set<String> newDownloadedZips = preferences.getDictionariesCodesForDownloadedZips();
        newDownloadedZips.add(dictionaryCode);
        preferences.setDictionariesCodesForDownloadedZips(newDownloadedZips);
    }

    /**
     * Mirror of setDictionaryZipAsDownloaded; removing an absent code has no effect on the set.
     */
    private void removeDictionaryZipFromDownloaded(String dictionaryCode) {
        Set<String> newDownloadedZips = preferences.getDictionariesCodesForDownloadedZips();
        newDownloadedZips.remove(dictionaryCode);
        preferences.setDictionariesCodesForDownloadedZips(newDownloadedZips);
    }

    private boolean isDictionaryZipDownloaded(String dictionaryCode) {
        return preferences.getDictionariesCodesForDownloadedZips().contains(dictionaryCode);
    }

    /**
     * Unzips downloaded dictionary file into application's files directory and removes downloaded zip file.
     */
    private void unzipAndDeleteDictionaryFile(String zipFilename, OfflineDictionaryModel dictionary) {
        try {
            // The zip lives directly in the files directory, the same directory it is unzipped
            // into.
            String zipFilePath = getApplicationContext().getFilesDir().getPath() + SLASH_SEPARATOR + zipFilename;
            unzipDictionaryFile(zipFilePath);
            removeDictionaryZipFile(dictionary, zipFilePath);
            // If unzipping throws, the steps from here on are skipped, so the zip file and its
            // code in the downloaded set are left in place.
            fixDatabaseIndexesIfNecessaryAndFinish(dictionary);
        } catch (IOException e) {
            showErrorNotification();
            finish();
        }
    }

    private void removeDictionaryZipFile(OfflineDictionaryModel dictionary, String zipFilePath) throws IOException {
        FileUtils.deleteZipFile(zipFilePath);
        removeDictionaryZipFromDownloaded(dictionary.getCode());
    }

    private void unzipDictionaryFile(String zipFilePath) throws IOException {
        File dictionaryFile = new File(zipFilePath);
        FileUtils.unzip(dictionaryFile, new File(getApplicationContext().getFilesDir().getPath()));
    }

    private void removeInstalledDictionaryIfPresentAndInstallNewDictionary(
            OfflineDictionaryModel dictionary, String zipFilename) {
        // Uses the foreground id, so the ongoing notification now reads "installing" instead of
        // "downloading".
        showInstallingNotification();
        // The old entry is dropped from the provider before its files are deleted, and
        // addDownloadedDictionary restores it after the new install.
        offlineDictionariesProvider.removeDownloadedDictionary(dictionary);
        deleteDictionaryFilesUseCase.createUsingDefaultSchedulers(new DeleteDictionaryFilesUseCase.Params(
                dictionary.getFirstLanguageCode(),
                dictionary.getSecondLanguageCode()
        )).subscribe(new EmptyCompletableObserver() {
            @Override
            public void onComplete() {
                unzipAndDeleteDictionaryFile(zipFilename, dictionary);
            }

            // A failed deletion does not stop installation: both outcomes go on to unzip the new
            // files over whatever remains.
            @Override
            public void onError(Throwable e) {
                unzipAndDeleteDictionaryFile(zipFilename, dictionary);
            }
        });
    }

    /**
     * Post all needed events updates after finish of dictionary downloading and unzipping.
     */
    private void onDictionaryDownloadAndUnzipFinish(OfflineDictionaryModel dictionary) {
        // Registers the new dictionary, clears any pending-update mark for it, then tells
        // listeners the dictionary count changed.
        offlineDictionariesProvider.addDownloadedDictionary(dictionary);
        offlineDictionariesProvider.removeDictionaryFromReadyToUpdateIfPresent(dictionary);
        eventBusManager.postOfflineDictionariesAmountChanged();
        showSuccessNotification();
        finish();
    }

    private void fixDatabaseIndexesIfNecessaryAndFinish(OfflineDictionaryModel dictionary) {
        offlineDictionaryRepository.fixDatabaseIndexesIfNecessary(dictionary.getCode())
                .subscribe(new EmptyObservableObserver<Boolean>() {
                    @Override
                    public void onComplete() {
                        onDictionaryDownloadAndUnzipFinish(dictionary);
                    }

                    // An index-fix failure is treated like success, so the user still gets the
                    // success notification.
                    @Override
                    public void onError(Throwable e) {
                        onDictionaryDownloadAndUnzipFinish(dictionary);
                    }
                });
    }

    private void showSuccessNotification() {
        NotificationManagerCompat
                .from(this)
                .notify(ON_FINISH_NOTIFICATION_ID, createNotification(getString(R.string.offline_dictionary_download_success_text)));
    }

    private void showErrorNotification() {
        NotificationManagerCompat
                .from(this)
                .notify(ON_FINISH_NOTIFICATION_ID, createNotification(getString(R.string.offline_dictionary_download_error_text)));
    }

    private void showInstallingNotification() {
        NotificationManagerCompat
                .from(this)
                .notify(FOREGROUND_NOTIFICATION_ID, createNotification(getString(R.string.installing_dictionary)));
    }

    private Notification createNotification(String contentText) {
        Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
        // Tapping any of this service's notifications opens SplashActivity with this flag set.
        intent.putExtra("launch_shop_screen", true);
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent,
                PendingIntent.FLAG_IMMUTABLE);

        return ponsNotificationManager.defaultNotificationBuilder(contentText)
                .setContentIntent(pendingIntent)
                .build();
    }

    /**
     * Every end path runs through here: it clears the downloading flag, posts the end event, then
     * stops the service.
     */
    private void finish() {
        notifyDictionaryDownloadEnded();
        stopSelf();
    }

    private void notifyDictionaryDownloadStarted() {
        preferences.setIsDownloadingOfflineDictionary(true);
    }

    private void notifyDictionaryDownloadEnded() {
        preferences.setIsDownloadingOfflineDictionary(false);
        eventBusManager.postOfflineDictionaryDownloadEnded();
    }
}
