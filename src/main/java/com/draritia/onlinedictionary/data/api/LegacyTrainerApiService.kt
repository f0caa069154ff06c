/*
 * One Retrofit call POSTs vocabulary data with an X-AuthToken header; the leading slash resolves
 * the path from the host root, not from the base URL path.
 */
package com.draritia.onlinedictionary.data.api

import com.draritia.onlinedictionary.data.model.ApiTrainerExportData
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface LegacyTrainerApiService {

    @POST("/api/vocabulary_import.json")
    fun exportVocabularyToTrainer(@Header("X-AuthToken") authToken: String,
                                  @Body apiTrainerExportData: ApiTrainerExportData): Completable

}
