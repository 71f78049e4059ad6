/*
 * Immutable, serializable pairing of a pricing group's numeric id and name.
 */
package com.dorlelia.pos.salesv2.covaSales.models

import java.io.Serializable

data class CovaSalesPricingGroup(val Id: Int,
                                 val Name: String) : Serializable
