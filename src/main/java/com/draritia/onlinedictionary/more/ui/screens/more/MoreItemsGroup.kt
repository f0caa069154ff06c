/*
 * Groups for MoreItem entries; every constant here is used by at least one item.
 */
package com.draritia.onlinedictionary.more.ui.screens.more

enum class MoreItemsGroup {
    AUTH, PREMIUM, HISTORY, OFFLINE, GUIDE, TRANSLATE, TOAST, FEEDBACK, MORE_APPS, HELP
}
