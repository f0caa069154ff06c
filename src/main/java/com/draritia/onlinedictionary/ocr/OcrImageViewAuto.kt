/*
 * Draws translated text over a half-size copy of a photo and shows the result in a zoomable image
 * view. The bitmap and every frame's bounding box are scaled by the same ratio, so the boxes stay
 * aligned with the pixels. drawTranslatedFrames paints all white backgrounds first and only then
 * all labels, so a blurred background never covers a label drawn earlier. Each label is laid out
 * in a box turned against the photo rotation, sized by a bisection search, and drawn with the
 * canvas turned back about the frame centre.
 */
package com.draritia.onlinedictionary.ocr

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet

import com.ortiz.touchview.TouchImageView
import com.draritia.onlinedictionary.extensions.scaledBy
import kotlin.math.min

class OcrImageViewAuto @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TouchImageView(context, attrs, defStyleAttr) {

  private val frameBackgroundPaint = Paint()
    .apply {
      this.style = Paint.Style.FILL
      this.color = Color.WHITE
    }

  private val frameTextPaint = TextPaint()
    .apply {
      this.color = Color.BLACK
      this.isAntiAlias = true
    }

  private val textPaintTemp = TextPaint()

  fun showPhotoWithTranslation(photo: OcrPhoto, translatedFrames: List<TextFrame>) {
    val photoCopy = getScaledBitmapCopy(photo)
    val scaledTextFrames = getScaledTextFrames(translatedFrames)
    drawTranslatedFrames(photoCopy, scaledTextFrames, photo.rotationDegrees)
  }

  private fun getScaledBitmapCopy(photo: OcrPhoto): Bitmap {
    return Bitmap.createScaledBitmap(
      photo.bitmap,
      (photo.bitmap.width * SCALE_RATIO).toInt(),
      (photo.bitmap.height * SCALE_RATIO).toInt(),
      false
    )
  }

  private fun getScaledTextFrames(textFrames: List<TextFrame>): List<TextFrame> {
    return textFrames.map { textFrame ->
      textFrame.copy(
        boundingBox = textFrame.boundingBox.scaledBy(SCALE_RATIO)
      )
    }
  }

  @Suppress("kotlin:S3776")
  private fun drawTranslatedFrames(
    photoBitmap: Bitmap, textFrames: List<TextFrame>, photoRotation: Float
  ) {
    val canvas = Canvas(photoBitmap)
    canvas.drawBitmap(photoBitmap, 0F, 0F, null)
    textFrames.forEach { frame ->
      drawFrameBackground(canvas, frame)
    }
    textFrames.forEach { frame ->
      drawTranslationLabel(canvas, frame, photoRotation)
    }
    setImageBitmap(photoBitmap)
  }

  private fun drawFrameBackground(canvas: Canvas, textFrame: TextFrame) {
    val frameRect = RectF(textFrame.boundingBox)
    // The blur grows with the frame's shorter side, e.g. a 100x40 box gets radius 4 and, after the
    // inset, becomes 108x48. The mask filter is set on the shared paint before each draw, so the
    // last frame's radius stays on it.
    val blurRadius = min(frameRect.width(), frameRect.height()) * BLUR_RADIUS_PERCENT
    frameRect.inset(-blurRadius, -blurRadius)
    canvas.drawRect(frameRect, frameBackgroundPaint.apply {
      this.maskFilter = BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.SOLID)
    })
  }

  private fun drawTranslationLabel(canvas: Canvas, frame: TextFrame, photoRotation: Float) {
    val frameRect = RectF(frame.boundingBox)
    // Matrix.mapRect returns the axis-aligned bounds of the turned box about its own centre. At 90
    // degrees a 100x40 box becomes 40x100; other angles give a larger enclosing box.
    val rotatedRect = frameRect.rotated(-photoRotation, frameRect.centerX(), frameRect.centerY())

    // The size is fitted against the counter-rotated box, the same one the layout is drawn in.
    val rotatedFrame = frame.copy(boundingBox = Rect().also { rotatedRect.round(it) })
    frameTextPaint.textSize = calculateMaxTextSizeFittingInFrame(rotatedFrame)
    val textLayout = StaticLayout.Builder
      .obtain(frame.text, 0, frame.text.length, frameTextPaint, rotatedFrame.boundingBox.width())
      .build()

    canvas.run {
      save()
      // The rotation is applied before the translation, so the layout's origin is rotatedRect's
      // corner in turned coordinates. Since rotatedRect shares the frame's centre, the text ends
      // up centred on the original frame.
      rotate(photoRotation, frameRect.centerX(), frameRect.centerY())
      translate(rotatedRect.left, rotatedRect.top)
      textLayout.draw(this)
      restore()
    }
  }

  private fun RectF.rotated(degrees: Float, pivotX: Float, pivotY: Float): RectF {
    val newRect = RectF(this)
    val transformation = Matrix()
    transformation.setRotate(degrees, pivotX, pivotY)
    transformation.mapRect(newRect)
    return newRect
  }

  /**
   * Calculates maximum text size that could fit to [TextFrame.boundingBox] height, searching
   * between [MIN_TEXT_SIZE_PX] and the shorter side of the frame
   */
  private fun calculateMaxTextSizeFittingInFrame(frame: TextFrame): Float {
    val minTextSizeCandidate = min(frame.boundingBox.width(), frame.boundingBox.height()).toFloat()
    var upperTextSizeBound = minTextSizeCandidate
    var lowerTextSizeBound = MIN_TEXT_SIZE_PX
    // The search stops once the bounds are within half a pixel and returns the lower bound. That
    // is the largest size tried whose layout height stayed below the box height, because an equal
    // height counts as not fitting. For a 200x40 box it starts at 8..40, tries 24, then 32 or 16,
    // and so on. If the shorter side is 8 or less, the loop never runs and 8 is returned.
    while (upperTextSizeBound - lowerTextSizeBound > 0.5F) {
      val midSize = (lowerTextSizeBound + upperTextSizeBound) / 2
      val textHeight = getTextHeight(frame, midSize)
      if (textHeight >= frame.boundingBox.height()) {
        upperTextSizeBound = midSize
      } else {
        lowerTextSizeBound = midSize
      }
    }
    return lowerTextSizeBound
  }

  private fun getTextHeight(frame: TextFrame, textSizePx: Float): Int {
    textPaintTemp.textSize = textSizePx
    val textLayout = StaticLayout.Builder
      .obtain(frame.text, 0, frame.text.length, textPaintTemp, frame.boundingBox.width())
      .build()
    return textLayout.height
  }

  fun clearPhoto() {
    setImageDrawable(null)
  }

  companion object {
    private const val BLUR_RADIUS_PERCENT = 0.1F
    private const val TEXT_FRAME_EXTENSION_PERCENT = 0.1F
    private const val MIN_TEXT_SIZE_PX = 8.0F
    private const val SCALE_RATIO = 0.5F
  }
}
