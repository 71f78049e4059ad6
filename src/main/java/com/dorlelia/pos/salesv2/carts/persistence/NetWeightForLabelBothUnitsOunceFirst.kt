/*
 * Takes the same inputs as the both-units net weight but calls DispensaryUtilities' ounce-first
 * form, passing this variant's quantity as BigDecimal.
 */
package com.dorlelia.pos.salesv2.carts.persistence

import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails
import com.dorlelia.pos.utilities.DispensaryUtilities
import unnamed.Cart
import unnamed.quantity
import unnamed.toBigDecimal

internal suspend fun Cart.Line.Variant.getNetWeightForLabelBothUnitsOunceFirst(
    details: IProductDetails,
): String = DispensaryUtilities.getNetWeightForLabelBothUnitsOunceFirst(details, quantity.toBigDecimal())
