/*
 * Runs both io() and ui() work on the calling thread, so reactive chains finish synchronously in
 * tests.
 */
package com.draritia.onlinedictionary.utils

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

class TestSchedulersProvider : SchedulersProvider{
    override fun io(): Scheduler {
        return Schedulers.trampoline()
    }

    override fun ui(): Scheduler {
        return Schedulers.trampoline()
    }
}
