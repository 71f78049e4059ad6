/*
 * Wraps a list of period-and-category-amount entries under the limits field.
 */
package com.dorlelia.pos.models.customer

import kotlinx.serialization.Serializable

@Serializable
data class LoopingResponseDataV2(
    val limits: List<LoopingResponseData>
) : java.io.Serializable
