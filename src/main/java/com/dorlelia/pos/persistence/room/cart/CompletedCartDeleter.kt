package com.dorlelia.pos.persistence.room.cart

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlin.uuid.toJavaUuid
import unnamed.ClosedForEditStatus
import unnamed.CompletedCartDeletion
import unnamed.CompletedStatus
import unnamed.SaleStatus
import unnamed.SentToServices
import unnamed.currentZoneOffset
import unnamed.toInvoice

class CompletedCartDeleter(
    val dao: CartDao
): CompletedCartDeletion {

    @OptIn(ExperimentalUuidApi::class)
    override suspend fun deleteCompletedInvoice(referenceId: Uuid) {
        val refId = referenceId.toJavaUuid()
        val invoice = dao.getInvoiceById(refId) ?: return // nothing stored under this id, nothing to do

        val c = invoice.cart

        // locked carts are kept; otherwise only carts that were sent to services are removed
        val shouldDelete = if (!c.isLocked) {
            // The when is used as a value, so it must cover every status; any new status has to be
            // classified here. The status is read after converting the whole record.
            when (invoice.toInvoice(currentZoneOffset()).cart.cartStatus) {
                is ClosedForEditStatus -> false
                is CompletedStatus -> false
                // Unset is matched by equality rather than by type.
                SaleStatus.OpenForEdit -> false
                is SentToServices -> true
            }
        } else {
            false
        }
        if (!shouldDelete) { // nothing to do, we're done
            return
        }

        // flatten the relation tree into the per-table entity lists the dao expects
        val li = invoice.lineItemAndRelations.map { it.lineItem }
        // Per-line-item lists are concatenated in line-item order; a line item with no entries
        // adds nothing.
        val le = invoice.lineItemAndRelations.flatMap { it.loyaltyRewards }
        val ld = invoice.lineItemAndRelations.flatMap { it.alpineIqDiscounts }
        val lp = invoice.lineItemAndRelations.flatMap { it.promotions }
        val lt = invoice.lineItemAndRelations.flatMap { it.taxes }
        // Catalog item details and their child lists are flattened the same way as line items.
        val cid = invoice.catalogItemDetailsAndEntities.map { it.entry }
        val cie = invoice.catalogItemDetailsAndEntities.flatMap { it.notes }
        val cip = invoice.catalogItemDetailsAndEntities.flatMap { it.tags }
        val cit = invoice.catalogItemDetailsAndEntities.flatMap { it.links }
        val lsr = invoice.lineItemAndRelations.flatMap { it.springBigDiscounts }

            // Arguments are positional, so their order must match the dao signature exactly; lsr
            // comes near the end, apart from the other line-item lists.
            dao.deleteCartGraph(c, li, le, ld, lp, lt, invoice.loyaltyRewards, invoice.alpineIqAppliedDiscounts, cid, cie, cip, cit, invoice.taxExemptions, invoice.taxDetails, invoice.taxValues, invoice.taxExemptionOverrides,
                invoice.saleOverrideGrantsRequired, invoice.saleOverrideGrants, invoice.metaData, invoice.payments, invoice.giftCardActivations, invoice.purchaseLimitGauges, invoice.loopingPurchaseHistory, invoice.traceabilityAmountsAvailable, invoice.traceabilityAmountsUsed, invoice.traceabilityAmountsAllowed,
                invoice.promotionDetails, invoice.v2PromotionDetails, invoice.purchaseLimitCalculationErrors, invoice.springbigLoyaltyInvoiceApplied, lsr, invoice.confirmationLines)

    }
}
