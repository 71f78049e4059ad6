/*
 * Sums line item taxes with exemptions applied, and collects product taxes into per-tax totals
 * keyed by tax id. The single instance lives in Holder and is reached through a lazily read
 * companion property.
 */
package com.dorlelia.pos.models.sales.saleInvoicehelpers.taxes

import com.dorlelia.pos.models.sales.ISaleInvoiceLineItem
import com.dorlelia.pos.models.sales.ISaleInvoiceLineItemKt
import com.dorlelia.pos.models.taxes.InvoiceTax
import com.dorlelia.pos.models.taxes.ProductTax

import java.math.BigDecimal
import java.util.HashMap

import unnamed.UuidConstants as MoneyRounding

class SaleInvoiceTaxesHelper {

    //region Singleton
    companion object {
        val instance: SaleInvoiceTaxesHelper by lazy {
            Holder.INSTANCE
        }
    }

    object Holder{
        val INSTANCE: SaleInvoiceTaxesHelper = SaleInvoiceTaxesHelper()
    }
    //endregion

    fun getTaxTotal(items: List<ISaleInvoiceLineItem>): BigDecimal {
        var taxes = BigDecimal.ZERO
        for (item in items) {
            taxes += ISaleInvoiceLineItemKt.getTaxTotalWithExemptions(item)
        }

        // Rounds to two decimals with the shared rounding mode, giving 0.00 for an empty list.
        return taxes.setScale(2, MoneyRounding.ROUNDING_MODE)
    }

    fun addProductTaxToTaxes(taxes: HashMap<String, InvoiceTax>, pTax: ProductTax, isExempt: Boolean?): HashMap<String, InvoiceTax>? {
        // The key is the tax id as a string, so product taxes with the same id are merged.
        val taxKey = "" + pTax.taxId
        var taxTemp = taxes[taxKey]
        // isExempt is read only when an entry is created, so it must be non-null for an id not yet
        // in the map.
        if (taxTemp == null) taxTemp = InvoiceTax(pTax.taxId, pTax.displayString, isExempt!!)

        // Adds this product's payable tax to the running total, e.g. 1.20 plus 0.30 gives 1.50.
        val total = taxTemp.totalTax.add(pTax.taxPayable)
        taxTemp.totalTax = total

        taxes[taxKey] = taxTemp
        return taxes
    }
}
