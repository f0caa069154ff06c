/*
 * Wraps three services. The logins map a Response or body to AuthResult, and postLogin chains a
 * Basic-auth request to a session lookup. Logout, reset and registration become Completables that
 * complete on any 2xx answer and otherwise error. Errors are either thrown inside map or emitted
 * with Completable.error, and both end as onError for the subscriber. getErrorMessage consumes the
 * error body, so each branch calls it at most once.
 */
package com.draritia.onlinedictionary.data.repository

import android.text.TextUtils
import com.draritia.onlinedictionary.data.api.PostLoginApiService
import com.draritia.onlinedictionary.data.api.TrainerApiService
import com.draritia.onlinedictionary.data.api.WebsiteAuthApiService
import com.draritia.onlinedictionary.data.model.AuthResponseApiModel
import com.draritia.onlinedictionary.data.model.FacebookAuthBodyApiModel
import com.draritia.onlinedictionary.data.model.GoogleAuthBodyApiModel
import com.draritia.onlinedictionary.data.model.LoginAuthBodyApiModel
import com.draritia.onlinedictionary.data.model.LogoutBodyApiModel
import com.draritia.onlinedictionary.data.model.RegisterUserApiModel
import com.draritia.onlinedictionary.data.model.RegisterUserBodyApiModel
import com.draritia.onlinedictionary.data.model.RegisterUserResponseApiModel
import com.draritia.onlinedictionary.data.model.ResetPasswordBodyApiModel
import com.draritia.onlinedictionary.data.model.toDomain
import com.draritia.onlinedictionary.data.utils.extractCookieValue
import com.draritia.onlinedictionary.domain.exception.AuthorizationErrorException
import com.draritia.onlinedictionary.domain.exception.InvalidLoginOrPasswordException
import com.draritia.onlinedictionary.domain.exception.LogoutErrorException
import com.draritia.onlinedictionary.domain.exception.LogoutNoSuchTokenException
import com.draritia.onlinedictionary.domain.exception.MissingAuthorizationDataException
import com.draritia.onlinedictionary.domain.exception.RegistrationDataException
import com.draritia.onlinedictionary.domain.exception.RegistrationErrorException
import com.draritia.onlinedictionary.domain.exception.ResetPasswordEmailNotProvidedException
import com.draritia.onlinedictionary.domain.exception.ResetPasswordErrorException
import com.draritia.onlinedictionary.domain.exception.ResetPasswordUserNotFoundException
import com.draritia.onlinedictionary.domain.model.AuthResult
import com.draritia.onlinedictionary.domain.model.SessionData
import com.draritia.onlinedictionary.domain.repository.AuthorizationRepository
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.Credentials
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Response
import java.util.Locale

/**
 * 422 answers a login with a wrong login or password, a registration with invalid or taken data,
 * and a password reset without an email.
 */
private const val HTTP_UNPROCESSABLE_ENTITY = 422
/**
 * A 404 means an unknown token on logout, and no user with that email on password reset.
 */
private const val HTTP_NOT_FOUND = 404

/**
 * Passed as the second argument of authenticate on every postLogin call.
 */
private const val POST_LOGIN_API_KEY = "translate-app-android"
private const val SET_COOKIE_HEADER = "Set-Cookie"
/**
 * The value of this cookie is the session id handed to getSession.
 */
private const val SESSION_COOKIE_NAME = "ud-sid"
/**
 * Media type of the body built by createAuthenticationXml.
 */
private const val XML_MEDIA_TYPE = "application/xml"

/**
 * Account calls of the trainer API plus the post-login session lookup. Status codes become the
 * domain exceptions the presenters tell apart; storing tokens and roles is left to the callers.
 */
class AuthorizationRepositoryImpl(
    private val trainerApiService: TrainerApiService,
    private val postLoginApiService: PostLoginApiService,
    private val websiteAuthApiService: WebsiteAuthApiService,
    private val gson: Gson
) : AuthorizationRepository {

    /**
     * The service emits the parsed body, which is mapped directly, so no status code is turned
     * into the domain exceptions used by the password logins.
     */
    override fun loginWithFacebook(facebookToken: String): Single<AuthResult> =
        trainerApiService.authorizeFromFacebook(FacebookAuthBodyApiModel(facebookToken))
            .map { it.toAuthResult() }

    /**
     * Same mapping as the Facebook login, with the Google token in the body.
     */
    override fun loginWithGoogle(googleToken: String): Single<AuthResult> =
        trainerApiService.authorizeFromGoogle(GoogleAuthBodyApiModel(googleToken))
            .map { it.toAuthResult() }

    /**
     * A successful answer without token or user counts as missing authorization data.
     */
    override fun loginWithPasswordToLegacyApi(login: String, password: String): Single<AuthResult> =
        trainerApiService.authorizeFromLogin(LoginAuthBodyApiModel(login, password))
            .map { response ->
                val body = response.body()
                // 422 is checked before isSuccessful: 422 gives InvalidLoginOrPasswordException
                // with the error body text, 500 gives AuthorizationErrorException, and a 200
                // lacking token or user falls through to the next branch.
                when {
                    response.code() == HTTP_UNPROCESSABLE_ENTITY ->
                        throw InvalidLoginOrPasswordException(response.code(), getErrorMessage(response))
                    !response.isSuccessful ->
                        throw AuthorizationErrorException(response.code(), getErrorMessage(response))
                    // This branch uses the status message, because a successful response has no
                    // error body to read.
                    body?.token == null || body.user == null ->
                        throw MissingAuthorizationDataException(response.code(), response.message())
                    else -> body.toAuthResult()
                }
            }

    /**
     * Authenticates with the credentials as Basic auth; the answer sets the session cookie, whose
     * value names the session that holds the user's roles.
     */
    override fun postLogin(login: String, password: String): Single<SessionData> =
        postLoginApiService.authenticate(
            Credentials.basic(login, password),
            POST_LOGIN_API_KEY,
            RequestBody.create(MediaType.parse(XML_MEDIA_TYPE), createAuthenticationXml(login))
        )
            .map { response ->
                if (!response.isSuccessful) {
                    // Thrown inside map, so the getSession call in flatMap never runs.
                    throw AuthorizationErrorException(response.code(), response.message())
                }
                // Looks through every Set-Cookie header value for ud-sid; a null result, when no
                // such cookie is present, becomes MissingAuthorizationDataException.
                response.headers().values(SET_COOKIE_HEADER).extractCookieValue(SESSION_COOKIE_NAME)
                    ?: throw MissingAuthorizationDataException(response.code(), response.message())
            }
            .flatMap { sessionId -> websiteAuthApiService.getSession(sessionId) }
            .map { it.toDomain() }

    /**
     * htmlEncode escapes markup characters in the login so they cannot break the XML; for example
     * a&b is sent as <login>a&amp;b</login>. The password is not in the XML; it travels only in
     * the Basic credentials.
     */
    private fun createAuthenticationXml(login: String): String =
        "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" +
                "<authentication><login>${TextUtils.htmlEncode(login)}</login></authentication>"

    /**
     * Any 2xx completes; 404 is reported as LogoutNoSuchTokenException and every other failure as
     * LogoutErrorException, each carrying the error body or the status message.
     */
    override fun logout(token: String): Completable =
        trainerApiService.logout(LogoutBodyApiModel(token))
            .flatMapCompletable { response ->
                when {
                    response.isSuccessful -> Completable.complete()
                    response.code() == HTTP_NOT_FOUND ->
                        Completable.error(LogoutNoSuchTokenException(response.code(), getErrorMessage(response)))
                    else -> Completable.error(LogoutErrorException(response.code(), getErrorMessage(response)))
                }
            }

    override fun resetPassword(email: String): Completable =
        trainerApiService.resetPassword(ResetPasswordBodyApiModel(email))
            .flatMapCompletable { response ->
                when {
                    response.isSuccessful -> Completable.complete()
                    // The checks run in order: success, then 404 (no user with that email), then
                    // 422 (no email provided), and anything else becomes
                    // ResetPasswordErrorException.
                    response.code() == HTTP_NOT_FOUND -> Completable.error(
                        ResetPasswordUserNotFoundException(response.code(), getErrorMessage(response)))
                    response.code() == HTTP_UNPROCESSABLE_ENTITY -> Completable.error(
                        ResetPasswordEmailNotProvidedException(response.code(), getErrorMessage(response)))
                    else -> Completable.error(ResetPasswordErrorException(response.code(), getErrorMessage(response)))
                }
            }

    /**
     * The password is sent as its own confirmation. On 422 the server's "base" errors, one per
     * line, become the message shown to the user.
     */
    override fun registerNewUser(username: String, password: String, email: String): Completable =
        trainerApiService.registerNewUser(
            RegisterUserBodyApiModel(
                RegisterUserApiModel(
                    login = username,
                    password = password,
                    passwordConfirmation = password,
                    email = email,
                    locale = Locale.getDefault().language
                )
            )
        )
            .flatMapCompletable { response ->
                when {
                    response.isSuccessful -> Completable.complete()
                    // On 422 the server's error list is parsed and joined line by line; for
                    // example, errors ["Login taken", "Email invalid"] become "Login taken\nEmail
                    // invalid". When parsing fails, the list is null and only the raw body is
                    // kept.
                    response.code() == HTTP_UNPROCESSABLE_ENTITY -> {
                        // The body is read once and reused both for parsing and as the message,
                        // because string() consumes it.
                        val errorBody = getErrorMessage(response)
                        Completable.error(
                            RegistrationDataException(getRegistrationErrors(errorBody), response.code(), errorBody)
                        )
                    }
                    else -> Completable.error(RegistrationErrorException(response.code(), getErrorMessage(response)))
                }
            }

    /**
     * Null when the body is not the expected JSON or lists no errors.
     */
    private fun getRegistrationErrors(errorBody: String): String? =
        runCatching { gson.fromJson(errorBody, RegisterUserResponseApiModel::class.java) }
            .getOrNull()
            ?.errors
            ?.takeIf { it.isNotEmpty() }
            ?.joinToString("\n")

    /**
     * The error body is read once; an empty one falls back to the HTTP status message.
     */
    private fun getErrorMessage(response: Response<*>): String {
        // errorBody() is null on a successful response; string() reads and closes the body, so a
        // second call for the same response cannot return the text again.
        val errorBody = response.errorBody()?.string()
        // For example, a 404 with an empty body yields the HTTP status message instead.
        return if (errorBody.isNullOrEmpty()) response.message() else errorBody
    }

    /**
     * Takes the token string and its validity date from the nested token and the login from user;
     * both must be non-null, which loginWithPasswordToLegacyApi checks beforehand.
     */
    private fun AuthResponseApiModel.toAuthResult() =
        AuthResult(token.token, token.validToDate, user.login)
}
