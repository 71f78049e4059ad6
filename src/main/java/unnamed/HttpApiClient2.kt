package unnamed

import com.dorlelia.pos.utilities.networking.NetworkResponseUtils
import java.io.Serializable
import org.apache.log4j.Logger

/**
 * The request extensions of an [HttpClient] called with the client as first argument, as the
 * sales-service calls make them: a GET, and a POST of [data] as JSON with the caller's headers and
 * accepted status codes.
 */
object HttpApiClient2 {
    suspend fun get(client: HttpClient, url: String, logger: Logger? = null): ParseContext =
        client.get(url = url, logger = logger)

    suspend fun post(
        client: HttpClient,
        url: String,
        data: Serializable?,
        headers: Headers = defaultRequestHeaders(),
        allowedStatusCodes: Set<StatusCode> = NetworkResponseUtils.successStatusCodes,
        logger: Logger? = null
    ): ParseContext = client.post(url = url, body = data, headers = headers, acceptedStatusCodes = allowedStatusCodes, logger = logger)
}
