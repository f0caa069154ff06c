/*
 * Defines four constants whose ordinals follow their declaration order.
 */
package com.draritia.onlinedictionary.more.ui.screens.more

enum class MoreType {
    EXTRA_TEXT,
    CLICKABLE,
    SWITCHABLE,
    ARROW
}
