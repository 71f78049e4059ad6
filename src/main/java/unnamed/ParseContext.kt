package unnamed

import com.dorlelia.pos.utilities.networking.DeserializationFailure
import com.dorlelia.pos.utilities.networking.RequestFailure
import com.google.gson.Gson
import net.elrozo.domain.covaresult.CovaResult
import org.apache.log4j.Logger

/**
 * What a request of the network client ends with: the response or the failure, the logger of the
 * request, the client's JSON codec and the time the request took in milliseconds ([duration]).
 */
class ParseContext(
    val result: CovaResult<NetworkResponse, RequestFailure>,
    val logger: Logger?,
    val serializer: Gson,
    val duration: Long
) {
    /** The result, under the name some callers read. */
    val outcome: CovaResult<NetworkResponse, RequestFailure>
        get() = result

    /** The request's time in milliseconds, under the name some callers read. */
    val elapsedTime: Long
        get() = duration

    /**
     * The response body as UTF-8 text; empty when the request failed.
     */
    val body: String
        get() = when (result) {
            is CovaResult.Success -> result.value.data.data.decodeToString()
            is CovaResult.Failure -> ""
        }
}

/**
 * The body read as [T] with the client's JSON codec; a body that does not parse is a
 * [DeserializationFailure].
 */
inline fun <reified T> ParseContext.decode(): CovaResult<T, RequestFailure> =
    if (result is CovaResult.Failure) {
        @Suppress("UNCHECKED_CAST")
        (result as CovaResult<T, RequestFailure>)
    } else try {
        CovaResult.Success(serializer.fromJson(body, T::class.java))
    } catch (e: RuntimeException) {
        CovaResult.Failure(DeserializationFailure(e.message ?: e.javaClass.simpleName))
    }
