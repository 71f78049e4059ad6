package com.dorlelia.pos.dataservices

import com.dorlelia.pos.utilities.networking.RequestFailure
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/** Why a BioTrack sale could not be sent: the request itself failed, or BioTrack refused the sale. */
sealed class CovaTracabilitySaleFailure {
    abstract val message: String

    /** The request failed before BioTrack answered, or its answer could not be read. */
    data class HTTPNetwork(val failure: RequestFailure) : CovaTracabilitySaleFailure() {
        override val message: String
            get() = failure.toString()
    }

    /** BioTrack answered and refused the sale with this message. */
    data class TraceabilityError(override val message: String) : CovaTracabilitySaleFailure()
}

/** BioTrack's answer to a sale: whether it succeeded, its message, or its error's fields. */
@Serializable
data class CovaTracabilitySaleResponse(
    val success: Boolean,
    val data: CovaTracabilitySaleResponseData? = null,
    val error: CovaTracabilitySaleResponseError? = null,
)

@Serializable
data class CovaTracabilitySaleResponseData(val message: String? = null)

/** The error's fields by name; BioTrack puts its error text under "Errors". */
@Serializable
data class CovaTracabilitySaleResponseError(val fields: JsonObject? = null)

/**
 * The traceability service's answer to a void: whether it succeeded, its message, and the error it
 * reports when it did not.
 */
@Serializable
data class CovaResponse(
    val success: Boolean,
    val message: String? = null,
    val error: CovaResponse? = null,
) : java.io.Serializable
