/*
 * Holds a loyalty entry for a sale with its type, loyalty id and name, none of them nullable.
 */
package com.dorlelia.pos.salesv2.covaSales.models

import java.io.Serializable

data class CovaSalesLoyalty(
    val Type: CovaSalesLoyaltyType,
    val AlpineIqLoyaltyId: String,
    val Name: String,
) : Serializable
