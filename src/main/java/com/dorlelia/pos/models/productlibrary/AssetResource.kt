/*
 * Holds one asset record decoded by kotlinx.serialization and also passable through Java
 * serialization.
 */
package com.dorlelia.pos.models.productlibrary

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property maps to a capitalized key, and since none has a default, a missing key fails
 * decoding.
 */
@Serializable
data class AssetResource(
    @SerialName("Id") val id: String,
    @SerialName("Name") val name: String,
    @SerialName("Uri") val uri: String,
    @SerialName("Type") val type: String,
    @SerialName("IsHidden") val isHidden: Boolean,
) : java.io.Serializable
