/*
 * Wraps a single UserOverlayHintViewLayout.Mode value choosing the hint to show.
 */
package com.draritia.onlinedictionary.eventbus

import com.draritia.onlinedictionary.views.UserOverlayHintViewLayout

data class ShowOverlayHintEvent(
    val mode: UserOverlayHintViewLayout.Mode,
)
