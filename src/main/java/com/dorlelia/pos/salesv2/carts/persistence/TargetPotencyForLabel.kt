/*
 * Fetches the label's target potency text from DispensaryUtilities using only the product details;
 * being suspend, it needs a coroutine.
 */
package com.dorlelia.pos.salesv2.carts.persistence

import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails
import com.dorlelia.pos.utilities.DispensaryUtilities

internal suspend fun getTargetPotencyForLabel(details: IProductDetails): String =
    DispensaryUtilities.getTargetPotencyForLabel(details)
