/*
 * Callbacks the login presenter uses to toggle the trainer button, show progress, show error
 * dialogs and close on success.
 */
package com.draritia.onlinedictionary.auth.login

import com.draritia.onlinedictionary.views.View

interface LoginView : View {

    fun enableTrainerLoginButton()

    fun disableTrainerLoginButton()

    /**
     * The presenter checks this on attach to restore the spinner.
     */
    fun isLoginInProgress(): Boolean

    fun showProgress()

    fun hideProgress()

    fun showNetworkErrorDialog()

    fun showWrongPasswordDialog()

    fun closeWithSuccess()
}
