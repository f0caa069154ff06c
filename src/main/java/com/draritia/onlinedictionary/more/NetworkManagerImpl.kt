/*
 * Tracks internet reachability through a ConnectivityManager callback registered once at
 * construction, which feeds true or false into a shared BehaviorSubject. isInternetAvailable
 * instead polls the active network on demand, so the two answers can differ.
 */
package com.draritia.onlinedictionary.more

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

import androidx.core.content.ContextCompat

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class NetworkManagerImpl(private val context: Context) : NetworkManager {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Replays the latest status to new subscribers. Until the first callback arrives it holds no
     * value, so subscribers wait.
     */
    private val networkStatusSubject = BehaviorSubject.create<Boolean>()

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            networkStatusSubject.onNext(true)
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            networkStatusSubject.onNext(false)
        }

        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities
        ) {
            val internetConnectionAvailable =
                networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            val networkStable =
                networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            // Both INTERNET and VALIDATED are required: a network that has INTERNET but not
            // VALIDATED emits false, even right after onAvailable emitted true.
            networkStatusSubject.onNext(internetConnectionAvailable && networkStable)
        }
    }

    init {
        // The request matches only networks that offer INTERNET, so callbacks fire for those
        // networks alone.
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(), networkCallback
        )
    }

    override fun isInternetAvailable(): Boolean {
        val connectivityManager = ContextCompat.getSystemService(context, ConnectivityManager::class.java)
        val activeNetworkInfo = connectivityManager?.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    override fun observeInternetAvailability(): Observable<Boolean> {
        // Drops repeats, such as onAvailable true followed by a validated capability change true,
        // so observers see only transitions.
        return networkStatusSubject.distinctUntilChanged()
    }
}
