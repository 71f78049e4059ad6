/*
 * Holds one error as a type string plus the provider's message.
 */
package com.dorlelia.pos.models.traceability

data class BioTrackTracabilityError(
    val Type: String, val ProviderErrorMessage: String
) : java.io.Serializable
