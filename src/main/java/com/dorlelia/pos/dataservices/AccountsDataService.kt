/*
 * Wraps the account endpoints: OAuth2 password and refresh-token grants at baseUrl +
 * "oauth2/token", the signed-in user at "me", permissions by code, and user lookups under appId.
 * Each method builds an ApiRequest or TokenRequest, adds form parameters or headers, and suspends
 * on sendAndAwait or awaitSuspending with this service. Every method except refreshToken catches
 * POSException, prints it and returns null or an empty or default value. The token methods rethrow
 * network exceptions, and getTokenWithErrorResultSync also rethrows timeouts. After a failure it
 * reads the TokenRequest's authError to choose the error type.
 */
package com.dorlelia.pos.dataservices

import com.dorlelia.pos.exceptions.POSException
import com.dorlelia.pos.models.users.UserManagerUser
import com.dorlelia.pos.models.users.UserManagerUsers
import java.io.UnsupportedEncodingException
import unnamed.AppContext as AppContainer
import unnamed.MessageFormatter
import com.dorlelia.pos.constants.enums.AuthErrorType
import com.dorlelia.pos.exceptions.POSNetworkException
import com.dorlelia.pos.exceptions.POSTimeoutException
import com.dorlelia.pos.models.AuthError
import com.dorlelia.pos.models.Token
import com.dorlelia.pos.models.UserPermission
import unnamed.AccountsApi
import unnamed.ApiRequest
import net.elrozo.domain.covaresult.ErrorResult
import net.elrozo.domain.covaresult.Result2
import unnamed.ServiceConfig
import net.elrozo.domain.covaresult.SuccessResult
import unnamed.TokenRequest

/**
 * baseUrl is joined to endpoint paths by plain concatenation, so it must already end with the path
 * separator.
 */
class AccountsDataService(val baseUrl: String, serviceConfig: ServiceConfig, val appId: String) :
        DataServiceBase(baseUrl, serviceConfig), AccountsApi {

    override suspend fun getToken(username: String, password: String): Token? {
        try {
            val request = ApiRequest(
                    1,
                    baseUrl + "oauth2/token",
                    Token::class.java,
                    false
            )
            request.addParam("grant_type", "password")
            request.addParam("username", username)
            request.addParam("password", password)
            request.addParam("client_id", client_id)
            // client_secret!! throws NullPointerException before anything is sent if the secret is
            // unset, and that exception is not caught here.
            request.addParam("client_secret", client_secret!!)

            // Suspends until the response has been parsed into a Token.
            val token = sendAndAwait<Token>(request, this)
            return token
        } catch (e: POSNetworkException) {
            // Network failures reach the caller as exceptions rather than as a null token.
            throw e
        } catch (e: POSException) {
            e.printStackTrace()
            // Any other POSException becomes null, so callers cannot tell the cause from the
            // return value.
            return null
        }

    }

    override suspend fun getTokenWithErrorResultSync(
        username: String,
        password: String
    ): Result2<Token, AuthErrorType> {
        var token: Token?
        var request: TokenRequest? = null
        try {
            request = TokenRequest(
                1,
                baseUrl + "oauth2/token",
                Token::class.java,
                false
            )
            request.addParam("grant_type", "password")
            request.addParam("username", username)
            request.addParam("password", password)
            request.addParam("client_id", client_id)
            request.addParam("client_secret", client_secret!!)
            token = sendAndAwait(request, this)

        } catch (e: POSNetworkException) {
            throw e
        } catch (e: POSTimeoutException) {
            throw e
        } catch (e: POSException) {
            e.printStackTrace()
            token = null
        }

        // The auth error is only available once the request has been sent
        val authError: AuthError? = request?.authError

        if (token != null) {
            return SuccessResult(token)
        } else {
            // The match is exact and case-sensitive. Details ["Password Change Required"] gives
            // PasswordResetRequired, while null Details or any other text gives LoginError.
            val passwordResetRequired =
                authError?.Details?.any { it == "Password Change Required" } ?: false
            return ErrorResult(
                if (passwordResetRequired) {
                    AuthErrorType.PasswordResetRequired
                } else {
                    AuthErrorType.LoginError
                }
            )
        }
    }


    override suspend fun getAuthedUser(): UserManagerUser? {
        try {
            // No header is set here, so whatever authorization the request carries by default is
            // used, unlike getUser, which supplies its own bearer token.
            val request = ApiRequest(baseUrl + "me", 0, UserManagerUser::class.java)
            val user = sendAndAwait<UserManagerUser>(request, this)
            return user
        } catch (e: POSException) {
            e.printStackTrace()
            return null
        }

    }

    override suspend fun getUser(token: Token?): UserManagerUser? {
        if (token == null) {
            return null
        }

        try {
            val userRequest = ApiRequest(baseUrl + "me", 0, UserManagerUser::class.java)
            // A token with a null access_token throws NullPointerException, which escapes the
            // POSException catch.
            val access_token = token.access_token!!
            if (userRequest.headerMap.containsKey("Authorization")) {
                userRequest.headerMap.remove("Authorization")
            }
            // The Authorization header is built from the supplied token, for example "Bearer abc"
            // for access_token "abc".
            userRequest.headerMap.put("Authorization", "Bearer $access_token")
            val userManagerUser = sendAndAwait<UserManagerUser>(userRequest, this)
            return userManagerUser
        } catch (e: POSException) {
            e.printStackTrace()
            return null
        }

    }

    override suspend fun getPermissions(code: String): List<UserPermission>? {
        try {
            // code is inserted into the query string without URL encoding.
            val permissionRequest =
                    ApiRequest(baseUrl + String.format("permissions?code=%s", code), 0, Array<UserPermission>::class.java)
            val permissions = sendAndAwait<Array<UserPermission>>(permissionRequest, this)
            // The parsed array is copied into a mutable ArrayList.
            return ArrayList(permissions.toList())

        } catch (e: POSException) {
            e.printStackTrace()
            return null
        }

    }

    /**
     * Nothing is caught here, so every failure reaches the caller. A null refreshToken is sent as
     * an empty string.
     */
    suspend fun refreshToken(refreshToken: String?): Token? {
        val request = ApiRequest(
                1,
                baseUrl + "oauth2/token",
                Token::class.java,
                false
        )
        request.addParam("grant_type", "refresh_token")
        request.addParam("client_id", client_id)
        request.addParam("client_secret", client_secret!!)
        request.addParam("refresh_token", if (refreshToken != null) refreshToken else "")
        val token = sendAndAwait<Token>(request, this)
        return token
    }


    /**
     * Gets the users for the current entity
     */
    @Throws(POSException::class)
    suspend fun GetUsersSync(): Array<UserManagerUser?> {
        // The entity id comes from the app-wide current entity, so it must be set before this is
        // called.
        val entityId = AppContainer.instance.currentEntity().Id
        val url = MessageFormatter.combine(appId, String.format("entities(%s)/users", entityId))
        try {
            val usersList = awaitSuspending(
                ApiRequest(url, 0, UserManagerUsers::class.java),
                this
            )
            // An empty items array falls through to the same empty result as a failure.
            if (usersList.items.isNotEmpty()) {
                return usersList.items
            }
        } catch (pe: POSException) {
            pe.printStackTrace()
        }

        return arrayOf()
    }

    /**
     * Gets the users matching the user name filter
     *
     * Returns an empty array if it fails
     */
    @Throws(POSException::class)
    suspend fun GetUserSync(userName: String): Array<UserManagerUser?> {
        try {
            // For userName jo this gives users?$filter=userName eq 'jo' before encoding. The
            // backslash keeps $ literal in the Kotlin string.
            val query = String.format("users?\$filter=userName eq '%s'", userName)
            val urlPart = encodeURL(query)
            // Joined to appId by concatenation rather than MessageFormatter.combine.
            val url = appId + urlPart
            return awaitSuspending(
                ApiRequest(url, 0, Array<UserManagerUser>::class.java),
                this
            ) as Array<UserManagerUser?>
        } catch (pe: POSException) {
            pe.printStackTrace()
        } catch (ue: UnsupportedEncodingException) {
            ue.printStackTrace()
        }

        return arrayOf()
    }

    @Throws(POSException::class)
    suspend fun GetUserByIDSync(userId: Int): UserManagerUser {
        val url = MessageFormatter.combine(appId, String.format("users(%s)", userId))
        try {
            return awaitSuspending(
                ApiRequest(url, 0, UserManagerUser::class.java),
                this
            )
        } catch (pe: POSException) {
            pe.printStackTrace()
        }

        // On failure the caller gets a default-constructed UserManagerUser, not null.
        return UserManagerUser()
    }
}
