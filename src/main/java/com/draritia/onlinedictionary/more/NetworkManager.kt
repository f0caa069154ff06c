/*
 * Contract for a one-time internet check and for a stream of availability changes.
 */
package com.draritia.onlinedictionary.more

import io.reactivex.Observable

interface NetworkManager {
    fun isInternetAvailable(): Boolean
    fun observeInternetAvailability(): Observable<Boolean>
}
