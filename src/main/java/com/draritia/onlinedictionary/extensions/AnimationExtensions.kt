/*
 * Extension helpers that play there-and-back view animations and wrap Animation.AnimationListener
 * in optional lambdas. The rotate and scale helpers each build an animation that plays once
 * forward and once reversed. Each one attaches an end callback through setListeners and starts the
 * animation on the receiver view.
 */
package com.draritia.onlinedictionary.extensions

import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import kotlin.math.roundToLong

/**
 * Replaces any listener already set on the animation, because setAnimationListener keeps only one;
 * callbacks left out default to no-ops.
 */
fun Animation.setListeners(
  onAnimationStarted: (Animation?) -> Unit = {},
  onAnimationEnded: (Animation?) -> Unit = {},
  onAnimationRepeated: (Animation?) -> Unit = {}
) {

  setAnimationListener(object : Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation?) {
      onAnimationRepeated(animation)
    }

    override fun onAnimationEnd(animation: Animation?) {
      onAnimationEnded(animation)
    }

    override fun onAnimationStart(animation: Animation?) {
      onAnimationStarted(animation)
    }

  })
}

fun View.animateRotateHalfTurnAndReturn(
  completeAnimationDurationMillis: Long,
  onAnimationEnded: () -> Unit = {}
) {
  val rotateAnimation = RotateAnimation(0f, 180f,
    Animation.RELATIVE_TO_SELF, 0.5f,
    Animation.RELATIVE_TO_SELF, 0.5f).apply {
    // Each leg gets half the total, so a 500 ms request turns 250 ms to 180 degrees and 250 ms
    // back; onAnimationEnded fires after the return leg.
    duration = (completeAnimationDurationMillis / 2f).roundToLong()
    interpolator = FastOutSlowInInterpolator()
    repeatCount = 1
    repeatMode = Animation.REVERSE
    setListeners(
      onAnimationEnded = { onAnimationEnded() }
    )
  }

  startAnimation(rotateAnimation)
}

fun View.animateScaleUpAndDown(
  singleAnimationDurationMillis: Long,
  minScale: Float = 1f,
  maxScale: Float = 2f,
  onAnimationEnded: () -> Unit = {}
) {
  val scaleAnim = ScaleAnimation(
    minScale, maxScale, // start and end values for the X axis scaling
    minScale, maxScale, // start and end values for the Y axis scaling
    Animation.RELATIVE_TO_SELF, 0.5f, // Pivot point of X scaling
    Animation.RELATIVE_TO_SELF, 0.5f // Pivot point of Y scaling
  ).apply {
    // Each leg again takes half, so 400 ms gives 200 ms growing and 200 ms shrinking back to
    // minScale.
    duration = (singleAnimationDurationMillis / 2f).roundToLong()
    interpolator = LinearInterpolator()
    repeatCount = 1
    repeatMode = Animation.REVERSE
    setListeners(
      onAnimationEnded = { onAnimationEnded() }
    )
  }

  startAnimation(scaleAnim)
}
