/*
 * Declares storage of conversation histories addressed by uuid string: add one, read one or all,
 * delete one or all; reads emit once as Single, writes only complete or fail.
 */
package com.draritia.onlinedictionary.domain.repository

import com.draritia.onlinedictionary.domain.model.DomainConversationHistory

import io.reactivex.Completable
import io.reactivex.Single

interface ConversationHistoryRepository {

    fun addConversationHistory(conversationHistory: DomainConversationHistory): Completable

    fun deleteAllConversationHistories(): Completable

    fun deleteConversationHistory(uuid: String): Completable

    fun getAllConversationHistories(): Single<List<DomainConversationHistory>>

    fun getConversationHistory(uuid: String): Single<DomainConversationHistory>
}
