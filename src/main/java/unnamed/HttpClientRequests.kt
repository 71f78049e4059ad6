package unnamed

import com.dorlelia.pos.utilities.networking.NetworkResponseUtils
import com.dorlelia.pos.utilities.networking.RequestFailure
import java.io.Serializable
import net.elrozo.domain.covaresult.CovaResult
import org.apache.log4j.Logger

/**
 * The requests the data services make through an [HttpClient]: GET, POST, PUT and DELETE with the
 * app's headers, a set of accepted status codes and one timeout for connecting and for reading.
 * A request that times out or finds no network is sent again up to [retries] more times.
 */
const val DEFAULT_REQUEST_TIMEOUT_MS = 30_000

/**
 * The headers every service call carries: the signed-in user's bearer token and JSON both ways.
 */
fun defaultRequestHeaders(): Headers =
    NetworkResponseUtils.withAcceptHeader(
        NetworkResponseUtils.withJsonContentType(NetworkResponseUtils.withAuthorizationHeader(Headers()))
    )

suspend fun HttpClient.get(
    url: String,
    headers: Headers = defaultRequestHeaders(),
    acceptedStatusCodes: Set<StatusCode> = NetworkResponseUtils.successStatusCodes,
    timeout: Int = DEFAULT_REQUEST_TIMEOUT_MS,
    retries: Int = 0,
    logger: Logger? = null,
    shouldCacheRequest: Boolean = false
): ParseContext = withRetries(retries) {
    handleGetRequest(url, headers, acceptedStatusCodes, timeout, timeout, logger, shouldCacheRequest, 0)
}

suspend fun HttpClient.post(
    url: String,
    bytes: ByteArray? = null,
    body: Serializable? = null,
    headers: Headers = defaultRequestHeaders(),
    acceptedStatusCodes: Set<StatusCode> = NetworkResponseUtils.successStatusCodes,
    timeout: Int = DEFAULT_REQUEST_TIMEOUT_MS,
    retries: Int = 0,
    logger: Logger? = null
): ParseContext = withRetries(retries) {
    handlePostRequest(url, body, bytes, headers, acceptedStatusCodes, timeout, timeout, logger, 0)
}

suspend fun HttpClient.delete(
    url: String,
    headers: Headers = defaultRequestHeaders(),
    acceptedStatusCodes: Set<StatusCode> = NetworkResponseUtils.successStatusCodes,
    timeout: Int = DEFAULT_REQUEST_TIMEOUT_MS,
    retries: Int = 0,
    logger: Logger? = null
): ParseContext = withRetries(retries) {
    handleDeleteRequest(url, headers, acceptedStatusCodes, timeout, logger, 0)
}

suspend fun HttpClient.put(
    url: String,
    bytes: ByteArray? = null,
    body: Serializable? = null,
    headers: Headers = defaultRequestHeaders(),
    acceptedStatusCodes: Set<StatusCode> = NetworkResponseUtils.successStatusCodes,
    timeout: Int = DEFAULT_REQUEST_TIMEOUT_MS,
    retries: Int = 0,
    logger: Logger? = null
): ParseContext = withRetries(retries) {
    handlePutRequest(url, body, bytes, headers, acceptedStatusCodes, timeout, timeout, logger, 0)
}

/** A POST of [body] as JSON, with no body when it is null. */
suspend fun HttpClient.request(
    url: String,
    body: Serializable? = null,
    headers: Headers = defaultRequestHeaders(),
    timeout: Int = DEFAULT_REQUEST_TIMEOUT_MS,
    logger: Logger? = null
): ParseContext = post(url, body = body, headers = headers, timeout = timeout, logger = logger)

/** A GET that is sent again up to [retryCount] more times after a timeout or no network. */
suspend fun HttpClient.requestFull(
    url: String,
    headers: Headers = defaultRequestHeaders(),
    successStatusCodes: Set<StatusCode> = NetworkResponseUtils.successStatusCodes,
    timeout: Int = DEFAULT_REQUEST_TIMEOUT_MS,
    retryCount: Int = 0,
    logger: Logger? = null
): ParseContext = get(url, headers, successStatusCodes, timeout, retryCount, logger)

/** A POST of [body] as JSON. */
suspend fun HttpClient.requestWithBody(
    url: String,
    body: Serializable?,
    headers: Headers = defaultRequestHeaders(),
    timeout: Int = DEFAULT_REQUEST_TIMEOUT_MS,
    logger: Logger? = null
): ParseContext = post(url, body = body, headers = headers, timeout = timeout, logger = logger)

/** A PUT of [body] as JSON, with the given headers. */
suspend fun HttpClient.requestWithHeaders(
    url: String,
    body: Serializable?,
    headers: Headers = defaultRequestHeaders(),
    timeout: Int = DEFAULT_REQUEST_TIMEOUT_MS,
    logger: Logger? = null
): ParseContext = put(url, body = body, headers = headers, timeout = timeout, logger = logger)

/** A DELETE. */
suspend fun HttpClient.requestWithTimeout(
    url: String,
    timeout: Int = DEFAULT_REQUEST_TIMEOUT_MS,
    logger: Logger? = null
): ParseContext = delete(url, timeout = timeout, logger = logger)

/**
 * Runs [send] once, then again while it ends in a timeout or a network failure and retries are
 * left. Any other outcome, a status failure included, is final.
 */
internal suspend fun withRetries(retries: Int, send: suspend () -> ParseContext): ParseContext {
    var context = send()
    var left = retries
    while (left > 0 && context.isTransientFailure()) {
        left--
        context = send()
    }
    return context
}

private fun ParseContext.isTransientFailure(): Boolean {
    val result = result
    return result is CovaResult.Failure &&
        (result.error === RequestFailure.TimeoutFailure || result.error === RequestFailure.NetworkFailure)
}
