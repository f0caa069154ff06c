/*
 * Callbacks the presenter uses to drive the registration screen: progress, button tint, dialogs
 * and leaving for login.
 */
package com.draritia.onlinedictionary.auth.register

import com.draritia.onlinedictionary.views.View

internal interface RegisterSecondView : View {

    fun showNetworkErrorDialog()

    fun showProgress()

    fun hideProgress()

    fun showInvalidDataDialog(message: String)

    fun showRegistrationSuccessDialog()

    fun enableRegisterButton()

    fun disableRegisterButton()

    fun finishAndShowLoginScreen()
}
