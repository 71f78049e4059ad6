/*
 * Checks every sorted line item of an invoice against its product sales schedule rule before
 * checkout.
 */
package com.dorlelia.pos.models.sales

import com.dorlelia.pos.R
import unnamed.StringUtils

class SaleInvoiceProductScheduleRuleHelper () {

    suspend fun isValidForCheckout(saleInvoice: SaleInvoice, validationMessages: ArrayList<ValidationMessage>): Boolean {
        SaleInvoiceLineItemsHolderExtensionsKt.getSortedLineItems(saleInvoice.lineItemsHolder).forEach { lineItem ->
            val rule = ProductSalesScheduleRule(lineItem)
            if (!rule.isValidForSale()) {
                validationMessages.add(ValidationMessage(StringUtils.getString(R.string.Products_containing_cannabis_cannot_be_sold_at_this_time)))
                // Returns at the first failing line, so each call adds at most one message to the
                // caller's list.
                return false
            }
        }
        return true
    }

}
