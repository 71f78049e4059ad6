/*
 * Builds the both-units net-weight label string, passing the product details and this cart
 * variant's quantity, converted to BigDecimal first.
 */
package com.dorlelia.pos.salesv2.carts.persistence

import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails
import com.dorlelia.pos.utilities.DispensaryUtilities
import unnamed.Cart
import unnamed.quantity
import unnamed.toBigDecimal

internal suspend fun Cart.Line.Variant.getNetWeightForLabelBothUnits(details: IProductDetails): String =
    DispensaryUtilities.getNetWeightForLabelBothUnits(details, quantity.toBigDecimal())
