/*
 * Runs as a background job that downloads one offline dictionary package, replaces any installed
 * copy, unpacks it into the app's files directory and records its status. createWork reads the
 * product, subscription and free-product flag from the input data, starts text-to-speech downloads
 * for both languages, and then chains download, delete, unzip and status update as one Single. The
 * status is set to DOWNLOADING when the chain is subscribed and back to NOT_DOWNLOADED if any step
 * errors. The notification built by createForegroundInfo has one fixed notification id, so its
 * text changes from downloading to installing within a single notification.
 */
package com.draritia.onlinedictionary.more.domain

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
import android.os.Build
import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.work.ForegroundInfo
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.draritia.onlinedictionary.more.R
import com.draritia.onlinedictionary.more.domain.models.DictionaryDownloadStatus
import com.draritia.onlinedictionary.more.domain.models.OfflineDictionaryProduct
import com.draritia.onlinedictionary.more.domain.models.firstLanguageCode
import com.draritia.onlinedictionary.more.domain.models.secondLanguageCode
import com.draritia.onlinedictionary.more.domain.repositories.OfflineRepository
import com.draritia.onlinedictionary.more.domain.usecases.UpdateDownloadedDictionaryActivityUseCase
import com.draritia.onlinedictionary.more.ui.screens.offline.OfflineActivity
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Locale
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DictionaryDownloadWorker(
    context: Context,
    params: WorkerParameters,
) : RxWorker(context, params),
    KoinComponent {

    private val offlineRepository: OfflineRepository by inject()
    private val updateDownloadedDictionaryActivityUseCase: UpdateDownloadedDictionaryActivityUseCase by inject()
    private val textToSpeechDownloader: TextToSpeechDownloader by inject()

    override fun createWork(): Single<Result> {
        // The product name and subscription id are required; if either key is absent the job ends
        // with failure before any status is changed or any download starts.
        val productName = inputData.getString(DICTIONARY_PRODUCT) ?: return Single.just(Result.failure())
        val subscriptionId = inputData.getString(SUBCRIPTION_ID) ?: return Single.just(Result.failure())
        val isFreeProduct = inputData.getBoolean(IS_FREE_PRODUCT, false)
        val offlineDictionaryProduct = OfflineDictionaryProduct.valueOf(productName)
        // The speech downloads start immediately and outside the Rx chain, so a later dictionary
        // failure does not cancel them.
        triggerOfflineTtsPacketsDownloading(offlineDictionaryProduct)
        return downloadAndLoadDictionaryFile(offlineDictionaryProduct, isFreeProduct, subscriptionId)
            .flatMap { removeInstalledDictionaryIfPresent(it, offlineDictionaryProduct) }
            .flatMapCompletable { unzipAndDeleteDictionaryFile(it) }
            .andThen(
                Completable.defer {
                    offlineRepository.setStatus(offlineDictionaryProduct, DictionaryDownloadStatus.DOWNLOADED)
                    updateDownloadedDictionaryActivityUseCase.execute()
                }
            )
            .andThen(Single.just(Result.success()))
            .doOnSubscribe {
                offlineRepository.setStatus(offlineDictionaryProduct, DictionaryDownloadStatus.DOWNLOADING)
            }
            .doOnError {
                offlineRepository.setStatus(offlineDictionaryProduct, DictionaryDownloadStatus.NOT_DOWNLOADED)
            }
    }

    private fun triggerOfflineTtsPacketsDownloading(products: OfflineDictionaryProduct) {
        textToSpeechDownloader.downloadLanguage(products.firstLanguageCode)
        textToSpeechDownloader.downloadLanguage(products.secondLanguageCode)
    }

    private fun downloadAndLoadDictionaryFile(
        offlineDictionaryProduct: OfflineDictionaryProduct,
        isFreeProduct: Boolean,
        subscriptionId: String
    ): Single<String> {
        setForeground(createForegroundInfo(R.string.downloading))
        // With a first dictionary index of "abc", the name becomes "abc_dictionary.zip"; an empty
        // index collection makes first() throw.
        val filename = "${offlineDictionaryProduct.dictionaryIndexes.first()}_$DICTIONARY_ZIP_FILENAME"
        return offlineRepository
            .downloadDictionary(subscriptionId, offlineDictionaryProduct, Locale.getDefault().language, filename, isFreeProduct)
            .toSingleDefault(filename)
    }

    private fun removeInstalledDictionaryIfPresent(
        filename: String,
        offlineDictionaryProduct: OfflineDictionaryProduct
    ): Single<String> {
        setForeground(createForegroundInfo(R.string.installing_dictionary))
        return offlineRepository.deleteDictionary(offlineDictionaryProduct)
            .andThen(Single.just(filename))
    }

    private fun unzipAndDeleteDictionaryFile(filename: String): Completable {
        return Completable.fromCallable {
            // This path must match the name written by downloadDictionary, which is assumed here
            // to be directly under filesDir.
            val filePathName = "${applicationContext.filesDir.path}$SLASH_SEPARATOR$filename"
            unzipDictionaryFile(filePathName)
            // The zip is deleted only after extraction succeeds, and a missing zip makes
            // deleteZipFile throw, failing the chain.
            removeDictionaryZipFile(filePathName)
        }.subscribeOn(Schedulers.io())
    }

    private fun removeDictionaryZipFile(filePathName: String) {
        FileUtils.deleteZipFile(filePathName)
    }

    private fun unzipDictionaryFile(filePathName: String) {
        FileUtils.unzip(File(filePathName), File(applicationContext.filesDir.path))
    }

    private fun createForegroundInfo(@StringRes titleId: Int): ForegroundInfo {
        val intent = Intent(applicationContext, OfflineActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val pendingIntent =
            PendingIntent.getActivity(applicationContext, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        // On Android O and later a notification needs its channel to exist before it is posted;
        // creating it again with the same id is allowed.
        createChannel()
        val notification = NotificationCompat.Builder(applicationContext, NOTIFICATION_CHANNEL_ID)
            .apply {
                setContentText(applicationContext.getString(titleId))
                setSmallIcon(R.drawable.chat_left)
                color = applicationContext.getColor(R.color.pons_green)
                setOngoing(true)
                setContentIntent(pendingIntent)
            }.build()
        // The service-type argument is passed only from Android Q onward, where that
        // ForegroundInfo constructor is available.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ForegroundInfo(FOREGROUND_NOTIFICATION_ID, notification, FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        else ForegroundInfo(FOREGROUND_NOTIFICATION_ID, notification)
    }

    private fun createChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val chan = NotificationChannel(
                NOTIFICATION_CHANNEL_ID,
                applicationContext.getString(R.string.offline_dictionary_details_download_dictionary),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            val service = ContextCompat.getSystemService(applicationContext, NotificationManager::class.java)
            service?.createNotificationChannel(chan)
        }
    }

    companion object {
        /**
         * The three public keys are the input-data names callers use when enqueueing this worker;
         * IS_FREE_PRODUCT defaults to false when absent.
         */
        const val DICTIONARY_PRODUCT = "dictionary_product"
        const val SUBCRIPTION_ID = "subscription_id"
        const val IS_FREE_PRODUCT = "is_free_product"
        private const val NOTIFICATION_CHANNEL_ID = "pons_channel"
        private const val SLASH_SEPARATOR = "/"
        private const val DICTIONARY_ZIP_FILENAME = "dictionary.zip"
        private const val FOREGROUND_NOTIFICATION_ID = 600
    }
}
