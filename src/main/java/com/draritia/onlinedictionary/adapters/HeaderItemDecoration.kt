/*
 * Draws a pinned copy of the current section header over the top of a RecyclerView and routes taps
 * on it. onDrawOver takes the top visible item, walks back with isHeader to its header, and builds
 * and binds a separate view holder for it, cached in currentHeader until the header position or
 * type changes, the whole dataset changes, or the list is laid out again. The header is drawn
 * fixed at the top, or pushed up once the next header reaches it. That push offset is kept in
 * currentStickyHeaderTranslation, which the touch code uses to hit-test events and shift them
 * before passing taps and long presses to a holder that implements StickyHeaderTouchListener.
 */
package com.draritia.onlinedictionary.adapters

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.RecyclerView

import com.draritia.onlinedictionary.views.TouchInterceptingRecyclerView

/**
 * isHeader is asked about positions walking back from the top item and about the adapter position
 * of every visible child.
 */
class HeaderItemDecoration(
    parent: TouchInterceptingRecyclerView,
    private val shouldFadeOutHeader: Boolean = false,
    private val isHeader: (itemPosition: Int) -> Boolean
) : RecyclerView.ItemDecoration() {

    /**
     * Turns the shifted events from handleStickyHeaderEvent into single taps and long presses for
     * the pinned holder.
     */
    private val gestureDetector: GestureDetectorCompat

    /** pair.first : item position; pair.second : view holder */
    private var currentHeader: Pair<Int, RecyclerView.ViewHolder>? = null
    /**
     * Vertical draw offset of the pinned header: drawHeader sets it to 0, and moveHeader sets it
     * to the next header's top minus this header's height, e.g. top 30 and height 48 give -18.
     */
    private var currentStickyHeaderTranslation = 0

    init {
        gestureDetector = GestureDetectorCompat(
            parent.context, object :
                GestureDetector.SimpleOnGestureListener() {

                // Claiming the down event lets the detector keep tracking the gesture, so it can
                // report the tap-up or long press that follows.
                override fun onDown(e: MotionEvent): Boolean {
                    return true
                }

                override fun onSingleTapUp(event: MotionEvent): Boolean {
                    // Reads the field at event time, so the tap goes to whichever holder is cached
                    // now.
                    val sticky = currentHeader?.second
                    if (sticky is StickyHeaderTouchListener) {
                        sticky.onClickWhenPinned(event)
                        return true
                    }
                    return false
                }

                override fun onLongPress(event: MotionEvent) {
                    val sticky = currentHeader?.second
                    if (sticky is StickyHeaderTouchListener) {
                        sticky.onLongClickWhenPinned(event)
                    }
                }
            })

        // The adapter must already be set on the list when this decoration is built, or no
        // observer is registered; only full dataset changes clear the cache, while item-level
        // notifications rely on the position and type check in getHeaderViewForItem.
        parent.adapter?.registerAdapterDataObserver(object :
            RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                currentHeader = null
            }
        })

        (parent as View).addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> currentHeader = null }

        // Steals the gesture from the list's children only when the touch lands inside the pinned
        // header and that holder handles touches.
        parent.setOnInterceptTouchEventListener(object : TouchInterceptingRecyclerView.OnInterceptTouchEventListener {
            override fun onInterceptTouchEvent(
                recyclerView: TouchInterceptingRecyclerView,
                motionEvent: MotionEvent,
                disallowIntercept: Boolean
            ): Boolean {
                // Continue normal handling if we're just scrolling
                if (motionEvent.action == 2 || !touchedStickyHeader(motionEvent)) {
                    return false
                }

                if (currentHeader?.second is StickyHeaderTouchListener) {
                    return true
                }
                return false
            }

            override fun onTouchEvent(
                recyclerView: TouchInterceptingRecyclerView,
                motionEvent: MotionEvent
            ): Boolean {
                // Each event is checked against the header bounds again, so only events inside the
                // pinned header reach the gesture detector.
                if (currentHeader?.second is StickyHeaderTouchListener && touchedStickyHeader(motionEvent)) {
                    handleStickyHeaderEvent(motionEvent)
                    currentHeader?.let {
                        // Make sure View holder gets redrawn in response to a touch event to mimic RecyclerView children.
                        val (position, _) = it
                        // Marking the header's position changed and requesting layout leads to a
                        // layout pass; the layout listener above then clears currentHeader, so the
                        // next draw binds a new holder that shows the touched state.
                        recyclerView.adapter?.notifyItemChanged(position)
                        recyclerView.requestLayout()
                    }
                }
                // We never consume touch events whether we handled them or not
                return false
            }
        })
    }

    private fun handleStickyHeaderEvent(originalEvent: MotionEvent) {
        // Works on a copy so the list's own event is left as it is; moving it by the opposite of
        // the draw offset puts its coordinates in the header as drawn, and the copy is recycled
        // afterwards.
        val event = MotionEvent.obtain(originalEvent)
        event.offsetLocation(0f, -currentStickyHeaderTranslation.toFloat())
        gestureDetector.onTouchEvent(event)
        event.recycle()
    }

    /**
     * Figure out if user has touched within current view holder bounds.
     *
     * @param motionEvent that generated the touch event
     * @return true if the event is within view holder bounds, false otherwise
     */
    private fun touchedStickyHeader(motionEvent: MotionEvent): Boolean {
        val y = motionEvent.y
        val headerBottom = currentHeader?.second?.itemView?.bottom ?: 0
        // Only the bottom edge is tested, so any touch above the drawn bottom counts, e.g. bottom
        // 48 and offset -18 accept y up to 30; with no cached header the limit is just the offset.
        return y <= headerBottom + currentStickyHeaderTranslation
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: androidx.recyclerview.widget.RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // The child under the top-left padded corner decides which section is showing; with no
        // child there nothing is drawn.
        val topChild = parent.findChildViewUnder(parent.paddingLeft.toFloat(), parent.paddingTop.toFloat())
            ?: return
        val topChildPosition = parent.getChildAdapterPosition(topChild)
        // A child without a known adapter position skips drawing for this frame.
        if (topChildPosition == RecyclerView.NO_POSITION) return

        val currentHeader = getHeaderViewForItem(topChildPosition, parent) ?: return
        // When another header row has reached the pinned one, the pinned one is pushed up instead
        // of drawn fixed.
        val headerBottom: View? = getHeaderInContact(parent, currentHeader)
        if (headerBottom != null) {
            moveHeader(c, currentHeader, headerBottom, parent.paddingTop)
        } else {
            drawHeader(c, currentHeader, parent.paddingTop)
        }
    }

    /**
     * Determine the header View for the first visible item
     *
     * @param itemPosition first visible item position
     * @param parent RecyclerView
     * @return header View for first visible item
     */
    private fun getHeaderViewForItem(itemPosition: Int, parent: RecyclerView): View? {
        parent.adapter ?: return null
        val headerPosition = getHeaderPositionForItem(itemPosition)
        if (headerPosition == RecyclerView.NO_POSITION) return null
        val headerType = parent.adapter?.getItemViewType(headerPosition) ?: return null
        // The cached holder is reused only when both the header position and its view type match;
        // otherwise a new holder is created outside the list's recycling and bound directly.
        if (currentHeader?.first != headerPosition || currentHeader?.second?.itemViewType != headerType) {
            val newHeader = parent.adapter?.createViewHolder(parent, headerType)
            if (newHeader != null) {
                parent.adapter?.onBindViewHolder(newHeader, headerPosition)
                // Force the layout to be exactly the width of the parent
                fixLayoutSize(parent, newHeader.itemView)
                currentHeader = Pair(headerPosition, newHeader)
            }
            return newHeader?.itemView
        }
        return currentHeader?.second?.itemView
    }

    /**
     * Scroll the header so that it's flush against the view holder that replaces it.
     *
     * @param c Canvas
     * @param currentHeader currently visible header
     * @param nextHeader the view holder replacing the current one
     * @param topOffset parentPaddingTop
     */
    private fun moveHeader(c: Canvas, currentHeader: View, nextHeader: View, topOffset: Int) {
        c.save()
        // Without fading, drawing is clipped to the header's fixed slot at the top, so the part
        // pushed above topOffset is cut off.
        if (!shouldFadeOutHeader) {
            c.clipRect(0, topOffset, c.width, topOffset + currentHeader.height)
        } else {
            val headerBottom = nextHeader.top - topOffset
            val headerHeightApproaching = nextHeader.height.toFloat()
            // Alpha follows how far the next header's top sits below topOffset compared with that
            // header's height, e.g. top 40, offset 0 and height 80 give 40 / 80 * 255 = 127.
            val headerTranslucency: Int = (headerBottom / headerHeightApproaching * 255).toInt()
            c.saveLayerAlpha(RectF(0f, 0f, c.width.toFloat(), c.height.toFloat()), headerTranslucency)
        }
        currentStickyHeaderTranslation = nextHeader.top - currentHeader.height
        c.translate(0f, currentStickyHeaderTranslation.toFloat())
        currentHeader.draw(c)
        // saveLayerAlpha pushed a second save, so the faded path restores twice to keep the canvas
        // stack balanced.
        if (shouldFadeOutHeader) {
            c.restore()
        }
        c.restore()
    }

    private fun drawHeader(c: Canvas, header: View, topOffset: Int) {
        // Resetting the offset keeps touch hit-testing in line with a fully pinned header.
        currentStickyHeaderTranslation = 0
        c.save()
        c.translate(0f, topOffset.toFloat())
        header.draw(c)
        c.restore()
    }

    /**
     * Returns the view currently in contact with the sticky header, or null if none.
     *
     * @param parent RecyclerView
     * @param stickyHeader the current sticky header view
     * @return header view touching the currently pinned header
     */
    private fun getHeaderInContact(parent: RecyclerView, stickyHeader: View): View? {
        // Returns the first visible header row that vertically overlaps the pinned header's area
        // and does not start above the top padding.
        for (i in 0 until parent.childCount) {
            val child: View = parent.getChildAt(i)
            val adapterPosition = parent.getChildAdapterPosition(child)
            if (isHeader(adapterPosition)) {
                // The pinned header is laid out at 0,0 by fixLayoutSize, so adding paddingTop
                // gives where drawHeader shows it.
                val childBounds = Rect(
                    stickyHeader.left,
                    stickyHeader.top + parent.paddingTop,
                    stickyHeader.right,
                    stickyHeader.bottom + parent.paddingTop
                )
                val childInContact = Rect()
                // Includes decoration insets and margins, so contact starts where the row's space
                // starts.
                parent.getDecoratedBoundsWithMargins(child, childInContact)
                if (childBounds.overlapVertically(childInContact) && childInContact.top >= parent.paddingTop) {
                    return child
                }
            }
        }
        return null
    }

    private fun Rect.overlapVertically(otherRect: Rect): Boolean {
        // Comparisons are strict, so rects that only share an edge, e.g. a bottom of 48 and a top
        // of 48, do not overlap.
        return (top < otherRect.bottom && otherRect.top < bottom)
    }

    private fun fixLayoutSize(parent: ViewGroup, view: View) {

        // Specs for parent (RecyclerView)
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        // An UNSPECIFIED height lets the header take its own height instead of being capped by the
        // list's.
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)

        // Specs for children (headers)
        val childWidthSpec: Int = ViewGroup.getChildMeasureSpec(
            widthSpec, parent.paddingLeft + parent.paddingRight, view.layoutParams.width
        )
        val childHeightSpec: Int = ViewGroup.getChildMeasureSpec(
            heightSpec, parent.paddingTop + parent.paddingBottom, view.layoutParams.height
        )
        view.measure(childWidthSpec, childHeightSpec)
        // Lays the view out at 0,0 with its measured size, whose width is the list width minus
        // horizontal padding for a match_parent header; the draw methods then move the canvas to
        // place it.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    /**
     * Walks back to the nearest position for which isHeader is true, e.g. item 7 with headers at 2
     * and 5 gives 5, or NO_POSITION if none is found down to 0; the do-while tests itemPosition
     * first, so a header row maps to itself.
     */
    private fun getHeaderPositionForItem(itemPosition: Int): Int {
        var headerPosition = RecyclerView.NO_POSITION
        var currentPosition = itemPosition
        do {
            if (isHeader(currentPosition)) {
                headerPosition = currentPosition
                break
            }
            currentPosition -= 1
        } while (currentPosition >= 0)
        return headerPosition
    }
}

/**
 * Runs the action after every layout of this view, not just the next one, and the listener is
 * never removed.
 */
fun View.doOnEachNextLayout(action: (view: View) -> Unit) {
    return this.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ -> action.invoke(v) }
}
