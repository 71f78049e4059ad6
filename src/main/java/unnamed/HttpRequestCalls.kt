package unnamed

import com.dorlelia.pos.utilities.networking.RequestFailure
import java.io.Serializable
import net.elrozo.domain.covaresult.CovaResult
import org.apache.log4j.Logger

/**
 * The one-line request calls of the payment gateways' data services, the client passed along:
 * each hands on to the client's [get] or [post] with the app's headers unless others are given.
 * The ACH gateway reads the whole [ParseContext]; the gift-card gateway only its result.
 */
object HttpRequestCalls {

    suspend fun request(
        client: HttpClient,
        url: String,
        timeout: Int = DEFAULT_REQUEST_TIMEOUT_MS,
        logger: Logger? = null
    ): ParseContext = client.get(url, timeout = timeout, logger = logger)

    suspend fun requestWithBody(
        client: HttpClient,
        url: String,
        obj: Serializable?,
        timeout: Int = DEFAULT_REQUEST_TIMEOUT_MS,
        logger: Logger? = null
    ): ParseContext = client.post(url, body = obj, timeout = timeout, logger = logger)

    suspend fun requestFull(
        httpClient: HttpClient,
        url: String,
        headers: Headers = defaultRequestHeaders(),
        timeoutMillis: Int = DEFAULT_REQUEST_TIMEOUT_MS,
        LOG: Logger? = null
    ): CovaResult<NetworkResponse, RequestFailure> =
        httpClient.get(url, headers = headers, timeout = timeoutMillis, logger = LOG).result

    suspend fun requestWithBody(
        httpClient: HttpClient,
        url: String,
        body: Serializable?,
        headers: Headers = defaultRequestHeaders(),
        timeoutMillis: Int = DEFAULT_REQUEST_TIMEOUT_MS,
        LOG: Logger? = null
    ): CovaResult<NetworkResponse, RequestFailure> =
        httpClient.post(url, body = body, headers = headers, timeout = timeoutMillis, logger = LOG).result
}
