/*
 * Operations RegisterFirstPresenter calls on the screen, including a query for the third-party
 * login state that drives the progress overlay.
 */
package com.draritia.onlinedictionary.auth.register

import com.draritia.onlinedictionary.views.View

interface RegisterFirstView : View {

    fun hideProgress()

    fun showProgress()

    fun showNetworkErrorDialog()

    fun enableNextButton()

    fun disableNextButton()

    fun showNextScreen()

    fun closeWithSuccess()

    fun isLoginInProgress(): Boolean

}
