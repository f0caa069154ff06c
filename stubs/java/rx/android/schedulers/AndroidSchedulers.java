// Stand-in for RxAndroid 1's AndroidSchedulers: the main-thread scheduler of RxAndroid 2.
package rx.android.schedulers;

import io.reactivex.Scheduler;

public final class AndroidSchedulers {

    public static Scheduler mainThread() {
        return io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
    }
}
