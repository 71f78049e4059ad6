package com.dorlelia.pos.dataservices

import com.dorlelia.pos.utilities.networking.RequestFailure

/**
 * Why posting a sale to the traceability system failed (see TraceabilityDataService.createBioTrackSaleV2):
 * the request itself failed on the network, or the system answered with an error message.
 */
sealed class CovaTracabilitySaleFailure {
    /** The request did not get a usable answer. */
    data class HTTPNetwork(val error: RequestFailure) : CovaTracabilitySaleFailure()

    /** The traceability system refused the sale with this message. */
    data class TraceabilityError(val message: String) : CovaTracabilitySaleFailure()
}
