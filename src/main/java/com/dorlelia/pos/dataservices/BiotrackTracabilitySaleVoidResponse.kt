/*
 * Holds a sale void result, a success flag and a nullable message, serializable by kotlinx and
 * Java.
 */
package com.dorlelia.pos.dataservices

import kotlinx.serialization.Serializable

@Serializable
data class BiotrackTracabilitySaleVoidResponse(
    val isSuccess: Boolean,
    val message: String?,
) : java.io.Serializable
