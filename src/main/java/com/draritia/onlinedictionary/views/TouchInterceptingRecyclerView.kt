package com.draritia.onlinedictionary.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView whose touch handling can be overridden by an [OnInterceptTouchEventListener]:
 * onInterceptTouchEvent() and onTouchEvent() consult the listener and force
 * consuming events if needed.
 */
class TouchInterceptingRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RecyclerView(context, attrs) {

    interface OnInterceptTouchEventListener {

        /**
         * Attempt to force intercepting touch events, before RecyclerView even look at the down motion.
         * @return has intercepted touch event
         */
        fun onInterceptTouchEvent(
            recyclerView: TouchInterceptingRecyclerView,
            motionEvent: MotionEvent,
            disallowIntercept: Boolean,
        ): Boolean

        /**
         * Attempt to force handling touch events before RecyclerView processes them.
         * @return need to override handling
         */
        fun onTouchEvent(
            recyclerView: TouchInterceptingRecyclerView,
            motionEvent: MotionEvent,
        ): Boolean
    }

    /**
     * No-op fallback, so the listener field is never null and RecyclerView keeps its default
     * handling.
     */
    private class DummyInterceptTouchEventListener : OnInterceptTouchEventListener {
        override fun onInterceptTouchEvent(
            recyclerView: TouchInterceptingRecyclerView,
            motionEvent: MotionEvent,
            disallowIntercept: Boolean,
        ): Boolean = false

        override fun onTouchEvent(
            recyclerView: TouchInterceptingRecyclerView,
            motionEvent: MotionEvent,
        ): Boolean = false
    }

    private val dummyListener: OnInterceptTouchEventListener = DummyInterceptTouchEventListener()

    private var mInterceptTouchEventListener: OnInterceptTouchEventListener = dummyListener
    private var mDisallowIntercept = false

    /**
     * Forwards to the parent as the default does, and keeps the flag so the listener sees it and
     * forced interception is blocked.
     */
    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        parent.requestDisallowInterceptTouchEvent(disallowIntercept)
        mDisallowIntercept = disallowIntercept
    }

    fun setOnInterceptTouchEventListener(
        interceptTouchEventListener: OnInterceptTouchEventListener?,
    ) {
        mInterceptTouchEventListener = interceptTouchEventListener ?: dummyListener
    }

    /**
     * A listener result of true forces interception only while no child has disallowed it, and
     * then RecyclerView's own check is skipped. The listener is always called first, even while
     * interception is disallowed.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return (mInterceptTouchEventListener.onInterceptTouchEvent(this, ev, mDisallowIntercept) &&
            !mDisallowIntercept
            || super.onInterceptTouchEvent(ev))
    }

    /**
     * A listener result of true consumes the event and skips RecyclerView's own scroll and fling
     * handling.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return (
            mInterceptTouchEventListener.onTouchEvent(this, event)
                || super.onTouchEvent(event)
            )
    }
}
