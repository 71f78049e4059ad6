package net.elrozo.domain.invoice.commands

import com.dorlelia.pos.salesv2.carts.persistence.CurrentSettingsProvider
import net.elrozo.domain.cart.pipelines.CartCalculationPipeline
import unnamed.CartPipeline
import unnamed.CartRepository
import unnamed.EachLineItem
import unnamed.GramLineItem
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
        // TraceBatch metadata is dropped and all other metadata entries are kept.
        val metaData = cart.metaData.filter { it !is TraceBatch }
        // Taxes are cleared only on gram and each line items; other line item types pass through
        // unchanged.
        val lineItems = cart.lineItems.map { item ->
            when (item) {
                is GramLineItem -> item.copy(taxes = emptyList())
                is EachLineItem -> item.copy(taxes = emptyList())
                else -> item
            }
        }
        // Exempt taxes and confirmation lines are reset along with the status, so the pipeline
        // recalculates from an untaxed cart.
        val newCart = cart.copy(
            lineItems = lineItems,
            metaData = metaData,
            cartStatus = SaleStatus.OpenForEdit,
            exemptTaxes = emptySet(),
            cartConfirmationLines = emptyList()
        )
        val settings = (settingsProvider as CurrentSettingsProvider).getSettings()
        val result = (pipeline as CartCalculationPipeline).calculate(newCart, settings)
        // Only the cart is replaced; payments and other invoice fields are kept.
        return invoice.copy(cart = result.cart)
    }
}
