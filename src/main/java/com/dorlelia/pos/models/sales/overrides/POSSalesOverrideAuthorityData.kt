/*
 * Describes a user's sales override authority: an optional discount authority and two flags for
 * overriding purchase limits and floor pricing.
 */
package com.dorlelia.pos.models.sales.overrides

import java.io.Serializable

data class POSSalesOverrideAuthorityData(val DiscountAuthority: POSSalesOverrideDiscontAuthorityData?, val CanOverridePurchaseLimits: Boolean, val CanOverrideFloorPricing: Boolean) :
    Serializable {
    /**
     * Lists all three fields by name; a null DiscountAuthority appears as the text null.
     */
    override fun toString(): String {
        return "POSSalesOverrideAuthorityData(" +
                "DiscountAuthority=$DiscountAuthority, " +
                "CanOverridePurchaseLimits=$CanOverridePurchaseLimits, " +
                "CanOverrideFloorPricing=$CanOverrideFloorPricing" +
                ")"
    }
}
