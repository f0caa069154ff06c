/*
 * Shows a photo at half size with every recognized word's box drawn over it, gray if unselected
 * and green if selected, and lets the user select words by tapping or dragging over them. setData
 * must run first, because it fills the lateinit photo and word list, draws them, and installs the
 * touch listener. Each touch is mapped into photo coordinates. A down toggles the word hit and
 * fixes a select or deselect mode for the gesture, moves apply that mode, and an up clears it.
 * Every change reports the full selection to the listener and rebuilds the shown bitmap; reset
 * empties the view.
 */
package com.draritia.onlinedictionary.ocr

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import com.ortiz.touchview.TouchImageView
import kotlin.math.min

class OcrImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    TouchImageView(context, attrs, defStyleAttr) {

    private val strokeWidth = 2f
    /**
     * Alpha out of 255 for the fill paints, so the boxes tint the photo without hiding it.
     */
    private val overlayAlpha = 100
    /**
     * Photo and word bounds both use this factor, so they stay aligned; for example, a 4000x3000
     * photo is shown at 2000x1500.
     */
    private val scaleRatio = 0.5f

    private val unselectedStrokePaint = Paint().apply {
        style = Paint.Style.STROKE
        color = Color.GRAY
        strokeWidth = this@OcrImageView.strokeWidth
    }
    private val unselectedFillPaint = Paint().apply {
        style = Paint.Style.FILL
        color = Color.GRAY
        alpha = this@OcrImageView.overlayAlpha
    }
    private val selectedStrokePaint = Paint().apply {
        style = Paint.Style.STROKE
        color = Color.GREEN
        strokeWidth = this@OcrImageView.strokeWidth
    }
    private val selectedFillPaint = Paint().apply {
        style = Paint.Style.FILL
        color = Color.GREEN
        alpha = this@OcrImageView.overlayAlpha
    }

    private lateinit var photo: Bitmap
    private lateinit var recognizedWords: List<RecognizedWord>

    /**
     * Set by the first word a gesture toggles and kept through its moves, so one drag either only
     * selects or only deselects.
     */
    private var selectionMode: SelectionMode = SelectionMode.UNKNOWN

    private enum class SelectionMode {
        SELECT,
        DESELECT,
        UNKNOWN
    }

    var onSelectedWordsListener: ((List<SelectedWord>) -> Unit)? = null

    /**
     * Indexes are positions in recognizedWords, which keeps the order passed to setData; for
     * example, flags [false, true, true] give indexes 1 and 2.
     */
    val selectedWords: List<SelectedWord>
        get() = recognizedWords
            .mapIndexed { index, word -> if (word.selected) index else -1 }
            .filter { it >= 0 }
            .map { SelectedWord(recognizedWords[it].text, it, 0) }

    fun setData(photo: Bitmap, recognizedWords: List<RecognizedWord>) {
        // toInt truncates, so a width of 1001 becomes 500.
        this.photo = Bitmap.createScaledBitmap(photo, (photo.width * this@OcrImageView.scaleRatio).toInt(), (photo.height * this@OcrImageView.scaleRatio).toInt(), false)
        // Bounds are scaled by the same factor as the photo so they still cover their words.
        this.recognizedWords = recognizedWords.map { it.copy(bounds = scaleRect(it.bounds)) }
        redraw()

        setOnTouchListener { _, motionEvent ->
            val (x, y) = mapTouchToPhoto(motionEvent.x, motionEvent.y)
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> toggleWordAt(x, y)
                MotionEvent.ACTION_UP -> selectionMode = SelectionMode.UNKNOWN
                MotionEvent.ACTION_MOVE -> applyDragSelection(x, y)
                else -> Unit
            }
            true
        }
    }

    fun clearSelection() {
        recognizedWords.forEach { it.selected = false }
        notifySelectionChanged()
    }

    private fun scaleRect(rect: Rect): Rect {
        // Works on a copy, so the caller's Rect is left unchanged; each edge truncates, so a left
        // of 101 becomes 50.
        return Rect(rect).apply {
            left = (left * scaleRatio).toInt()
            right = (right * scaleRatio).toInt()
            top = (top * scaleRatio).toInt()
            bottom = (bottom * scaleRatio).toInt()
        }
    }

    private fun toggleWordAt(x: Int, y: Int) {
        // When boxes overlap, the first word in list order wins; a touch outside every box does
        // nothing.
        recognizedWords
            .firstOrNull { it.bounds.contains(x, y) }
            ?.also { toggleWord(it) }
    }

    private fun toggleWord(word: RecognizedWord) {
        // The mode is the opposite of the word's state before the toggle, so tapping a selected
        // word makes the rest of the drag deselect.
        selectionMode = if (word.selected) SelectionMode.DESELECT else SelectionMode.SELECT
        word.selected = !word.selected
        notifySelectionChanged()
    }

    private fun applyDragSelection(x: Int, y: Int) {
        if (a()) return

        val word = recognizedWords.firstOrNull { it.bounds.contains(x, y) } ?: return
        // UNKNOWN here means the gesture began outside every box, so the first word reached is
        // toggled, and its new state fixes the mode.
        when (selectionMode) {
            SelectionMode.SELECT -> {
                // Only words not already in the target state change, so the listener fires only on
                // real changes.
                if (!word.selected) {
                    word.selected = true
                    notifySelectionChanged()
                }
            }
            SelectionMode.DESELECT -> {
                if (word.selected) {
                    word.selected = false
                    notifySelectionChanged()
                }
            }
            SelectionMode.UNKNOWN -> toggleWord(word)
        }
    }

    private fun notifySelectionChanged() {
        // The listener runs before the redraw and always gets the whole selection, not just the
        // changed word.
        onSelectedWordsListener?.invoke(selectedWords)
        redraw()
    }

    private fun redraw() {
        // A fresh bitmap is drawn every time, so the stored photo never carries old overlays.
        val bitmap = Bitmap.createBitmap(photo.width, photo.height, photo.config!!)
        val canvas = Canvas(bitmap)
        canvas.drawBitmap(photo, 0F, 0F, null)
        for (word in recognizedWords) {
            if (word.selected) {
                // Fill goes first, then stroke, so the outline stays on top of the tint.
                canvas.drawRect(word.bounds, selectedFillPaint)
                canvas.drawRect(word.bounds, selectedStrokePaint)
            } else {
                canvas.drawRect(word.bounds, unselectedFillPaint)
                canvas.drawRect(word.bounds, unselectedStrokePaint)
            }
        }
        setImageBitmap(bitmap)
    }

    // maps view touch coordinates to coordinates on the scaled photo, taking zoom and centering into account
    private fun mapTouchToPhoto(x: Float, y: Float): IntArray {
        val photoRatioX = width.toFloat() / photo.width
        val photoRatioY = height.toFloat() / photo.height
        // The smaller ratio fits the whole photo in the view; for example, a 1000x1000 view and a
        // 2000x1500 photo give 0.5, and zoom 2 makes the scale 1.
        val photoRatioMin = min(photoRatioX, photoRatioY)
        val imageScaleX = photoRatioMin * currentZoom
        val visibleImageWidth = photo.width * imageScaleX
        // This is the letterbox gap on each side, and it is zero once the image fills the width;
        // in that example at zoom 1, the vertical gap is (1000 - 750) / 2 = 125.
        val imagePaddingX = (width - visibleImageWidth).coerceAtLeast(0f) / 2
        val visibleTouchX = x - imagePaddingX
        val imageScaleY = photoRatioMin * currentZoom
        val visibleImageHeight = photo.height * imageScaleY
        val imagePaddingY = (height - visibleImageHeight).coerceAtLeast(0f) / 2
        val visibleTouchY = y - imagePaddingY
        // The code treats zoomedRect as fractions of the photo, so the panned-off part is added
        // back; at zoom 1, a touch at x 500 maps to 500 / 0.5 = 1000.
        val photoTouchX = visibleTouchX / imageScaleX + zoomedRect.left * photo.width
        val photoTouchY = visibleTouchY / imageScaleY + zoomedRect.top * photo.height

        return intArrayOf(photoTouchX.toInt(), photoTouchY.toInt())
    }

    // empty state that allows to clean memory
    fun reset() {
        // Drops the shown bitmap so the view stops holding it.
        setImageDrawable(null)
        // A 1x1 bitmap and an empty list are used instead of leaving the fields unset, so a later
        // touch still maps its coordinates and finds no word.
        photo = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        recognizedWords = listOf()
    }
}
