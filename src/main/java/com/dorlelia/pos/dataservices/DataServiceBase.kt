/*
 * Base for services that send Volley requests and block on the result from a coroutine. getSync
 * and updateSync make a RequestFuture the response and error listener of an ApiRequest, add the
 * request to the queue from ServiceConfig, and wait on Dispatchers.IO. On failure, handleException
 * either throws a POS exception or returns after raising the request's retryCount, and the caller
 * then sends the same request again. The not-found retry methods wrap getSync and repeat on a 404
 * status after a delay.
 */
package com.dorlelia.pos.dataservices

import com.android.volley.NoConnectionError
import com.android.volley.Request.Method
import com.android.volley.TimeoutError
import com.android.volley.toolbox.RequestFuture
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.exceptions.InvalidTokenException
import com.dorlelia.pos.exceptions.POSDoNotLogException
import com.dorlelia.pos.exceptions.POSException
import com.dorlelia.pos.exceptions.POSInterruptedException
import com.dorlelia.pos.exceptions.POSNetworkException
import com.dorlelia.pos.exceptions.POSTimeoutException
import java.io.Serializable
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Objects
import kotlin.jvm.Transient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.apache.log4j.Logger
import unnamed.ApiRequest
import unnamed.AppContext
import unnamed.BlockingCall
import unnamed.ForcedLogoutContext
import unnamed.IRefreshUserTokens
import unnamed.SalesServiceLocator
import unnamed.ServiceConfig
import unnamed.SessionLogoutHandler
import unnamed.UserSession
import unnamed.errorMessage
import unnamed.errorCodeOf as statusCode

public abstract class DataServiceBase {

    public companion object {
        @JvmStatic
        fun encodeURL(url: String): String {
            val encoded: String
            try {
                encoded = URLEncoder.encode(url, "UTF-8")
            } catch (e: UnsupportedEncodingException) {
                throw POSException("Failed to encode [$url]")
            }

            // These replacements must run after encoding, since URLEncoder escapes every one of
            // these characters.
            val encodedQuestion = encoded.replace("%3F", "?")
            val dollarRegEx = encodedQuestion.replace("%24", "\$")
            val equal = dollarRegEx.replace("%3D", "=")
            return equal.replace("%26", "&")
        }
    }

    @JvmField
    var tokenRefresher: IRefreshUserTokens? = null
    @JvmField
    var _baseURL: String
    /**
     * Supplies the request queue that every sync call adds to.
     */
    private val volleyUtility: ServiceConfig
    @Transient
    @JvmField
    var logger: Logger = Logger.getLogger(javaClass)

    var client_id = "iQPOS"
    /**
     * Read once, when the service is constructed.
     */
    var client_secret: String? = AppContext.instance.settings().environmentVariables.clientSecret()

    val companyEntityId: Int
        get() = AppContext.session.company().Id

    /**
     * Throws NullPointerException when there is no current location, because of the !! operator.
     */
    val entityId: Int
        get() = AppContext.locations().currentLocation()?.Id!!

    /**
     * Turns a Volley method constant into a name for log lines only; an unknown value gives "bad
     * method [n]" instead of throwing.
     */
    fun getMethod(method: Int): String {
        return when (method) {
            Method.DEPRECATED_GET_OR_POST -> "DEPRECATED_GET_OR_POST"
            Method.GET -> "GET"
            Method.POST -> "POST"
            Method.PUT -> "PUT"
            Method.DELETE -> "DELETE"
            Method.HEAD -> "HEAD"
            Method.OPTIONS -> "OPTIONS"
            Method.TRACE -> "TRACE"
            Method.PATCH -> "PATCH"
            else -> "bad method [$method]"
        }
    }

    @BlockingCall
    suspend fun <T : Serializable> getSync(ws: ApiRequest<*>): T {
        return withContext(Dispatchers.IO) {
            val verbString = getMethod(ws.method)
            // The future serves as both listeners, so get() returns the parsed response or throws
            // an ExecutionException whose cause is the VolleyError.
            val id = RequestFuture.newFuture<T>()

            ws.responseListener = id
            ws.errorListener = id

            // Linking the request lets cancelling the future cancel the request too.
            id.setRequest(ws)

            val msg = " sync $verbString request ${ws.url}"

            logger.info("begin$msg")

            printRequestBody<T>(ws)

            // The listeners are set before the request is queued, because Volley may deliver the
            // result on another thread at once.
            volleyUtility.requestQueue().add(ws)

            try {
                val output = id.get() as T

                logger.info("finish$msg")
                output
            } catch (e: InterruptedException) {
                throw POSInterruptedException(e)
            } catch (e: Exception) {
                // If handleException returns, the request is sent again through recursion. The
                // loop stops once retryCount reaches 3 for 401 or 502, or on any other error,
                // because handleException then throws.
                handleException(e, ws)
                getSync<T>(ws)
            }
        }
    }

    /**
     * Retries the request after a delay for as long as the server answers with a 404.
     */
    @Throws(POSException::class)
    suspend fun <T : Serializable> getSyncWithNotFoundRetry(ws: ApiRequest<*>, attempts: Int, delayPeriodMS: Int): T? {
        // With attempts=3 and delayPeriodMS=500, calls run at about 0, 500 and 1000 ms, and a
        // third 404 is rethrown. Any other status is rethrown at once. If attempts is 0 or less,
        // the method returns null without a call.
        var attempt = 1
        while (attempt <= attempts) {
            try {
                return getSync(ws)
            } catch (e: POSException) {
                if (e.statusCode() != 404 || attempt >= attempts) {
                    throw e
                }
            }

            attempt++
            delay(delayPeriodMS.toLong())
        }
        return null
    }

    /**
     * Same 404 loop as getSyncWithNotFoundRetry.
     */
    suspend fun <T : Serializable, RT> getSyncWithRedirectNotFoundRetry(ws: ApiRequest<*>, attempts: Int, delayPeriodMS: Int): T? {
        var attempt = 1
        while (attempt <= attempts) {
            try {
                return getSync<T>(ws)
            } catch (e: POSException) {
                if (e.statusCode() != 404 || attempt >= attempts) throw e
            }

            attempt++
            delay(delayPeriodMS.toLong())
        }

        return null
    }

    fun getVolleyUtility(): ServiceConfig {
        return volleyUtility
    }

    fun get_baseURL(): String {
        return _baseURL
    }

    fun set_baseURL(baseURL: String) {
        this._baseURL = baseURL
    }

    @Suppress("LongMethod", "ComplexMethod")
    suspend fun handleException(e: Exception, ws: ApiRequest<*>) {
        val errorMessage = e.errorMessage()

        logger.error(errorMessage ?: "exception message null")

        var msg = errorMessage ?: ""

        // The refresh path runs only while retryCount is below 3 and a user is logged in.
        // Otherwise control falls through to the throwing steps below.
        if (e.statusCode() == 401 &&
                ws.retryCount < 3) {
            UserSession.get()
            if (AppContext.instance.loggedInUser() != null) {

                // The result is passed into each forced-logout context.
                val isUserEndpoint = SessionLogoutHandler.isExcludedUrl(ws.url)

                try {

                    if (tokenRefresher == null) {
                        tokenRefresher = (POSApplication.getInstance().appComponent() as SalesServiceLocator)
                            .tokenRefresherProvider.get()
                    }

                    // A new token is fetched and applied to this same request, so the resend from
                    // getSync or updateSync carries it.
                    tokenRefresher!!.refreshToken(false)
                    ApiRequest.applyAuthToken(ws)

                } catch (invalidTokenException: InvalidTokenException) {
                    // The original request's status is always 401 here, so the context records
                    // that along with the refresh call's own status.
                    val requestStatusCode = 401
                    val refreshStatusCode = invalidTokenException.statusCode()
                    SessionLogoutHandler.forceLogout(

                        ForcedLogoutContext(
                            requestStatusCode,
                            refreshStatusCode,
                            "DataServiceUnauthorizedRefreshInvalidToken",
                            Objects.requireNonNull(ws.url),
                            "InvalidTokenException",
                            isUserEndpoint
                        ), null)

                } catch (refreshException: Exception) {
                    val requestStatusCode = 401
                    val refreshStatusCode = refreshException.statusCode()
                    // Network or timeout failures, and refresh statuses from 500 to 599, are
                    // treated as transient. For example, a refresh that gets 503 only logs, while
                    // one that gets 400 forces logout.
                    val isTransientNetworkFailure = refreshException is POSNetworkException ||
                            refreshException is POSTimeoutException
                    val isTransient5xx = refreshStatusCode in 500..599
                    if (isTransientNetworkFailure || isTransient5xx) {
                        logger.info(
                            "Transient refresh failure in unauthorized retry, skipping forced logout." +
                                " endpoint=${ws.url}" +
                                " requestStatusCode=$requestStatusCode" +
                                " refreshStatusCode=$refreshStatusCode" +
                                " exception=${refreshException.javaClass.simpleName}"
                        )
                    } else {

                        SessionLogoutHandler.forceLogout(
                            ForcedLogoutContext(
                                requestStatusCode,
                                refreshStatusCode,
                                "DataServiceUnauthorizedRefreshFailed",
                                Objects.requireNonNull(ws.url),
                                refreshException.javaClass.simpleName,
                                isUserEndpoint), null)

                    }
                }
                // Raised in every refresh outcome, whether it succeeded, forced a logout or was
                // skipped as transient. This caps the 401 path at three rounds before the
                // exception is thrown.
                ws.retryCount++
                return
            }
        }

        // A 502 for a logged-in user returns quietly for up to three resends. After that, the
        // message is replaced with the localized 502 text. Without a logged-in user, the original
        // message is kept.
        if (e.statusCode() == 502) {
            UserSession.get()
            if (AppContext.instance.loggedInUser() != null) {
                if (ws.retryCount < 3) {
                    ws.retryCount++
                    return
                }
                msg = POSApplication.getInstance().getString(R.string.service_error_502)
                logger.debug(String.format("-----502 error from: %s", ws.url))
            }
        }
        // The Volley cause is checked against the future's wrapper, so timeouts and lost
        // connections get their own exception types. Every other error becomes
        // POSDoNotLogException with its status code.
        if (e.cause is TimeoutError) {
            throw POSTimeoutException()
        } else if (e.cause is NoConnectionError) {
            throw POSNetworkException()
        } else {
            throw POSDoNotLogException(msg, e.statusCode())
        }
    }

    @Suppress("UNUSED_PARAMETER")
    fun <T : Serializable> printRequestBody(ws: ApiRequest<*>) {
    }

    /**
     * Works like getSync but discards the response. InterruptedException has no separate catch, so
     * an interruption goes through handleException like any other error.
     */
    suspend fun <T : Serializable> updateSync(ws: ApiRequest<*>) {
        withContext(Dispatchers.IO) {
        val id = RequestFuture.newFuture<T>()

        ws.responseListener = id
        ws.errorListener = id

        id.setRequest(ws)

        val verbString = getMethod(ws.method)
        val msg = " sync $verbString request ${ws.url}"

        logger.info("begin$msg")

        printRequestBody<T>(ws)

        volleyUtility.requestQueue().add(ws)

        try {
            // Blocks until Volley delivers a response or an error.
            id.get()

            logger.info("finish$msg")
        } catch (e: Exception) {
            handleException(e, ws)
            updateSync<T>(ws)
        }
        }
    }

    /**
     * The base URL can be replaced later through set_baseURL, but the ServiceConfig is fixed here.
     */
    constructor(baseURL: String, volleyUtility: ServiceConfig) {

        this._baseURL = baseURL
        this.volleyUtility = volleyUtility
    }
}
