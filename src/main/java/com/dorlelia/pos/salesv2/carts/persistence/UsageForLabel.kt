/*
 * Fetches the label's usage text from DispensaryUtilities as a suspend call; the result may be
 * null, so callers must handle it.
 */
package com.dorlelia.pos.salesv2.carts.persistence

import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails
import com.dorlelia.pos.utilities.DispensaryUtilities

internal suspend fun getUsageForLabel(details: IProductDetails): String? =
    DispensaryUtilities.getUsageForLabel(details)
