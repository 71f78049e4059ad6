/*
 * Serializable pairing of a numeric user id with a display name.
 */
package com.dorlelia.pos.salesv2.covaSales.models

import java.io.Serializable

data class CovaSalesUser(
    val UserId: Int,
    val Name: String
) : Serializable
