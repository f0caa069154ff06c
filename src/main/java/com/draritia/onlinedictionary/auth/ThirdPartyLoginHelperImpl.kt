/*
 * Runs sign-in in two stages: a Facebook or Google SDK sign-in yields a token, which is then
 * exchanged through AuthorizationRepository for an AuthResult on an IO thread, with the outcome
 * delivered on the main thread. The Facebook start method must run before onActivityResult, since
 * it creates the callback manager that results are forwarded to. isLoginInProgress is set true at
 * each start and cleared on success, user cancellation or a reported error. loginDisposable holds
 * the latest exchange so cancelLogin can dispose it.
 */
package com.draritia.onlinedictionary.auth

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.draritia.onlinedictionary.domain.model.AuthResult
import com.draritia.onlinedictionary.domain.repository.AuthorizationRepository

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ThirdPartyLoginHelperImpl(private val authorizationRepository: AuthorizationRepository): ThirdPartyLoginHelper {

    //region ThirdPartyLoginHelper interface members

    override fun startLoginWithFacebook(activity: Activity) {
        // setupFacebookLogin runs on every start, so each attempt gets a fresh CallbackManager
        // with a new callback registered.
        setupFacebookLogin()
        LoginManager.getInstance().logInWithReadPermissions(activity, listOf(FACEBOOK_EMAIL_PERMISSION))
    }

    override fun startLoginWithFacebook(fragment: Fragment) {
        setupFacebookLogin()
        LoginManager.getInstance().logInWithReadPermissions(fragment, listOf(FACEBOOK_EMAIL_PERMISSION))
    }

    override fun startLoginWithGoogle(activity: Activity) {
        setupGoogleLogin(activity)
        // The result comes back to the caller's onActivityResult, which must forward it here with
        // GOOGLE_SING_IN_REQUEST_CODE intact.
        activity.startActivityForResult(googleSignInClient!!.signInIntent, GOOGLE_SING_IN_REQUEST_CODE)
    }

    override fun startLoginWithGoogle(fragment: Fragment) {
        // Call this only while the fragment is attached; its context is null otherwise and the !!
        // throws.
        setupGoogleLogin(fragment.context!!)
        fragment.startActivityForResult(googleSignInClient!!.signInIntent, GOOGLE_SING_IN_REQUEST_CODE)
    }

    override fun logoutFromFacebook() {
        LoginManager.getInstance().logOut()
    }

    override fun logoutFromGoogle(context: Context) {
        // Builds its own client from the given context rather than using googleSignInClient, so it
        // does not depend on a prior startLoginWithGoogle.
        GoogleSignIn.getClient(context, GoogleSignInOptions.Builder().build()).signOut()
    }

    override fun cancelLogin() {
        // Disposing first stops a pending token exchange from invoking a success or error listener
        // after the cancel.
        loginDisposable?.dispose()
        logoutFromFacebook()
        // This is the private overload, which signs out through googleSignInClient and does
        // nothing when no Google login has been set up.
        logoutFromGoogle()
        isLoginInProgress = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result is offered to the Facebook callback manager, which is null until a Facebook
        // login has started.
        facebookLoginCallbackManager?.onActivityResult(requestCode, resultCode, data)

        // Google results are recognised only by this request code; the returned Task is read
        // immediately by handleGoogleSignInResult.
        if (requestCode == GOOGLE_SING_IN_REQUEST_CODE) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleGoogleSignInResult(task)
        }
    }

    override fun onDestroy() {
        // Dropping the listeners keeps a pending exchange from calling back into a destroyed
        // screen.
        loginErrorListener = null
        googleLoginSuccessListener = null
        facebookLoginSuccessListener = null
    }

    override var isLoginInProgress: Boolean = false
    override var loginErrorListener: ((Throwable, Int?, String?) -> Unit)? = null
    override var facebookLoginSuccessListener: ((AuthResult) -> Unit)? = null
    override var googleLoginSuccessListener: ((AuthResult) -> Unit)? = null

    //endregion

    private var facebookLoginCallbackManager: CallbackManager? = null
    /**
     * Set by setupGoogleLogin and used for the sign-in intent and sign-out; stays null until a
     * Google login starts.
     */
    private var googleSignInClient: GoogleSignInClient? = null
    private var loginDisposable: Disposable? = null

    private fun setupFacebookLogin() {
        isLoginInProgress = true
        facebookLoginCallbackManager = CallbackManager.Factory.create()

        LoginManager.getInstance().registerCallback(facebookLoginCallbackManager,
            object: FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    // The Facebook access token string is what the repository exchanges for the
                    // app's AuthResult.
                    val token = loginResult.accessToken.token
                    loginWithFacebookToken(token)
                }
                override fun onError(error: FacebookException) {
                    onLoginError(error, message = error.message)
                }
                override fun onCancel() {
                    // A user cancel ends the attempt quietly; no error listener is invoked.
                    isLoginInProgress = false
                }
            })
    }

    private fun loginWithFacebookToken(facebookToken: String) {
        // The repository call runs on the IO scheduler and both outcomes arrive on the main
        // thread, so listeners can update UI directly.
        loginDisposable = authorizationRepository
            .loginWithFacebook(facebookToken)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ authResult: AuthResult ->
                facebookLoginSuccessListener?.invoke(authResult)
                // The flag is cleared after the listener runs, so the listener still sees
                // isLoginInProgress as true.
                isLoginInProgress = false
            }, { throwable: Throwable ->
                logoutFromFacebook()
                // On failure the Facebook session is dropped and the callback unregistered before
                // the error is reported.
                LoginManager.getInstance().unregisterCallback(facebookLoginCallbackManager)
                onLoginError(throwable, message = throwable.message)
            })
    }

    private fun setupGoogleLogin(context: Context) {
        isLoginInProgress = true

        // Requesting an ID token for GOOGLE_SERVER_CLIENT_ID is what makes account.idToken
        // available in handleGoogleSignInResult; email is requested as well.
        val gso = GoogleSignInOptions
            .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(GOOGLE_SERVER_CLIENT_ID)
            .requestEmail()
            .build()

        googleSignInClient = GoogleSignIn.getClient(context, gso)
    }

    private fun loginWithGoogleToken(googleToken: String) {
        loginDisposable = authorizationRepository
            .loginWithGoogle(googleToken)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ authResult: AuthResult ->
                googleLoginSuccessListener?.invoke(authResult)
                isLoginInProgress = false
            }, { throwable: Throwable ->
                logoutFromGoogle()
                onLoginError(throwable, message = throwable.message)
            })
    }

    private fun logoutFromGoogle() {
        googleSignInClient?.signOut()
    }

    private fun handleGoogleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException when sign-in failed or was cancelled, which routes
            // control to the catch block.
            val account = completedTask.getResult(ApiException::class.java)
            val googleToken = account!!.idToken!!
            loginWithGoogleToken(googleToken)
        } catch (error: ApiException) {
            if (GoogleSignInStatusCodes.SIGN_IN_CANCELLED == error.statusCode) {
                // Sign-in was cancelled by the user; no error is reported.
                isLoginInProgress = false
            } else {
                // Only the cancel status is silent; every other status code is passed to the error
                // listener along with the message.
                onLoginError(error, error.statusCode, error.message)
            }
        }
    }

    /**
     * Code and message default to null, so Facebook and repository errors report no code while
     * Google ApiException errors report their status code.
     */
    private fun onLoginError(error: Throwable, code: Int? = null, message: String? = null) {
        loginErrorListener?.invoke(error, code, message)
        // Cleared after the listener runs, matching the success paths.
        isLoginInProgress = false
    }
}
