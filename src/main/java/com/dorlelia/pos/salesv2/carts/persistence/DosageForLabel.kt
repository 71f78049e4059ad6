/*
 * Fetches the label's dosage text from DispensaryUtilities; being suspend, it must run inside a
 * coroutine.
 */
package com.dorlelia.pos.salesv2.carts.persistence

import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails
import com.dorlelia.pos.utilities.DispensaryUtilities

internal suspend fun getDosageForLabel(details: IProductDetails): String =
    DispensaryUtilities.getDosageForLabel(details)
