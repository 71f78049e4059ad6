/*
 * Pairs a required integer id with a name; CovaSalesIdentifier nests it.
 */
package com.dorlelia.pos.salesv2.covaSales.models

import java.io.Serializable

data class CovaSalesEntity(
    val Id: Int, // Required
    val Name: String // Required
) : Serializable
