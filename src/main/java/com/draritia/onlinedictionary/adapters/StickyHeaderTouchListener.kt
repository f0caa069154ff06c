package com.draritia.onlinedictionary.adapters

import android.view.MotionEvent

/**
 * Implemented by a header's ViewHolder to get gestures while drawn pinned; handling long presses
 * is optional.
 */
interface StickyHeaderTouchListener {
    /**
     * Called when the sticky headers view gets clicked.
     *
     * @param event the touch event
     */
    fun onClickWhenPinned(event: MotionEvent)

    /**
     * Called when the sticky headers view gets a long click.
     *
     * @param event the touch event
     */
    fun onLongClickWhenPinned(event: MotionEvent) {}
}
