package com.dorlelia.pos.utilities

import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails
import unnamed.MessageFormatter
import unnamed.findDetailField
import java.math.BigDecimal

class DispensaryUtilities {
    companion object {
        suspend fun getNetWeightForReceipt(details: IProductDetails): String? {
            val specs = details.specifications
            val detailField = findDetailField("Net Weight", specs)
            return if (detailField?.Value != null) {
                // BigDecimal throws NumberFormatException on non-numeric text and normalizes the
                // rest, e.g. "+2.50" prints as "2.50".
                MessageFormatter.formatWithUnit(BigDecimal(detailField.Value).toString(), detailField.Unit)
            } else {
                // Null when there is no "Net Weight" field or its value is null.
                null
            }
        }
    }
}
