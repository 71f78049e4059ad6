/*
 * Immutable record of a product type code with optional display and group display names, plus
 * unit, field and customer type strings.
 */
package com.dorlelia.pos.models.sales.purchaselimit

data class ServiceRetailMarijuanaProductType(
    val RMPT: String,
    val DisplayName: String?,
    val GroupDisplayName: String?,
    val Unit: String,
    val Field: String,
    val CustomerType: String
)
