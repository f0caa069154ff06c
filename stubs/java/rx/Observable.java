// Stand-in for RxJava 1's Observable, with only the members its callers use (under the names they
// use): a cold stream that runs its source again for each subscriber. Unlike RxJava 2 it carries
// null items (the Void clicks of com.a.a.b.a_2). Functions and schedulers are RxJava 2's.
package rx;

import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

public class Observable<T> {

    /** Pushes the items of one subscription into the given consumer. */
    public interface Source<T> {
        void subscribe(Consumer<? super T> consumer) throws Exception;
    }

    private final Source<T> mSource;

    protected Observable(Source<T> source) {
        mSource = source;
    }

    /** Emits the one item. */
    public static <T> Observable<T> a(final T item) {
        return new Observable<>(consumer -> consumer.accept(item));
    }

    /** Passes on the items that match the predicate. */
    public Observable<T> b(final Predicate<? super T> predicate) {
        return new Observable<>(consumer -> mSource.subscribe(item -> {
            if (predicate.test(item)) {
                consumer.accept(item);
            }
        }));
    }

    /** Passes on each item mapped by the function. */
    public <R> Observable<R> d(final Function<? super T, ? extends R> mapper) {
        return new Observable<R>(consumer -> mSource.subscribe(item -> consumer.accept(mapper.apply(item))));
    }

    /** Subscribes to the source on the scheduler. */
    public Observable<T> b(final Scheduler scheduler) {
        return new Observable<>(consumer -> scheduler.scheduleDirect(() -> run(mSource, consumer)));
    }

    /** Delivers each item on the scheduler. */
    public Observable<T> a(final Scheduler scheduler) {
        return new Observable<>(consumer -> mSource.subscribe(
                item -> scheduler.scheduleDirect(() -> deliver(consumer, item))));
    }

    /** Subscribes with the item consumer; an error is thrown to the caller (there is no error handler). */
    public void b(final Consumer<? super T> onNext) {
        run(mSource, onNext);
    }

    private static <T> void run(Source<T> source, Consumer<? super T> consumer) {
        try {
            source.subscribe(consumer);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static <T> void deliver(Consumer<? super T> consumer, T item) {
        try {
            consumer.accept(item);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
