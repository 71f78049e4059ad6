package com.dorlelia.pos.models

/**
 * Request data when asking for Version information
 *
 */
data class VersionInformationRequestBody(
    val  Client: String,
    val  LocationId: Int,
    val  DeviceId: Int,
    val  ClientEventTimeUtc: String
)
