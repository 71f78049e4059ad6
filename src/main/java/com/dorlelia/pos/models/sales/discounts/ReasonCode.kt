/*
 * Names a discount reason by id; being Serializable lets a Discount holding it be serialized.
 */
package com.dorlelia.pos.models.sales.discounts

import java.io.Serializable
import java.util.UUID

data class ReasonCode(
    val Id: UUID,
    val Name: String) : Serializable
