// Stand-in for RxJava 1's Schedulers, with only the member its caller uses: c() = RxJava 2's
// I/O (background) scheduler.
package rx.schedulers;

import io.reactivex.Scheduler;

public final class Schedulers {

    public static Scheduler c() {
        return io.reactivex.schedulers.Schedulers.io();
    }
}
