package com.dorlelia.pos.dataservices

import com.dorlelia.pos.utilities.networking.DeserializationFailure
import com.dorlelia.pos.utilities.networking.RequestFailure
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal
import net.elrozo.domain.covaresult.CovaResult
import unnamed.NetworkResponse

/** Why a gift card call failed. */
sealed class GiftCardError

/** The request failed, or its answer could not be read. */
data class InternalError(val failure: RequestFailure) : GiftCardError()

/** An activated gift card as the processor reports it: its balance. */
data class Profile(@SerializedName("CardBalance") val balance: BigDecimal?) : Serializable

/** The response body as UTF-8 text. */
fun NetworkResponse.body(): String = data.data.decodeToString()

/** [body] read as [T] with [config]; a body that does not read is a [DeserializationFailure]. */
inline fun <reified T> parseResponse(body: String, config: Gson): CovaResult<T, RequestFailure> =
    try {
        val value: T? = config.fromJson(body, T::class.java)
        if (value == null) {
            CovaResult.Failure(DeserializationFailure("failed to deserialize input string as ${T::class.java.canonicalName}: $body"))
        } else {
            CovaResult.Success(value)
        }
    } catch (e: RuntimeException) {
        CovaResult.Failure(DeserializationFailure("failed to deserialize input string as ${T::class.java.canonicalName}: $body"))
    }
