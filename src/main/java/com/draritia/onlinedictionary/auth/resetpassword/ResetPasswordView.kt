/*
 * Lists the calls the reset-password presenter makes on its screen: progress, outcome dialogs,
 * submit button state and error analytics.
 */
package com.draritia.onlinedictionary.auth.resetpassword

import com.draritia.onlinedictionary.views.View

interface ResetPasswordView : View {

    fun showProgress()

    fun hideProgress()

    fun showResetSuccessDialog()

    fun showResetErrorDialog()

    fun showNetworkErrorDialog()

    fun enableSubmitButton()

    fun disableSubmitButton()

    fun sendAnalyticsResetError(code: Int?, message: String?)
}
