/*
 * Builds the open-for-edit form of an invoice. It drops trace-batch metadata, rebuilds each known
 * line-item kind with one list argument emptied, sets the status to OpenForEdit, and clears the
 * first tax-exemption set and the confirmation lines. It then recalculates the cart with settings
 * read from the repository. The returned invoice differs from the input only in its cart.
 */
package net.elrozo.domain.invoice.commands

import com.dorlelia.pos.salesv2.carts.persistence.CurrentSettingsProvider
import net.elrozo.domain.cart.pipelines.CartCalculationPipeline
import unnamed.CartPipeline
import unnamed.CartRepository
import unnamed.BatchTrackedEachLine
import unnamed.BatchTrackedGram2
import unnamed.CartTaxExemptions
import unnamed.NonStockEachLineItem
import unnamed.NonStockGramLineItem
import unnamed.RegularEachLineItem
import unnamed.RegularGram
import unnamed.Invoice
import unnamed.SaleStatus
import unnamed.TraceBatch

internal object OpenForEditTransition {
    suspend fun transitionToOpenForEdit(
        invoice: Invoice,
        pipeline: CartPipeline,
        settingsProvider: CartRepository
    ): Invoice {
        val cart = invoice.cart
        // TraceBatch entries are removed, and all other metadata keeps its order.
        val metaData = cart.metaData.filter { it !is TraceBatch }
        // Each listed kind is rebuilt from its own fields with an empty list in one argument
        // position; any other kind passes through unchanged. Gram and regular items keep their
        // included-in-price tax total, while batch-tracked items keep calculatedTaxTotal, package
        // id, batch and retail id codes.
        val lineItems = cart.lineItems.map { item ->
            when (item) {
                is RegularGram -> RegularGram(item.linePrice, item.calculatedTaxTotalIncludedInPrice, item.catalogId, emptyList<Any>(), item.manualDiscount, item.calculatedDiscounts, item.grams)
                is NonStockGramLineItem -> NonStockGramLineItem(item.linePrice, item.calculatedTaxTotalIncludedInPrice, item.catalogId, emptyList<Any>(), item.manualDiscount, item.calculatedDiscounts, item.grams)
                is BatchTrackedGram2 -> BatchTrackedGram2(item.linePrice, item.calculatedTaxTotal, item.quantity, item.catalogId, emptyList<Any>(), item.manualDiscount, item.calculatedDiscounts, item.packageId, item.batch, item.retailIdCodes)
                is RegularEachLineItem -> RegularEachLineItem(item.calculatedDiscounts, item.calculatedTaxTotalIncludedInPrice, item.manualDiscount, item.linePrice, item.quantity, emptyList<Any>(), item.catalogId)
                is NonStockEachLineItem -> NonStockEachLineItem(item.calculatedDiscounts, item.calculatedTaxTotalIncludedInPrice, item.manualDiscount, item.linePrice, item.quantity, emptyList<Any>(), item.catalogId)
                is BatchTrackedEachLine -> BatchTrackedEachLine(item.linePrice, item.calculatedTaxTotal, item.quantity, item.catalogId, emptyList<Any>(), item.manualDiscount, item.calculatedDiscounts, item.packageId, item.batch, item.retailIdCodes)
                else -> item
            }
        }
        // The first exemption set is replaced by an empty set, while autoTaxExemptionOverrides are
        // carried over from the original cart.
        val newCart = cart.copy(
            lineItems = lineItems,
            metaData = metaData,
            cartStatus = SaleStatus.OpenForEdit,
            exemptTaxes = CartTaxExemptions(emptySet<Any>(), cart.exemptTaxes.autoTaxExemptionOverrides),
            cartConfirmationLines = emptyList()
        )
        // Both casts throw ClassCastException if the injected objects are of other types. The
        // pipeline's recalculated cart, not newCart itself, goes into the returned invoice, so
        // totals follow the rebuilt lines.
        val settings = (settingsProvider as CurrentSettingsProvider).getSettings()
        val result = (pipeline as CartCalculationPipeline).calculate(newCart, settings)
        return invoice.copy(cart = result.cart)
    }
}
