package com.dorlelia.pos.dataservices

import com.dorlelia.pos.utilities.networking.DeserializationFailure
import com.dorlelia.pos.utilities.networking.RequestFailure
import java.io.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import net.elrozo.domain.covaresult.CovaResult
import unnamed.ApiRequest
import unnamed.NetworkResponse
import unnamed.ParseContext
import unnamed.StatusCode

/** Sends [request] through this data service and waits for its answer, as [DataServiceBase.getSync] does. */
@Suppress("UNCHECKED_CAST")
suspend fun <T> DataServiceBase.fetchSingle(request: ApiRequest<T>, self: DataServiceBase): T =
    self.getSync<Serializable>(request) as T

/**
 * The body of [response] read as [T] with [json]; a body that does not read is a
 * [DeserializationFailure] naming the request's body.
 */
inline fun <reified T> ParseContext.parseJson(json: Json, response: NetworkResponse): CovaResult<T, RequestFailure> =
    try {
        CovaResult.Success(json.decodeFromString<T>(response.data.data.decodeToString()))
    } catch (e: SerializationException) {
        CovaResult.Failure(DeserializationFailure(e.message ?: body))
    } catch (e: IllegalArgumentException) {
        CovaResult.Failure(DeserializationFailure(e.message ?: body))
    }

/**
 * The failed answer that stands for a request that did not reach the service or whose answer did
 * not read: its message names the failure, the status, or the answer that could not be read.
 */
fun exceptionFromNetworkError(error: RequestFailure?, parseResult: Any?, statusCode: StatusCode?): CovaResponse =
    CovaResponse(
        success = false,
        message = error?.toString() ?: statusCode?.let { "Request failed with status ${it.value}" }
            ?: parseResult?.toString() ?: "Unknown Error",
    )
