/*
 * Declares one suspend call per HTTP method, and each answers a ParseContext. The get, post, put
 * and delete extensions in HttpClientRequests pass their single timeout as both the connection and
 * the read timeout, always pass a retryCount of 0, and do their own retrying.
 */
package unnamed

import java.io.Serializable
import org.apache.log4j.Logger

/**
 * Sends the app's HTTP requests and hands back the raw response, or the failure, in a
 * [ParseContext]. Implemented by CovaNetworkClient.
 */
interface HttpClient {

    /**
     * Only GET has shouldCacheRequest; the get extension passes false unless its caller asks.
     */
    suspend fun handleGetRequest(
        url: String,
        headers: Headers,
        expectedHttpStatusCodes: Set<StatusCode>,
        connectionTimeoutMs: Int,
        socketReadTimeoutMs: Int,
        loggerOverride: Logger?,
        shouldCacheRequest: Boolean,
        retryCount: Int
    ): ParseContext

    suspend fun handlePostRequest(
        url: String,
        jsonRequestData: Serializable?,
        rawRequestData: ByteArray?,
        headers: Headers,
        expectedHttpStatusCodes: Set<StatusCode>,
        connectionTimeoutMs: Int,
        socketReadTimeoutMs: Int,
        loggerOverride: Logger?,
        retryCount: Int
    ): ParseContext

    /**
     * This overload takes a list as its JSON data and has no raw-bytes parameter.
     */
    suspend fun handlePostRequest(
        url: String,
        jsonRequestData: List<*>,
        headers: Headers,
        expectedHttpStatusCodes: Set<StatusCode>,
        connectionTimeoutMs: Int,
        socketReadTimeoutMs: Int,
        loggerOverride: Logger?,
        retryCount: Int
    ): ParseContext

    suspend fun handlePutRequest(
        url: String,
        jsonRequestData: Serializable?,
        rawRequestData: ByteArray?,
        headers: Headers,
        expectedHttpStatusCodes: Set<StatusCode>,
        connectionTimeoutMs: Int,
        socketReadTimeoutMs: Int,
        loggerOverride: Logger?,
        retryCount: Int
    ): ParseContext

    /**
     * DELETE takes only a read timeout and no connection timeout; the delete extension passes its
     * one timeout here.
     */
    suspend fun handleDeleteRequest(
        url: String,
        headers: Headers,
        expectedHttpStatusCodes: Set<StatusCode>,
        socketReadTimeoutMs: Int,
        loggerOverride: Logger?,
        retryCount: Int
    ): ParseContext
}
