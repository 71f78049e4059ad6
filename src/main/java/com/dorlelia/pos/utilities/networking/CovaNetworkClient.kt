package com.dorlelia.pos.utilities.networking

import android.os.SystemClock
import com.android.volley.Request
import com.dorlelia.pos.exceptions.POSNetworkException
import com.dorlelia.pos.exceptions.POSTimeoutException
import com.dorlelia.pos.utilities.TokenRefreshOutcome
import java.io.Serializable
import java.net.URI
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.suspendCancellableCoroutine
import org.apache.log4j.Logger
import com.google.gson.Gson
import net.elrozo.domain.covaresult.CovaResult.Failure
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.BinaryRequest
import unnamed.ServiceConfig
import unnamed.ForcedLogoutContext
import unnamed.Headers
import unnamed.HttpClient
import unnamed.IRefreshUserTokens
import unnamed.ParseContext
import unnamed.ResponseErrorHandler
import unnamed.SessionLogoutHandler
import unnamed.StatusCode
import unnamed.TimeoutRetryPolicy
import unnamed.VolleyErrorHandler
import unnamed.errorCodeOf

/**
 * Manages the creation and execution of HTTP requests.
 * Refreshes the user token before each request and retries after a token refresh on 401 Unauthorized responses.
 */
class CovaNetworkClient(
    private val requestQueueHolder: ServiceConfig,
    private val tokenRefresher: IRefreshUserTokens,
    val serializer: Gson
) :
    HttpClient {
    private val logger = Logger.getLogger(CovaNetworkClient::class.java)
    /**
     * Maps each lowercased host to the wall-clock time, in milliseconds, until which 401s on that
     * host return without a new refresh. Several requests may update it concurrently.
     */
    private val refreshExpiryByHost = ConcurrentHashMap<String, Long>()
    /**
     * All window expiries are set and compared using this clock. They are wall-clock values and
     * separate from the elapsedRealtime used to time requests.
     */
    private val clock: () -> Long = { System.currentTimeMillis() }

    /**
     * Sends a GET request to the URL provided
     *
     * @param url the URL of the resource to GET
     * @param headers auth headers for the request
     * @param expectedHttpStatusCodes data will be returned when the status code is in this list
     * @param connectionTimeoutMs timeout in milliseconds to wait for connection to be established
     * @param socketReadTimeoutMs the time to wait for data to arrive in milleseconds
     * @param loggerOverride overrides logging location in the network request
     * @param shouldCacheRequest if true, the response will be cached for future use
     * @param retryCount the number of retries already made for this request
     *
     * @return raw response data wrapped in a [ParseContext] object
     */
    override suspend fun handleGetRequest(
        url: String,
        headers: Headers,
        expectedHttpStatusCodes: Set<StatusCode>,
        connectionTimeoutMs: Int,
        socketReadTimeoutMs: Int,
        loggerOverride: Logger?,
        shouldCacheRequest: Boolean,
        retryCount: Int
    ): ParseContext {

        // Every attempt, including each retry made through retryAfterUnauthorized, re-enters this
        // method, so the conditional refresh runs again before every request is built.
        tokenRefresher.refreshTokenIfNecessary()

        // Suspends until the handler given `cont` resumes it with the response; the handler also
        // receives `requestStartTime` and this client.
        val postedResponse = suspendCancellableCoroutine<ParseContext> { cont ->
            val requestStartTime = Ref.LongRef()
            loggerOverride?.debug("Begin GET $url")

            val getRequest = BinaryRequest(
                Request.Method.GET,
                url,
                headers,
                ResponseErrorHandler(
                    requestStartTime,
                    expectedHttpStatusCodes,
                    cont,
                    loggerOverride,
                    this@CovaNetworkClient,
                    url,
                    1
                )
            ).also {
                it.setRetryPolicy(
                    TimeoutRetryPolicy(
                        1.0f,
                        connectionTimeoutMs,
                        socketReadTimeoutMs
                    )
                )

                // Cancelling the calling coroutine cancels the queued request, so a response that
                // arrives after the caller has gone is not handled.
                cont.invokeOnCancellation { _ ->
                    it.cancel()
                }
            }

            // Only GET requests take the caching flag; the other verbs leave the request's default
            // as it is.
            getRequest.setShouldCache(shouldCacheRequest)

            // The handler is built before the request is queued, so it gets a shared LongRef
            // rather than a value. The start time is filled in just before enqueueing, so the
            // elapsed time the handler reads is measured from enqueue. It uses elapsedRealtime,
            // which is unaffected by wall-clock changes.
            requestStartTime.element = SystemClock.elapsedRealtime()
            requestQueueHolder.requestQueue().add(getRequest)
        }

        // Only a failure carrying an HTTP status can lead to a retry. Successes and every other
        // failure kind are returned as received.
        val result = when (val response = postedResponse.result) {
            is Failure -> {
                when (val failure = response.error) {
                    is DeserializationFailure,
                    RequestFailure.NetworkFailure -> postedResponse

                    is NetworkTimeout -> {
                        // The retry lambda calls this method again with retryCount + 1. With a
                        // parseable host, the refresh window is recorded before the retry runs. A
                        // second 401 inside that nested call is therefore returned unretried, so
                        // the normal worst case is two requests. Without a host there is no
                        // debounce, and attempts 0, 1 and 2 each retry before the cap at 3 stops
                        // them, giving four requests in all.
                        retryAfterUnauthorized(
                            url = url,
                            failedRequest = failure,
                            operationName = "GET",
                            retryCount = retryCount,
                            previousResult = postedResponse
                        ) {
                            handleGetRequest(
                                url,
                                headers,
                                expectedHttpStatusCodes,
                                connectionTimeoutMs,
                                socketReadTimeoutMs,
                                loggerOverride,
                                shouldCacheRequest,
                                retryCount + 1
                            )
                        }
                    }

                    RequestFailure.TimeoutFailure -> postedResponse
                }
            }

            is Success -> postedResponse
        }

        return result
    }

    /**
     * Sends a POST request to the URL provided
     *
     * @param url the URL for the POST
     * @param jsonRequestData the POJO body data for the request. Used only when [rawRequestData] is null
     * @param rawRequestData the body data for the request
     * @param headers auth headers for the request
     * @param expectedHttpStatusCodes data will be returned when the status code is in this list
     * @param connectionTimeoutMs timeout in milliseconds to wait for connection to be established
     * @param socketReadTimeoutMs the time to wait for data to arrive in milleseconds
     * @param loggerOverride overrides logging location in the network request
     * @param retryCount the number of retries already made for this request
     *
     * @return raw response data wrapped in a [ParseContext] object
     */
    override suspend fun handlePostRequest(
        url: String,
        jsonRequestData: Serializable?,
        rawRequestData: ByteArray?,
        headers: Headers,
        expectedHttpStatusCodes: Set<StatusCode>,
        connectionTimeoutMs: Int,
        socketReadTimeoutMs: Int,
        loggerOverride: Logger?,
        retryCount: Int
    ): ParseContext {
        tokenRefresher.refreshTokenIfNecessary()

        val postedResponse = suspendCancellableCoroutine<ParseContext> { cont ->
            val requestStartTime = Ref.LongRef()

            // rawRequestData takes precedence over jsonRequestData. When both are null the body is
            // an empty array, never null.
            val postPayload: ByteArray = when (rawRequestData) {
                null -> {
                    if (jsonRequestData != null) {
                        // Kotlin's toByteArray() encodes as UTF-8.
                        serializer.toJson(jsonRequestData).toByteArray()
                    } else {
                        ByteArray(0)
                    }
                }

                else -> {
                    rawRequestData
                }
            }

            // When loggerOverride is set, the whole request body goes to the debug log.
            loggerOverride?.debug("Begin POST $url : ${NetworkResponseUtils.bytesToString(postPayload)}")

            val postRequest = BinaryRequest(
                Request.Method.POST,
                url,
                postPayload,
                headers, VolleyErrorHandler(
                    requestStartTime,
                    expectedHttpStatusCodes,
                    cont,
                    loggerOverride,
                    this@CovaNetworkClient,
                    url,
                    postPayload,
                    0
                )
            ).also {
                it.setRetryPolicy(
                    TimeoutRetryPolicy(
                        1.0f,
                        connectionTimeoutMs,
                        socketReadTimeoutMs
                    )
                )

                cont.invokeOnCancellation { _ ->
                    it.cancel()
                }
            }

            requestStartTime.element = SystemClock.elapsedRealtime()
            requestQueueHolder.requestQueue().add(postRequest)
        }

        val result = when (val response = postedResponse.result) {
            is Failure -> {
                when (val failure = response.error) {
                    is DeserializationFailure,
                    RequestFailure.NetworkFailure -> postedResponse

                    is NetworkTimeout -> {
                        retryAfterUnauthorized(
                            url = url,
                            failedRequest = failure,
                            operationName = "POST",
                            retryCount = retryCount,
                            previousResult = postedResponse
                        ) {
                            handlePostRequest(
                                url,
                                jsonRequestData,
                                rawRequestData,
                                headers,
                                expectedHttpStatusCodes,
                                connectionTimeoutMs,
                                socketReadTimeoutMs,
                                loggerOverride,
                                retryCount + 1
                            )
                        }
                    }

                    RequestFailure.TimeoutFailure -> postedResponse
                }
            }

            is Success -> postedResponse
        }

        return result
    }

    /**
     * Sends a POST request with a list as the JSON body.
     *
     * @param url the URL for the POST
     * @param jsonRequestData the list to send as the JSON body of the request
     * @param headers auth headers for the request
     * @param expectedHttpStatusCodes data will be returned when the status code is in this list
     * @param connectionTimeoutMs timeout in milliseconds to wait for connection to be established
     * @param socketReadTimeoutMs the time to wait for data to arrive in milleseconds
     * @param loggerOverride overrides logging location in the network request
     * @param retryCount the number of retries already made for this request
     *
     * @return raw response data wrapped in a [ParseContext] object
     */
    override suspend fun handlePostRequest(
        url: String,
        jsonRequestData: List<*>,
        headers: Headers,
        expectedHttpStatusCodes: Set<StatusCode>,
        connectionTimeoutMs: Int,
        socketReadTimeoutMs: Int,
        loggerOverride: Logger?,
        retryCount: Int
    ): ParseContext {
        tokenRefresher.refreshTokenIfNecessary()

        val postedResponse = suspendCancellableCoroutine<ParseContext> { cont ->
            val requestStartTime = Ref.LongRef()

            // The list is always serialized, so an empty list still sends a JSON body rather than
            // an empty one.
            val postPayload = serializer.toJson(jsonRequestData).toByteArray()

            loggerOverride?.debug("Begin POST $url : ${NetworkResponseUtils.bytesToString(postPayload)}")

            val postRequest = BinaryRequest(
                Request.Method.POST,
                url,
                postPayload,
                headers, VolleyErrorHandler(
                    requestStartTime,
                    expectedHttpStatusCodes,
                    cont,
                    loggerOverride,
                    this@CovaNetworkClient,
                    url,
                    postPayload,
                    1
                )
            ).also {
                it.setRetryPolicy(
                    TimeoutRetryPolicy(
                        1.0f,
                        connectionTimeoutMs,
                        socketReadTimeoutMs
                    )
                )

                cont.invokeOnCancellation { _ ->
                    it.cancel()
                }
            }

            requestStartTime.element = SystemClock.elapsedRealtime()
            requestQueueHolder.requestQueue().add(postRequest)
        }

        val result = when (val response = postedResponse.result) {
            is Failure -> {
                when (val failure = response.error) {
                    is DeserializationFailure,
                    RequestFailure.NetworkFailure -> postedResponse

                    is NetworkTimeout -> {
                        retryAfterUnauthorized(
                            url = url,
                            failedRequest = failure,
                            operationName = "POST_LIST",
                            retryCount = retryCount,
                            previousResult = postedResponse
                        ) {
                            handlePostRequest(
                                url,
                                jsonRequestData,
                                headers,
                                expectedHttpStatusCodes,
                                connectionTimeoutMs,
                                socketReadTimeoutMs,
                                loggerOverride,
                                retryCount + 1
                            )
                        }
                    }

                    RequestFailure.TimeoutFailure -> postedResponse
                }
            }

            is Success -> postedResponse
        }

        return result
    }

    /**
     * Sends a PUT request to the URL provided
     *
     * @param url the URL of the resource to PUT
     * @param jsonRequestData the POJO body data for the request. Used only when [rawRequestData] is null
     * @param rawRequestData the optional body data for the request
     * @param headers auth headers for the request
     * @param expectedHttpStatusCodes data will be returned when the status code is in this list
     * @param connectionTimeoutMs timeout in milliseconds to wait for connection to be established
     * @param socketReadTimeoutMs the time to wait for data to arrive in milliseconds
     * @param loggerOverride overrides logging location in the network request
     * @param retryCount the number of retries already made for this request
     *
     * @return raw response data wrapped in a [ParseContext] object
     */
    override suspend fun handlePutRequest(
        url: String,
        jsonRequestData: Serializable?,
        rawRequestData: ByteArray?,
        headers: Headers,
        expectedHttpStatusCodes: Set<StatusCode>,
        connectionTimeoutMs: Int,
        socketReadTimeoutMs: Int,
        loggerOverride: Logger?,
        retryCount: Int
    ): ParseContext {
        tokenRefresher.refreshTokenIfNecessary()

        val postedResponse = suspendCancellableCoroutine<ParseContext> { cont ->
            val requestStartTime = Ref.LongRef()
            val putPayload: ByteArray = when (rawRequestData) {
                null -> {
                    if (jsonRequestData != null) {
                        serializer.toJson(jsonRequestData).toByteArray()
                    } else {
                        ByteArray(0)
                    }
                }

                else -> {
                    rawRequestData
                }
            }

            loggerOverride?.debug("Begin PUT $url : ${NetworkResponseUtils.bytesToString(putPayload)}")

            val putRequest = BinaryRequest(
                Request.Method.PUT,
                url,
                putPayload,
                headers, VolleyErrorHandler(
                    requestStartTime,
                    expectedHttpStatusCodes,
                    cont,
                    loggerOverride,
                    this@CovaNetworkClient,
                    url,
                    putPayload,
                    2
                )
            ).also {
                it.setRetryPolicy(
                    TimeoutRetryPolicy(
                        1.0f,
                        connectionTimeoutMs,
                        socketReadTimeoutMs
                    )
                )

                cont.invokeOnCancellation { _ ->
                    it.cancel()
                }
            }

            requestStartTime.element = SystemClock.elapsedRealtime()
            requestQueueHolder.requestQueue().add(putRequest)
        }

        val result = when (val response = postedResponse.result) {
            is Failure -> {
                when (val failure = response.error) {
                    is DeserializationFailure,
                    RequestFailure.NetworkFailure -> postedResponse

                    is NetworkTimeout -> {
                        retryAfterUnauthorized(
                            url = url,
                            failedRequest = failure,
                            operationName = "PUT",
                            retryCount = retryCount,
                            previousResult = postedResponse
                        ) {
                            handlePutRequest(
                                url,
                                jsonRequestData,
                                rawRequestData,
                                headers,
                                expectedHttpStatusCodes,
                                connectionTimeoutMs,
                                socketReadTimeoutMs,
                                loggerOverride,
                                retryCount + 1
                            )
                        }
                    }

                    RequestFailure.TimeoutFailure -> postedResponse
                }
            }

            is Success -> postedResponse
        }

        return result
    }

    /**
     * Sends a DELETE request to the URL provided
     *
     * @param url the URL of the resource to DELETE
     * @param headers auth headers for the request
     * @param expectedHttpStatusCodes data will be returned when the status code is in this list
     * @param socketReadTimeoutMs the time to wait for data to arrive in milliseconds
     * @param loggerOverride overrides logging location in the network request
     * @param retryCount the number of retries already made for this request
     *
     * @return raw response data wrapped in a [ParseContext] object
     */
    override suspend fun handleDeleteRequest(
        url: String,
        headers: Headers,
        expectedHttpStatusCodes: Set<StatusCode>,
        socketReadTimeoutMs: Int,
        loggerOverride: Logger?,
        retryCount: Int
    ): ParseContext {
        tokenRefresher.refreshTokenIfNecessary()

        val postedResponse = suspendCancellableCoroutine<ParseContext> { cont ->
            val requestStartTime = Ref.LongRef()
            loggerOverride?.debug("Begin DELETE $url")

            val deleteRequest = BinaryRequest(
                Request.Method.DELETE,
                url,
                headers,
                ResponseErrorHandler(
                    requestStartTime,
                    expectedHttpStatusCodes,
                    cont,
                    loggerOverride,
                    this@CovaNetworkClient,
                    url,
                    0
                )
            ).also {
                it.setRetryPolicy(
                    TimeoutRetryPolicy(
                        1.0f,
                        socketReadTimeoutMs,
                        1
                    )
                )

                cont.invokeOnCancellation { _ ->
                    it.cancel()
                }
            }

            requestStartTime.element = SystemClock.elapsedRealtime()
            requestQueueHolder.requestQueue().add(deleteRequest)
        }

        val result = when (val response = postedResponse.result) {
            is Failure -> {
                when (val failure = response.error) {
                    is DeserializationFailure,
                    RequestFailure.NetworkFailure -> postedResponse

                    is NetworkTimeout -> {
                        retryAfterUnauthorized(
                            url = url,
                            failedRequest = failure,
                            operationName = "DELETE",
                            retryCount = retryCount,
                            previousResult = postedResponse
                        ) {
                            handleDeleteRequest(
                                url,
                                headers,
                                expectedHttpStatusCodes,
                                socketReadTimeoutMs,
                                loggerOverride,
                                retryCount + 1
                            )
                        }
                    }

                    RequestFailure.TimeoutFailure -> postedResponse
                }
            }

            is Success -> postedResponse
        }

        return result
    }

    /**
     * Refreshes the token and retries the request when it failed with 401 Unauthorized.
     * Refreshes are debounced per host so repeated downstream 401s do not trigger a new refresh each time.
     */
    private suspend fun retryAfterUnauthorized(
        url: String,
        failedRequest: NetworkTimeout,
        operationName: String,
        retryCount: Int,
        previousResult: ParseContext,
        retry: suspend () -> ParseContext
    ): ParseContext {
        // Only a 401 is retried, and only while retryCount is below 3. The nested retries
        // therefore carry counts 1, 2 and 3 at most.
        if (failedRequest.status != StatusCode.Unauthorized || retryCount >= 3) {
            return previousResult
        }

        // URLs with no parseable host skip the debounce completely. recordRefreshWindow and
        // clearRefreshExpiry do nothing for them either.
        val host = hostOf(url)
        host?.let {
            val previousExpiry = refreshExpiryByHost[it]
            if (previousExpiry != null) {
                val now = clock()
                // While a window recorded by an earlier refresh is still open, a 401 on the same
                // host returns without refreshing or retrying.
                if (previousExpiry > now) {
                    logger.warn(
                        "Skipping token refresh for repeated downstream 401. operation=$operationName endpoint=$url retryCount=$retryCount"
                    )
                    return previousResult
                }
                // The two-argument remove deletes the entry only if it still holds the expired
                // value. A window that another caller recorded in the meantime is kept.
                refreshExpiryByHost.remove(it, previousExpiry)
            }
        }

        // CancellationException must be rethrown before the generic catch. Otherwise cancelling
        // the coroutine would be treated as a refresh failure and could force a logout.
        val refreshOutcome = try {
            tokenRefresher.refreshToken(forceRefresh = false)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val exceptionName = e::class.java.simpleName
            val refreshStatusCode = e.errorCodeOf()
            logger.warn(
                "Token refresh failed during $operationName. endpoint=$url requestStatusCode=${failedRequest.status.value} refreshStatusCode=$refreshStatusCode exception=$exceptionName"
            )

            // Network and timeout exceptions, and refresh responses in 500..599, are treated as
            // temporary. They leave the session in place; any other refresh failure forces a
            // logout.
            val isTransientFailure =
                e is POSNetworkException ||
                    e is POSTimeoutException ||
                    refreshStatusCode in 500..599

            if (isTransientFailure) {
                logger.info(
                    "Transient refresh failure detected, skipping forced logout. endpoint=$url exception=${e::class.java.simpleName}"
                )
            } else {
                // forceLogout is called whether or not the URL is excluded. The exclusion is only
                // passed along in the context.
                val isExcludedEndpoint = SessionLogoutHandler.isExcludedUrl(url)
                SessionLogoutHandler.forceLogout(
                    ForcedLogoutContext(
                        failedRequest.status.value,
                        refreshStatusCode,
                        "UnauthorizedRetryRefreshFailed",
                        url,
                        exceptionName,
                        isExcludedEndpoint
                    ),
                    null
                )
            }
            // After a failed refresh the caller always gets the original 401 result, whichever
            // branch ran above.
            return previousResult
        }

        // The window is recorded before the retry so that a 401 inside the retry hits the debounce
        // check above instead of refreshing again.
        recordRefreshWindow(url)

        val retryResult = try {
            retry()
        } catch (e: CancellationException) {
            // The window is cleared on every exit that does not end in a persistent 401 after a
            // real refresh. This lets the next 401 on the host attempt a refresh again.
            clearRefreshExpiry(url)
            throw e
        } catch (e: Exception) {
            logger.warn(
                "Retry failed after successful token refresh. operation=$operationName endpoint=$url exception=${e::class.java.simpleName}"
            )
            clearRefreshExpiry(url)
            // A retry that throws still yields the original failed result, not the exception.
            return previousResult
        }

        return when (val retryResponse = retryResult.result) {
            is Success -> {
                clearRefreshExpiry(url)
                retryResult
            }

            is Failure -> {
                when (val retryFailure = retryResponse.error) {
                    is NetworkTimeout -> {
                        if (retryFailure.status == StatusCode.Unauthorized) {
                            // If a refresh that actually produced a new token still gets a 401,
                            // the window is renewed. Further 401s on this host then skip
                            // refreshing for another full window. Any other refresh outcome clears
                            // the window instead, so a later 401 can try a real refresh.
                            if (refreshOutcome == TokenRefreshOutcome.Refreshed) {
                                logger.warn(
                                    "Unauthorized response persisted after successful token refresh. operation=$operationName endpoint=$url retryCount=${retryCount + 1}"
                                )
                                recordRefreshWindow(url)
                                retryResult
                            } else {
                                logger.warn(
                                    "Unauthorized response persisted after debounced token refresh. operation=$operationName endpoint=$url retryCount=${retryCount + 1}"
                                )
                                clearRefreshExpiry(url)
                                retryResult
                            }
                        } else {
                            clearRefreshExpiry(url)
                            retryResult
                        }
                    }

                    else -> {
                        clearRefreshExpiry(url)
                        retryResult
                    }
                }
            }
        }
    }

    /**
     * Overwrites any existing window for the host, so each call restarts the full window from now.
     */
    private fun recordRefreshWindow(url: String) {
        val host = hostOf(url) ?: return
        // At clock() = 1,000,000 the expiry becomes 1,300,000. A 401 before that time is not
        // refreshed.
        refreshExpiryByHost[host] = clock() + UNAUTHORIZED_REFRESH_WINDOW_MS
    }

    private fun clearRefreshExpiry(url: String) {
        val host = hostOf(url) ?: return
        refreshExpiryByHost.remove(host)
    }

    private fun hostOf(url: String): String? {
        // Malformed URLs and URLs without a host both map to null. Lowercasing makes hosts that
        // differ only in case share one entry.
        return runCatching { URI(url).host?.lowercase() }.getOrNull()
    }

    companion object {
        /**
         * 300000 ms is five minutes.
         */
        private const val UNAUTHORIZED_REFRESH_WINDOW_MS = 300000L
    }
}
