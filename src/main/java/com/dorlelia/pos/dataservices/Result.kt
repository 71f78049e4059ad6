package com.dorlelia.pos.dataservices

import kotlinx.serialization.Serializable

/**
 * Result holding an enabled flag.
 *
 * @property enabled whether it is enabled
 */
@Serializable
internal data class Result(val enabled: Boolean) : java.io.Serializable
