/*
 * Turns a left swipe on a RecyclerView row into a pair of revealed side buttons, delete and more,
 * instead of removing the row. ItemTouchHelper calls onChildDraw on each frame of the swipe. While
 * the buttons are hidden, a touch listener on the RecyclerView waits for the finger to lift. If
 * the row had moved past the combined button width by then, areButtonsVisible latches on and the
 * row is held at least that far left. A second listener then sends taps inside the button boxes to
 * deleteButtonListener or moreButtonListener. An item decoration draws the buttons behind the last
 * drawn row and records their hit boxes, and isSwipingBack makes convertToAbsoluteDirection report
 * no direction so the row is never swiped away; attachToRecyclerView wires both pieces.
 */
package com.draritia.onlinedictionary.voicetranslate

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.draritia.onlinedictionary.R
import com.draritia.onlinedictionary.extensions.removeOnTouchListener
import kotlin.math.min

class VoiceTranslateHistorySwipeController(
    context: Context
) : ItemTouchHelper.Callback() {

    /**
     * The threshold is the full width of both buttons; for example, a 80px dimension gives
     * RIGHT_BUTTONS_WIDTH = 160px.
     */
    private val RIGHT_BUTTONS_NUMBER = 2
    private val SINGLE_BUTTON_WIDTH = context.resources.getDimension(R.dimen.voice_translate_item_side_button_width)
    private val RIGHT_BUTTONS_WIDTH = SINGLE_BUTTON_WIDTH * RIGHT_BUTTONS_NUMBER

    /**
     * Set when a swipe is released past the threshold and cleared only in
     * restoreOriginalItemViewState; while true, onChildDraw never draws the row less than
     * RIGHT_BUTTONS_WIDTH to the left.
     */
    private var areButtonsVisible = false
    private var isSwipingBack = false
    /**
     * Last row passed to onChildDraw; the decoration draws buttons under it whenever it is
     * non-null, so they show during the swipe and not only after the latch.
     */
    private var currentItemViewHolder: RecyclerView.ViewHolder? = null
    /**
     * A button fires only when both ACTION_DOWN and ACTION_UP land in its box; these flags carry
     * the down half until the matching up.
     */
    private var isTouchStartedOnDeleteButton = false
    private var isTouchStartedOnMoreButton = false

    /**
     * Refreshed on every decoration draw and null until the first one, so taps before any drawing
     * hit no button.
     */
    private var deleteButtonBox: RectF? = null
    private var moreButtonBox: RectF? = null

    /**
     * Returned by both touch listeners, so events are never consumed and RecyclerView and
     * ItemTouchHelper still see them.
     */
    private var CLICK_NOT_CONSUMED = false

    var deleteButtonListener: ((position: Int) -> Unit)? = null
    var moreButtonListener: ((position: Int, itemView: View) -> Unit)? = null

    fun attachToRecyclerView(recyclerView: RecyclerView) {
        ItemTouchHelper(this).attachToRecyclerView(recyclerView)
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            // Decoration onDraw runs before the children are drawn, so the buttons sit beneath the
            // sliding row and are uncovered as it moves.
            override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                currentItemViewHolder?.let {
                    drawButtons(c, it)
                }
            }
        })
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Drag is not enabled, so rows are never reordered.
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Drag flags are zero and only LEFT is allowed for swipe.
        return makeMovementFlags(ItemTouchHelper.ACTION_STATE_IDLE, ItemTouchHelper.LEFT)
    }

    override fun convertToAbsoluteDirection(flags: Int, layoutDirection: Int): Int {
        // While swiping back, report no direction so the item is never swiped away
        if (isSwipingBack) {
            // After release this keeps returning 0 for as long as the buttons stay visible; once
            // they are hidden, the next call clears the flag and normal directions come back.
            isSwipingBack = areButtonsVisible
            return 0
        }
        return super.convertToAbsoluteDirection(flags, layoutDirection)
    }

    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                             dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        // Example with RIGHT_BUTTONS_WIDTH 160: when visible, dX -60 draws at -160 and dX -200
        // draws at -200; when hidden, the row is drawn at the raw dX below.
        if (isSwiping(actionState)) {
            if (areButtonsVisible) {
                val x = min(dX, -RIGHT_BUTTONS_WIDTH)
                super.onChildDraw(c, recyclerView, viewHolder, x, dY, actionState, isCurrentlyActive)
            } else {
                // Runs on every frame, replacing the previous listener, so the listener always
                // holds the most recent dX.
                setTouchListenerForFinishingSwipe(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            }
        }
        if (!areButtonsVisible) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        }
        // Recorded after drawing so the decoration's next pass draws the buttons for this row.
        currentItemViewHolder = viewHolder
    }

    private fun drawButtons(c: Canvas, viewHolder: RecyclerView.ViewHolder) {
        val paint = Paint()
        viewHolder.itemView.let { itemView ->
            calculateFirstButtonBox(itemView).let { buttonBox ->
                drawDeleteButton(buttonBox, itemView.context, c, paint)
                // Kept so the touch listeners can hit-test against the same rectangle that was
                // painted.
                deleteButtonBox = buttonBox
            }
            calculateSecondButtonBox(itemView).let { buttonBox ->
                drawMoreButton(buttonBox, itemView.context, c, paint)
                moreButtonBox = buttonBox
            }
        }
    }

    private fun drawDeleteButton(
        buttonBox: RectF,
        context: Context,
        c: Canvas,
        p: Paint
    ) {
        p.color = Color.RED
        // Corner radii of 0 draw a plain rectangle.
        c.drawRoundRect(buttonBox, 0f, 0f, p)
        // If the drawable cannot be created, the red background is still drawn without an icon.
        VectorDrawableCompat.create(context.resources, R.drawable.ic_trash, null)?.let { crossIcon ->
            crossIcon.setTintList(ColorStateList.valueOf(Color.WHITE))
            val (iconWidth, iconHeight) = getDeleteIconSize(context)
            crossIcon.bounds = getCenteredImageBounds(
                buttonBox, iconWidth, iconHeight
            )
            crossIcon.draw(c)
        }
    }

    private fun drawMoreButton(
        buttonBox: RectF,
        context: Context,
        c: Canvas,
        p: Paint
    ) {
        p.color = Color.GRAY
        c.drawRoundRect(buttonBox, 0f, 0f, p)
        VectorDrawableCompat.create(context.resources, R.drawable.ic_more, null)?.let { moreIcon ->
            moreIcon.setTintList(ColorStateList.valueOf(Color.WHITE))
            val (iconWidth, iconHeight) = getMoreIconSize(context)
            moreIcon.bounds = getCenteredImageBounds(
                buttonBox, iconWidth, iconHeight
            )
            moreIcon.draw(c)
        }
    }

    private fun setTouchListenerForFinishingSwipe(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // Replaces any existing touch listener on the RecyclerView; it acts only on ACTION_UP or
        // ACTION_CANCEL.
        recyclerView.setOnTouchListener { _, event ->
            isSwipingBack = isFinishingSwiping(event)
            if (isSwipingBack) {
                // Uses the dX captured on the last frame; with width 160, a release at -170
                // latches the buttons, while one at -100 leaves them hidden and the row goes back.
                if (isSwipedEnoughToSeeRightButtons(dX)) {
                    areButtonsVisible = true
                }
                if (areButtonsVisible) {
                    // Switching listeners here means the next gesture is read as a button tap, not
                    // as the end of a swipe, and other rows stop taking clicks meanwhile.
                    setTouchListenerForVisibleButtons(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
                    makeRecyclerItemsNotClickable(recyclerView)
                }
            }
            CLICK_NOT_CONSUMED
        }
    }

    private fun setTouchListenerForVisibleButtons(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        recyclerView.setOnTouchListener { _, event ->
            if (isTouchStarted(event)) {
                deleteButtonBox?.let { buttonBox ->
                    onTouchInside(buttonBox, event) {
                        isTouchStartedOnDeleteButton = true
                    }
                }
                moreButtonBox?.let { buttonBox ->
                    onTouchInside(buttonBox, event) {
                        isTouchStartedOnMoreButton = true
                    }
                }
            }
            if (isTouchFinished(event)) {
                // Any release closes the row, a tap outside the buttons or on delete included,
                // except a completed tap on more, which leaves the buttons open.
                var shouldRestoreOriginalItemViewState = true
                deleteButtonBox?.let { buttonBox ->
                    onTouchInside(buttonBox, event) {
                        if (isTouchStartedOnDeleteButton) {
                            // Passes viewHolder.adapterPosition as it is when the tap ends.
                            deleteButtonListener?.let { it(viewHolder.adapterPosition) }
                        }
                        isTouchStartedOnDeleteButton = false
                    }
                }
                moreButtonBox?.let { buttonBox ->
                    onTouchInside(buttonBox, event) {
                        if (isTouchStartedOnMoreButton) {
                            moreButtonListener?.let { it(
                                viewHolder.adapterPosition,
                                viewHolder.itemView
                            ) }
                            shouldRestoreOriginalItemViewState = false
                        }
                        isTouchStartedOnMoreButton = false
                    }
                }
                if (shouldRestoreOriginalItemViewState) {
                    restoreOriginalItemViewState(c, recyclerView, viewHolder, dY, actionState, isCurrentlyActive)
                }
            }
            CLICK_NOT_CONSUMED
        }
    }

    private fun restoreOriginalItemViewState(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // Redraws the row with a horizontal offset of 0, then clears the listener, the
        // clickability and every flag, so the next swipe starts from the closed state.
        drawItemInOriginalPosition(c, recyclerView, viewHolder, dY, actionState, isCurrentlyActive)
        recyclerView.removeOnTouchListener()
        makeRecyclerItemsClickable(recyclerView)
        isSwipingBack = false
        areButtonsVisible = false
        currentItemViewHolder = null
    }

    private fun isSwiping(actionState: Int): Boolean {
        return actionState == ItemTouchHelper.ACTION_STATE_SWIPE
    }

    private fun isSwipedEnoughToSeeRightButtons(dX: Float): Boolean {
        // Strictly less: a dX of exactly -RIGHT_BUTTONS_WIDTH does not count as far enough.
        return dX < -RIGHT_BUTTONS_WIDTH
    }

    private fun isTouchStarted(event: MotionEvent): Boolean {
        return event.action == MotionEvent.ACTION_DOWN
    }

    private fun isTouchFinished(event: MotionEvent): Boolean {
        return event.action == MotionEvent.ACTION_UP
    }

    private fun isFinishingSwiping(event: MotionEvent): Boolean {
        // A cancel ends the gesture just as a lift does, so both are treated as the end of the
        // swipe.
        return event.action == MotionEvent.ACTION_CANCEL || event.action == MotionEvent.ACTION_UP
    }

    private fun drawItemInOriginalPosition(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        super.onChildDraw(c, recyclerView, viewHolder, 0f, dY, actionState, isCurrentlyActive)
    }

    /**
     * Rightmost slot, used for delete; with right 1080 and width 80 it spans 1000 to 1080, and the
     * second box spans 920 to 1000.
     */
    private fun calculateFirstButtonBox(itemView: View): RectF {
        return RectF(
            itemView.right - SINGLE_BUTTON_WIDTH, itemView.top.toFloat(),
            itemView.right.toFloat(), itemView.bottom.toFloat()
        )
    }

    private fun calculateSecondButtonBox(itemView: View): RectF {
        return RectF(
            (itemView.right - 2 * SINGLE_BUTTON_WIDTH), itemView.top.toFloat(),
            (itemView.right - SINGLE_BUTTON_WIDTH).toFloat(), itemView.bottom.toFloat()
        )
    }

    private fun getDeleteIconSize(context: Context): Pair<Float, Float> {
        context.resources.let { resources ->
            val length = resources.getDimension(R.dimen.voice_translate_item_side_delete_icon_size)
            return Pair(length, length)
        }
    }

    private fun getMoreIconSize(context: Context): Pair<Float, Float> {
        context.resources.let { resources ->
            val width = resources.getDimension(R.dimen.voice_translate_item_side_more_icon_width)
            val height = resources.getDimension(R.dimen.voice_translate_item_side_more_icon_height)
            return Pair(width, height)
        }
    }

    private fun getCenteredImageBounds(
        containerBox: RectF, imageWidth: Float, imageHeight: Float
    ): Rect {
        // Example: for the box 1000..1080 and a 24px icon, left = 1000 + 40 - 12 = 1028 and right
        // = 1052; the fractions are cut off by toInt.
        val left = (containerBox.left + containerBox.width() / 2f - imageWidth / 2f).toInt()
        val top = (containerBox.top + containerBox.height() / 2f - imageHeight / 2f).toInt()
        return Rect(left, top, (left + imageWidth).toInt(), (top + imageHeight).toInt())
    }

    private fun makeRecyclerItemsNotClickable(recyclerView: RecyclerView) {
        setItemsClickable(recyclerView, false)
    }

    private fun makeRecyclerItemsClickable(recyclerView: RecyclerView) {
        setItemsClickable(recyclerView, true)
    }

    /**
     * Only the children attached at the time are changed; rows bound later keep their own
     * clickable state.
     */
    private fun setItemsClickable(recyclerView: RecyclerView, isClickable: Boolean) {
        for (i in 0 until recyclerView.childCount) {
            recyclerView.getChildAt(i).isClickable = isClickable
        }
    }

    private fun onTouchInside(box: RectF, event: MotionEvent, operations: () -> Unit) {
        // RectF.contains counts the left and top edges as inside and the right and bottom edges as
        // outside.
        if (box.contains(event.x, event.y)) {
            operations()
        }
    }
}
