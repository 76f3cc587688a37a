/*
 * Attaches a bearer token to every request passing through this OkHttp interceptor and reacts to
 * the status code of the reply. Requests to the customers authToken path carry the stored
 * temporary guest token, and all others carry the stored user token. A 503 opens the server-down
 * screen, and a 403 clears stored preferences and restarts at the splash screen. A 401 or 400
 * fetches a fresh access token through AccountApis, saves it as the user token and sends the
 * request once more. The refresh calls run synchronously on the interceptor's thread, and
 * AccountApis is looked up through a Hilt entry point at call time.
 */
package com.app.lulu.data.remote

import android.content.Context
import android.content.Intent
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.account.RefreshAuthTokenForOTPJson
import com.app.lulu.data.remote.apis.AccountApis
import com.app.lulu.view.ui.appdisabled.AppDisabledActivity
import com.app.lulu.view.ui.server_down.ServerDownActivity
import com.app.lulu.view.ui.splash.SplashActivityAlternative
import dagger.hilt.EntryPoints
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import timber.log.Timber

class AuthorizationInterceptor @Inject constructor(
    private val preferencesHandler : AppPreferences,
    @ApplicationContext private val context: Context
) :
    Interceptor {

    /**
     * Hilt entry point that each refresh method uses to get AccountApis from the application
     * context when the refresh runs.
     */
    interface AccountApisInterface {
        fun accountApis(): AccountApis
    }

    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()

        val response = run {
            // The match is a substring check on the full URL text, so any URL containing that path
            // takes the guest-token branch.
            val requestUrl = request.url.toString()
            // The auth token endpoint is called with the temporary guest token
            val requestBuilder = if (requestUrl.contains("/customers/authToken")) {
                request.newBuilder()
                    .header("Authorization", "Bearer " + preferencesHandler.tempGuestToken)
                    .header("Content-Type", "application/json")
            } else {
                request.newBuilder()
                    .header("Authorization", "Bearer " + preferencesHandler.userToken)
                    .header("Content-Type", "application/json")
            }

            chain.proceed(requestBuilder.build())
        }

        // Only 503, 403, 401 and 400 get special handling; any other code, including success
        // codes, falls through and the response is returned unchanged.
        when (response.code) {

            503 -> {
                // peekBody copies the body for logging without consuming it, so the returned
                // response can still be read by the caller.
                val body = response.peekBody(Long.MAX_VALUE).string()
                Timber.e("${response.code} ${response.request.url} $body")
                // The 503 response is still returned to the caller after the screen is launched.
                navigateToServerDownActivity()
            }
            403 -> {
                val body = response.peekBody(Long.MAX_VALUE).string()
                Timber.e("${response.code} ${response.request.url} $body")
                // Wipes all stored preferences, tokens included, before restarting the app at the
                // splash screen in a fresh task.
                clearAndSignOut()
                // The call is cancelled, but the 403 response still reaches the return at the end
                // of intercept.
                chain.call().cancel()
            }
            401, 400 -> {
                // Refresh token here
                val refreshToken =
                    if (preferencesHandler.isUserLoggedIn && preferencesHandler.userId != null && preferencesHandler.userPassword != null) {
                        refreshLoginWithEmailUserToken(
                            preferencesHandler.userId ?: "",
                            preferencesHandler.userPassword ?: ""
                        )
                    } else if (preferencesHandler.isUserLoggedIn && preferencesHandler.userId != null && preferencesHandler.refreshToken != null) {
                        refreshLoginWithOtpUserToken(
                            preferencesHandler.userId ?: "",
                            preferencesHandler.refreshToken ?: ""
                        )
                    } else if (response.request.url.toString()
                            .contains("authorizationserver/oauth/token", ignoreCase = true)
                    ) {
                        // When neither logged-in branch applies, a 401 or 400 from the OAuth token
                        // endpoint is returned as is, without another token request.
                        return response
                    } else if (response.request.url.toString()
                            .contains("preferencesInCart", ignoreCase = true)
                    ) {
                        // The failed reply is closed, then the same request is sent once more with
                        // its unchanged header and no token refresh.
                        response.close()
                        return chain.proceed(response.request)
                    } else {
                        refreshGuestUserToken()
                    }

                // The earlier response must be closed before proceeding again on the same chain.
                response.close()

                // Set new token to request
                return request.setNewToken(chain, refreshToken)
            }
        }

        return response

    }

    /**
     * Saves the given token as the user token, whatever its value, and sends the request once with
     * the new header. The retried response is returned whatever its code, and chain.proceed passes
     * on to later interceptors, not back into intercept.
     */
    private fun Request.setNewToken(
        chain: Interceptor.Chain,
        refreshToken: String?
    ): Response {
        preferencesHandler.userToken = refreshToken

        val newRequest = this.newBuilder()
            .header("Authorization", "Bearer " + preferencesHandler.userToken)
            .build()
        return chain.proceed(newRequest)
    }

    /**
     * Gets a guest access token from the OAuth server with a blocking execute call. It yields null
     * when the body is absent and an empty string when the call throws.
     */
    private fun refreshGuestUserToken(): String? {
        return try {
            val hiltEntryPoint =
                EntryPoints.get(context, AccountApisInterface::class.java)
            val response = hiltEntryPoint.accountApis().refreshGuestUserToken(
                baseUrlExtensionAuthServer = "authorizationserver/oauth",
                lang = preferencesHandler.selectedLanguage ?: "en"
            ).execute().body()
            return response?.accessToken

        } catch (e: Exception) {
            Timber.e(e)
            ""
        }

    }


    /**
     * Logs in again against the OAuth server with the stored user id and password, and gives the
     * same null or empty-string results as the guest refresh.
     */
    private fun refreshLoginWithEmailUserToken(userId: String, userPassword: String): String? {
        return try {
            val hiltEntryPoint =
                EntryPoints.get(context, AccountApisInterface::class.java)
            val response = hiltEntryPoint.accountApis().refreshLoginWithEmailUserToken(
                baseUrlExtensionAuthServer = "authorizationserver/oauth",
                username = userId,
                password = userPassword,
                lang = preferencesHandler.selectedLanguage ?: "en"
            ).execute().body()
            return response?.accessToken
        } catch (e: Exception) {
            Timber.e(e)
            ""
        }

    }

    /**
     * Makes two blocking calls in order: it fetches a guest token and saves it as tempGuestToken,
     * then calls the OTP refresh endpoint with the stored refresh token and user id. intercept
     * sends requests whose URL contains the customers authToken path with tempGuestToken, which is
     * why that token is saved first.
     */
    private fun refreshLoginWithOtpUserToken(userId: String, refreshToken: String): String? {
        // Starts as an empty string, so an exception before the last assignment returns an empty
        // token.
        var accessToken: String? = ""
        try {
            val hiltEntryPoint =
                EntryPoints.get(context, AccountApisInterface::class.java)
            val apis = hiltEntryPoint.accountApis()
            val refreshGuestResponse = apis.refreshGuestUserToken(
                baseUrlExtensionAuthServer = "authorizationserver/oauth",
                lang = preferencesHandler.selectedLanguage ?: "en"
            ).execute().body()
            preferencesHandler.tempGuestToken = refreshGuestResponse?.accessToken
            val refreshOtpResponse = apis.refreshLoginWithOtpUserToken(
                baseUrlExtension = "lulucommercewebservices/v2",
                baseUrlSiteId = preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "",
                jsonBody = RefreshAuthTokenForOTPJson.RefreshAuthTokenForOTPJsonBody(
                    refreshToken,
                    userId
                ),
                lang = preferencesHandler.selectedLanguage ?: "en"
            ).execute()
            // The stored refresh token is replaced only when the reply carries a non-empty one, so
            // a missing value keeps the old token.
            if (!refreshOtpResponse.body()?.refreshToken.isNullOrEmpty()) {
                preferencesHandler.refreshToken =
                    refreshOtpResponse.body()?.refreshToken ?: preferencesHandler.refreshToken
            }
            accessToken = refreshOtpResponse.body()?.accessToken
        } catch (e: Exception) {
            Timber.e(e)
        }
        return accessToken

    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is required to start an activity from a non-activity context.
     */
    private fun navigateToServerDownActivity() {
        val intent = Intent(context.applicationContext, ServerDownActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    private fun navigateToAppDisabledActivity() {
        val intent = Intent(context.applicationContext, AppDisabledActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    private fun clearAndSignOut() {
        preferencesHandler.clearPreferences()
        val intent = Intent(context.applicationContext, SplashActivityAlternative::class.java)
        // NEW_TASK combined with CLEAR_TASK removes the existing activities, so back navigation
        // cannot return to signed-in screens.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
    }

}
