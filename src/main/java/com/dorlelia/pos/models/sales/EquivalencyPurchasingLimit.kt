/*
 * Pairs a medical and a recreational equivalency limit under an id that starts null.
 */
package com.dorlelia.pos.models.sales

import java.util.UUID

data class EquivalencyPurchasingLimit(
    var Id: UUID? = null,
    var MedicalLimit: EquivalencyLimitValue,
    var RecreationalLimit: EquivalencyLimitValue
)
