/*
 * Callback for a two-button dialog that also reports when it closes.
 */
package com.draritia.onlinedictionary.dialog

interface DismissAwareDialogListener {

    fun onButtonClick(actionPositive: Boolean)

    fun onDialogClosed()

}
