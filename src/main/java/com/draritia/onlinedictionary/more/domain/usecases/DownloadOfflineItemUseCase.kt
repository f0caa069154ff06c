/*
 * Schedules a one-time background download of an offline dictionary. It builds network constraints
 * and input data from its Param and wraps them in a work request for DictionaryDownloadWorker. It
 * then hands the request to WorkManager and returns at once, without waiting for the download.
 */
package com.draritia.onlinedictionary.more.domain.usecases

import android.content.Context

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.draritia.onlinedictionary.more.domain.DictionaryDownloadWorker
import com.draritia.onlinedictionary.more.domain.models.OfflineDictionaryProduct
import com.draritia.onlinedictionary.more.domain.usecases.base.BaseParamUseCase

class DownloadOfflineItemUseCase(
  private val appContext: Context,
) : BaseParamUseCase<Unit, DownloadOfflineItemUseCase.Param>() {

  override fun buildUseCase(param: Param) {
    // The work waits until any connected network is available; charging is not required.
    val constraints = Constraints.Builder()
      .setRequiresCharging(false)
      .setRequiredNetworkType(NetworkType.CONNECTED)
      .build()

    // Input keys read by DictionaryDownloadWorker
    val data = Data.Builder()
      .putString("dictionary_product", param.product.name)
      .putBoolean("is_free_product", param.isFreeProduct)
      .putString("subscription_id", param.subscriptionId)
      .build()

    val request = OneTimeWorkRequest.Builder(DictionaryDownloadWorker::class.java)
      .setConstraints(constraints)
      .setInputData(data)
      .build()

    // A plain enqueue is not unique, so calling this twice for the same product schedules two
    // separate downloads.
    WorkManager.getInstance(appContext).enqueue(request)
  }

  /**
   * The product reaches the worker as its name string, not as the object itself.
   */
  data class Param(
    val product: OfflineDictionaryProduct,
    val isFreeProduct: Boolean,
    val subscriptionId: String,
  )
}
