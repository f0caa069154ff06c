/*
 * Event carrying the ScreenState being left, posted by postBackButtonPressed.
 */
package com.draritia.onlinedictionary.eventbus

import com.draritia.onlinedictionary.support.ScreenState

data class BackButtonPressedEvent(val returningFromState: ScreenState)
