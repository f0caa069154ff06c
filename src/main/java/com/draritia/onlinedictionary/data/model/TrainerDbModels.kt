/*
 * String keys for trainer records, all private, so only this file can use them.
 */
package com.draritia.onlinedictionary.data.model

private const val HEADER = "header"
private const val LESSON_ID = "lessonId"
private const val HEADWORD = "headword"
private const val TARGET_TRANSLATION = "targetTranslation"
private const val SOURCE_TRANSLATION = "sourceTranslation"
private const val FLIP = "flip"
/**
 * Because it is private at top level, this does not clash with the same-named SOURCE_LANGUAGE in
 * VoiceTranslateDbModels.kt.
 */
private const val SOURCE_LANGUAGE = "sourceLanguage"
private const val DICTIONARY_LANGUAGE_PAIR = "dictionaryLanguagePair"
