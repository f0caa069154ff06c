/*
 * Shows a half-size photo with a grey box over each recognised word and lets the user select words
 * by tapping or dragging. Touches are mapped from view coordinates to the scaled bitmap's pixels,
 * taking fit scaling, centring gaps and the current zoom into account. A press on a word toggles
 * it and fixes whether the gesture selects or deselects; moves then apply that to each word
 * crossed, and lifting resets the mode. Every change reports the selection to
 * onSelectedWordsListener and redraws from the untouched scaled photo. photo and textFrames are
 * lateinit, so showPhotoWithRecognizedWords or clearPhoto must run before clearSelectedWords or
 * any touch.
 */
package com.draritia.onlinedictionary.ocr

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent

import com.ortiz.touchview.TouchImageView
import com.draritia.onlinedictionary.extensions.scaledBy
import kotlin.math.max
import kotlin.math.min

class OcrImageViewManual @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TouchImageView(context, attrs, defStyleAttr) {
  private lateinit var photo: Bitmap
  private lateinit var textFrames: List<TextFrame>

  private val STROKE_WIDTH = 2F
  /**
   * An alpha of 100 out of 255 keeps the grey fill see-through, so the word under it stays
   * readable.
   */
  private val FILL_ALPHA = 100

  private val strokePaint = Paint().apply {
    style = Paint.Style.STROKE
    color = Color.GRAY
    strokeWidth = STROKE_WIDTH
  }

  private val fillPaint = Paint().apply {
    style = Paint.Style.FILL
    color = Color.GRAY
    alpha = FILL_ALPHA
  }

  private val selectedStrokePaint = Paint().apply {
    style = Paint.Style.STROKE
    color = Color.GREEN
    strokeWidth = 2F
  }

  private val selectedFillPaint = Paint().apply {
    style = Paint.Style.FILL
    color = Color.GREEN
    alpha = 100
  }

  private enum class SelectionMode {
    SELECT, DESELECT, UNKNOWN
  }

  private var selectionMode = SelectionMode.UNKNOWN
  var onSelectedWordsListener: ((List<SelectedWord>) -> Unit)? = null
  /**
   * The photo and the word boxes are both halved with this ratio, so the boxes keep matching the
   * bitmap pixels.
   */
  private val SCALE_RATIO = 0.5F

  fun showPhotoWithRecognizedWords(photo: Bitmap, recognizedWords: List<TextFrame>) {
    this.photo = Bitmap.createScaledBitmap(
      photo,
      (photo.width * SCALE_RATIO).toInt(),
      (photo.height * SCALE_RATIO).toInt(),
      false
    )
    this.textFrames = recognizedWords.map { textFrame ->
      textFrame.copy(
        boundingBox = textFrame.boundingBox.scaledBy(SCALE_RATIO)
      )
    }
    drawPhotoWithRecognizedWords()
    setupTouchListener()
  }

  @Suppress("kotlin:S3776")
  private fun setupTouchListener() {
    setOnTouchListener { _, event ->
      val touchCoordinates = getScaledTouchCoordinates(event.x, event.y)
      val x = touchCoordinates[0]
      val y = touchCoordinates[1]
      when (event.action) {
        MotionEvent.ACTION_DOWN -> onPressDown(x, y)
        MotionEvent.ACTION_MOVE -> onMove(x, y)
        MotionEvent.ACTION_UP -> selectionMode = SelectionMode.UNKNOWN
      }
      true
    }
  }

  fun clearSelectedWords() {
    for (frame in textFrames) {
      frame.isSelected = false
    }
    onSelectedWordsChanged()
  }

  private fun onPressDown(x: Int, y: Int) {
    for (frame in textFrames) {
      // Only the first box in list order that contains the point is toggled, even where boxes
      // overlap.
      if (frame.boundingBox.contains(x, y)) {
        startSelectionOrDeselection(frame)
        break
      }
    }
  }

  private fun startSelectionOrDeselection(word: TextFrame) {
    selectionMode = if (word.isSelected) SelectionMode.DESELECT else SelectionMode.SELECT
    word.isSelected = !word.isSelected
    onSelectedWordsChanged()
  }

  private fun onMove(x: Int, y: Int) {
    // While the image is zoomed, drags do not change the selection, though a press still toggles a
    // word.
    if (isZoomed) return
    for (frame in textFrames) {
      if (frame.boundingBox.contains(x, y)) {
        when (selectionMode) {
          SelectionMode.SELECT -> if (!frame.isSelected) {
            frame.isSelected = true
            onSelectedWordsChanged()
          }
          SelectionMode.DESELECT -> if (frame.isSelected) {
            frame.isSelected = false
            onSelectedWordsChanged()
          }
          // The mode is still UNKNOWN when the drag began outside every word, so the first word
          // reached starts the gesture as if it had been pressed.
          SelectionMode.UNKNOWN -> {
            startSelectionOrDeselection(frame)
          }
        }
        break
      }
    }
  }

  private fun onSelectedWordsChanged() {
    onSelectedWordsListener?.invoke(selectedWords)
    drawPhotoWithRecognizedWords()
  }

  /**
   * @return list of the selected words with #number of word and #block of word
   */
  val selectedWords: List<SelectedWord>
    get() = textFrames
      .mapIndexed { index, frame -> if (frame.isSelected) index else -1 }
      .filter { it >= 0 }
      .map { SelectedWord(textFrames[it].text, it, textFrames[it].blockNumber) }

  private fun drawPhotoWithRecognizedWords() {
    // A fresh bitmap is drawn on each change so that old highlights do not pile up. If
    // photo.config is null, ARGB_8888 is used.
    val bitmap = Bitmap.createBitmap(photo.width, photo.height, photo.config ?: Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    canvas.drawBitmap(photo, 0F, 0F, null)

    for (textFrame in textFrames) {
      if (textFrame.isSelected) {
        // The fill is drawn first so that the outline stays visible on top of it.
        canvas.drawRect(textFrame.boundingBox, selectedFillPaint)
        canvas.drawRect(textFrame.boundingBox, selectedStrokePaint)
      } else {
        canvas.drawRect(textFrame.boundingBox, fillPaint)
        canvas.drawRect(textFrame.boundingBox, strokePaint)
      }
    }
    setImageBitmap(bitmap)
  }

  @Suppress("kotlin:S117")
  private fun getScaledTouchCoordinates(x: Float, y: Float): IntArray {
    val viewWidth = width.toFloat()
    val bitmapOnScreenWidth = photo.width.toFloat()
    val widthRatio = viewWidth / bitmapOnScreenWidth

    val viewHeight = height.toFloat()
    val bitmapOnScreenHeight = photo.height.toFloat()
    val heightRatio = viewHeight / bitmapOnScreenHeight

    // Example: a 1080x1920 view showing a 540x720 bitmap gives ratios 2 and 2.67, so the fit is 2.
    // At zoom 1 the image is 1080x1440.
    val bitmapFitRatio = min(widthRatio, heightRatio)
    val bitmapZoomRatio = currentZoom
    val bitmapScaleRatio = bitmapFitRatio * bitmapZoomRatio

    val scaledBitmapWidth = bitmapOnScreenWidth * bitmapScaleRatio
    val scaledBitmapHeight = bitmapOnScreenHeight * bitmapScaleRatio

    // Despite their names, the first value is the left gap and the second the top gap. In the
    // example they are 0 and 240, and they are clamped at 0 once the zoomed image overflows the
    // view.
    val bitmapVerticalPaddingsSum = max(0F, (viewWidth - scaledBitmapWidth)) / 2
    val bitmapHorizontalPaddingsSum = max(0F, (viewHeight - scaledBitmapHeight)) / 2

    val offsetX1 = x - bitmapVerticalPaddingsSum
    val offsetY1 = y - bitmapHorizontalPaddingsSum

    // take into account that part of the image might not be visible due to zooming
    val offsetX2 = zoomedRect.left * photo.width
    // zoomedRect's left and top are used here as fractions of the image; multiplied by the bitmap
    // size they give the pixels scrolled out of view.
    val offsetY2 = zoomedRect.top * photo.height

    val offsetX = offsetX2 + offsetX1 / bitmapScaleRatio
    // Example continued: a touch at (540, 1200) with no zoom offset maps to (540 / 2, 960 / 2) =
    // (270, 480).
    val offsetY = offsetY2 + offsetY1 / bitmapScaleRatio

    val xInt = offsetX.toInt()
    val yInt = offsetY.toInt()
    return intArrayOf(xInt, yInt)
  }

  fun clearPhoto() {
    setImageDrawable(null)
    // A 1x1 bitmap and an empty list keep the lateinit fields set, so later touches and
    // clearSelectedWords find no words instead of failing.
    this.photo = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    this.textFrames = listOf()
  }
}
