package com.dorlelia.pos.dataservices

import com.dorlelia.pos.utilities.networking.DeserializationFailure
import com.dorlelia.pos.utilities.networking.RequestFailure
import com.google.gson.Gson
import net.elrozo.domain.covaresult.CovaResult
import unnamed.NetworkResponse

/** The Gson instance the data services read response bodies with. */
@PublishedApi
internal val responseGson: Gson = Gson()

/**
 * The response body (UTF-8) read as [T]; a body that does not parse is a [DeserializationFailure]
 * rather than an exception.
 */
inline fun <reified T> NetworkResponse.parseResponseNoException(): CovaResult<T, RequestFailure> =
    try {
        CovaResult.Success(responseGson.fromJson(data.data.decodeToString(), T::class.java))
    } catch (e: RuntimeException) {
        CovaResult.Failure(DeserializationFailure(e.message ?: e.javaClass.simpleName))
    }
