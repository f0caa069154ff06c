package com.draritia.onlinedictionary.ocr

/**
 * "und" is the BCP 47 code for an undetermined language.
 */
private const val UNDEFINED_LANGUAGE = "und"
