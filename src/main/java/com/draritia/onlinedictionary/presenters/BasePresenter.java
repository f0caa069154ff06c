package com.draritia.onlinedictionary.presenters;

import com.draritia.onlinedictionary.views.View;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

/**
 * Holds the view weakly and disposes registered subscriptions when the view is unbound.
 */
public abstract class BasePresenter<V extends View> {

    private final CompositeDisposable subscriptionsToUnsubscribeOnUnbindView = new CompositeDisposable();

    private volatile WeakReference<V> view;

    public BasePresenter() {
        super();
    }

    /**
     * Set the view
     */
    public void bindView(V view) {
        // Rebinding is refused while the previous view is still reachable. A view that was already
        // collected may be replaced without unbinding.
        if ((this.view != null) && (this.view.get() != null))
            //noinspection ThrowableInstanceNeverThrown
            throw new IllegalStateException("Previous view is not unbounded! previousView = "); /* TODO add some info (previous view) */
        this.view = new WeakReference<>(view);
    }

    /**
     * Attach itself to EventBus (register)
     */
    public abstract void attach();

    /**
     * Detach itself from EventBus (unregister)
     */
    public abstract void detach();

    protected V getView() {
        return view == null ? null : view.get();
    }

    /**
     * @return true if {@link #bindView(com.draritia.onlinedictionary.views.View)} was called before and {@link #unbindView(com.draritia.onlinedictionary.views.View)} was not called after last bind
     */
    public boolean isViewAttached() {
        return (view != null) && (view.get() != null);
    }

    /**
     * Subscriptions added here are disposed on the next unbindView call.
     */
    protected final void unsubscribeOnUnbindView(Disposable subscription, Disposable... more) {

        subscriptionsToUnsubscribeOnUnbindView.add(subscription);

        for (Disposable subscriptionTmp : more)
            subscriptionsToUnsubscribeOnUnbindView.add(subscriptionTmp);

    }

    /**
     * @param view View to unbind. Must be same as we called {@link #bindView(com.draritia.onlinedictionary.views.View)} previously
     */
    public void unbindView(V view) {

        if (this.view != null) {

            final V previousView = this.view.get();
            // Compares by identity. If the bound view was already collected, get returns null, so
            // passing any non-null view throws.
            if (previousView != view)
                //noinspection ThrowableInstanceNeverThrown
                throw new IllegalStateException("Unexpected view! previousView = " + previousView + ", view to unbind = " + view);

        }

        this.view = null;
        // clear disposes everything but keeps the container usable for the next binding.
        subscriptionsToUnsubscribeOnUnbindView.clear();

    }

}
