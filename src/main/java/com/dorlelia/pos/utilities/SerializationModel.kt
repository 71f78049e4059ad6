/*
 * Holds one iat Long, serializable through both kotlinx.serialization and Java serialization.
 */
package com.dorlelia.pos.utilities

import kotlinx.serialization.Serializable

@Serializable
data class SerializationModel(val iat: Long):java.io.Serializable
