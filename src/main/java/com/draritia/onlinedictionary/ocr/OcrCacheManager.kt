/*
 * Holds one optional cached OCR result, which removeCache clears.
 */
package com.draritia.onlinedictionary.ocr

class OcrCacheManager(var cachedOcrResult: CachedOcrResult? = null) {

    fun removeCache() {
        cachedOcrResult = null
    }
}
