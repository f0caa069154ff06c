/*
 * Supplies RxJava's IO pool for background work and the Android main thread for delivering results
 * in the running app.
 */
package com.draritia.onlinedictionary.utils

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class PresentationSchedulersProvider : SchedulersProvider {
    override fun io(): Scheduler {
        return Schedulers.io()
    }

    override fun ui(): Scheduler {
        return AndroidSchedulers.mainThread()
    }
}
