package unnamed

import com.dorlelia.pos.utilities.networking.DeserializationFailure
import com.dorlelia.pos.utilities.networking.RequestFailure
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import net.elrozo.domain.covaresult.CovaResult

/**
 * The kotlinx decoding of a response body, beside the Gson one of [ParseContext]: with the
 * caller's deserializer, or with the caller's [Json] codec. A body that does not decode is a
 * [DeserializationFailure].
 */
private val lenientJson = Json { ignoreUnknownKeys = true }

fun <T> ParseContext.decode(body: NetworkResponse, deserializer: DeserializationStrategy<T>): CovaResult<T, RequestFailure> =
    try {
        CovaResult.Success(lenientJson.decodeFromString(deserializer, body.data.data.decodeToString()))
    } catch (e: RuntimeException) {
        CovaResult.Failure(DeserializationFailure(e.message ?: e.javaClass.simpleName))
    }

inline fun <reified T> ParseContext.decode(json: Json): CovaResult<T, RequestFailure> =
    try {
        CovaResult.Success(json.decodeFromString<T>(body))
    } catch (e: RuntimeException) {
        CovaResult.Failure(DeserializationFailure(e.message ?: e.javaClass.simpleName))
    }
