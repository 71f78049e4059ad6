/*
 * Wraps the list of discounts tied to a required override, as serializable data of the
 * IRequiredOverrideData kind.
 */
package com.dorlelia.pos.models.sales.overrides

import com.dorlelia.pos.models.sales.discounts.Discount
import java.io.Serializable

data class DiscountRequiredOverrideData(val discounts: List<Discount>) : IRequiredOverrideData, Serializable {
    /**
     * Prints the discounts list through its own toString inside the class-name wrapper.
     */
    override fun toString(): String {
        return "DiscountRequiredOverrideData(discounts=$discounts)"
    }
}
