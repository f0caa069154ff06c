/*
 * Defines the shared constants and the contract a screen uses for Facebook and Google sign-in: it
 * starts a login from an Activity or Fragment, forwards its activity results, and receives
 * outcomes through nullable listener properties.
 */
package com.draritia.onlinedictionary.auth

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.draritia.onlinedictionary.domain.model.AuthResult

/**
 * Request code that onActivityResult compares against to route a result to Google sign-in
 * handling.
 */
internal const val GOOGLE_SING_IN_REQUEST_CODE = 16172
internal const val GOOGLE_SERVER_CLIENT_ID = "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com"
internal const val FACEBOOK_EMAIL_PERMISSION = "email"

interface ThirdPartyLoginHelper {

    fun startLoginWithFacebook(activity: Activity)
    fun startLoginWithFacebook(fragment: Fragment)
    fun startLoginWithGoogle(activity: Activity)
    fun startLoginWithGoogle(fragment: Fragment)
    fun logoutFromFacebook()
    fun logoutFromGoogle(context: Context)
    fun cancelLogin()
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    fun onDestroy()

    var isLoginInProgress: Boolean
    /**
     * Receives the error, an optional status code and an optional message.
     */
    var loginErrorListener: ((throwable: Throwable, code: Int?, message: String?)-> Unit)?
    var facebookLoginSuccessListener: ((authResult: AuthResult)-> Unit)?
    var googleLoginSuccessListener: ((authResult: AuthResult)-> Unit)?
}
