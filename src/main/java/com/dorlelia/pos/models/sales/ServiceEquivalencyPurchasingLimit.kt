/*
 * Pairs nullable medical and recreational purchasing limits under an optional id, all mutable.
 */
package com.dorlelia.pos.models.sales

import java.math.BigDecimal
import java.util.UUID

data class ServiceEquivalencyPurchasingLimit(
    var Id: UUID? = null,
    var MedicalLimit: BigDecimal?,
    var RecreationalLimit: BigDecimal?
)
