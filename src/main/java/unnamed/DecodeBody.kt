package unnamed

import com.dorlelia.pos.utilities.networking.DeserializationFailure
import com.dorlelia.pos.utilities.networking.RequestFailure
import kotlinx.serialization.json.Json
import net.elrozo.domain.covaresult.CovaResult

/**
 * The [response]'s body (UTF-8 JSON) read as [T] with the given kotlinx [json] codec; a body that
 * does not parse is a [DeserializationFailure]. The data services call it inside
 * `response.result.flatMap { ... }`.
 */
inline fun <reified T> ParseContext.decodeBody(json: Json, response: NetworkResponse): CovaResult<T, RequestFailure> =
    try {
        CovaResult.Success(json.decodeFromString<T>(response.data.data.decodeToString()))
    } catch (e: IllegalArgumentException) {
        CovaResult.Failure(DeserializationFailure(e.message ?: e.javaClass.simpleName))
    }

/** The body of this request's own response read as [T]; a failed request stays its failure. */
inline fun <reified T> ParseContext.decodeBody(json: Json): CovaResult<T, RequestFailure> =
    when (val result = result) {
        is CovaResult.Success -> decodeBody<T>(json, result.value)
        is CovaResult.Failure -> CovaResult.Failure(result.error)
    }
