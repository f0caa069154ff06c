/*
 * String keys for stored voice-translation conversation history.
 */
package com.draritia.onlinedictionary.data.model

/**
 * HISTORY_UUID is the only public key here, so other files can reference it; the rest are
 * file-private.
 */
const val HISTORY_UUID = "historyUuid"
private const val CONVERSATION_DATE = "conversationDate"
private const val SOURCE_LANGUAGE = "sourceLanguage"
private const val TARGET_LANGUAGE = "targetLanguage"
private const val CONVERSATION_MESSAGES = "conversationMessages"
private const val SOURCE_MESSAGE = "sourceMessage"
private const val TARGET_MESSAGE = "targetMessage"
