/*
 * Tracks whether a dictionary is being downloaded, downloaded, or absent.
 */
package com.draritia.onlinedictionary.more.domain.models

enum class DictionaryDownloadStatus {
    DOWNLOADING, DOWNLOADED, NOT_DOWNLOADED;
}
