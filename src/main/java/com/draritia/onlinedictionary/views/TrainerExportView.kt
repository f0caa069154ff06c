/*
 * Declares the callbacks for a trainer export screen: loading, dialog, and error.
 */
package com.draritia.onlinedictionary.views

interface TrainerExportView : View {

    fun showLoading()

    fun hideLoading()

    fun showGoToTrainerOrCloseDialog()

    fun showErrorAndClose()
}
