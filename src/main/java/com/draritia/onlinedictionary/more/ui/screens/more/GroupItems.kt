/*
 * Holds an optional user name, null by default, alongside a list of MoreItem entries.
 */
package com.draritia.onlinedictionary.more.ui.screens.more

data class GroupItems(val userName: String? = null, val moreItem: List<MoreItem>)
