// Stand-in for the RxBinding 1 class com.a.a.b.a_2, with only the member its caller uses:
// a(view) = an rx.Observable emitting one (null) Void item per click on the view; subscribing
// sets the view's click listener.
package com.a.a.b;

import android.view.View;

import rx.Observable;

public final class a_2 {

    public static Observable<Void> a(final View view) {
        return new Observable<Void>(consumer -> view.setOnClickListener(v -> {
            try {
                consumer.accept(null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        })) {
        };
    }
}
