package com.dorlelia.pos.checkout.calculator

import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails
import com.dorlelia.pos.persistence.room.caching.products.RoomProductCache
import java.util.UUID
import kotlin.uuid.Uuid
import net.elrozo.domain.covaresult.CovaResult
import unnamed.InvoiceCommandHandler
import unnamed.InvoiceStore

/*
 * The invoice store and product cache calls the calculator makes, under its names.
 */

/** Runs an invoice command against the stored invoice (InvoiceStore.runWithInvoice), as the calculator adds a payment. */
internal suspend fun <C> InvoiceStore.applyCommand(id: Uuid, handler: InvoiceCommandHandler<C>, command: C): CovaResult<Unit, Any?> =
    runWithInvoice(id, handler, command)

/** A cart line's product details from the product cache (by its catalog item id), as the payment analytics list them. */
internal suspend fun RoomProductCache.getProductDetails(id: UUID): IProductDetails = searchByCatalogItemId(id)

/** A cart line's product (its catalog item id, the line's uuid), as the payment analytics look it up. */
internal val unnamed.RecordBase.productId: Uuid get() = uuid

/** The cart customer's names and phone as the ACH payment dialog is given them (the profile's primary and family name, primary phone). */
internal val unnamed.CustomerDetails.firstName: String get() = primaryName

internal val unnamed.CustomerDetails.lastName: String get() = familyName

internal val unnamed.CustomerDetails.phone: String? get() = primaryPhone

/**
 * The post-sale validation's refusal as the calculator shows it (a tender's ValidationFailure
 * error): the traceability validator's failure, inside the refused cart's CartValidationFailure,
 * gives the dialog's title resource and its message; any other refusal is "Something went wrong".
 */
private fun Any?.saleValidationFailure(): unnamed.TraceabilitySaleValidationFailure? = when (this) {
    is unnamed.TraceabilitySaleValidationFailure -> this
    is unnamed.CartValidationFailure -> error.saleValidationFailure()
    else -> null
}

internal val Any?.messageResId: Int
    get() = saleValidationFailure()?.errorTitle ?: com.dorlelia.pos.R.string.all_something_went_wrong

internal val Any?.detail: String?
    get() = saleValidationFailure()?.errorMessage

/**
 * The add-payment command run against the stored invoice: its refusals are the add-payment
 * handler's (PaymentFailure; a missing invoice is refused as Voided by the handler itself), so the
 * calculator reads them as such.
 */
internal suspend fun InvoiceStore.applyCommand(
    id: Uuid,
    handler: net.elrozo.domain.invoice.commands.payments.AddPaymentToInvoiceHandler,
    command: net.elrozo.domain.invoice.commands.payments.AddPaymentToInvoiceCommand,
): CovaResult<Unit, net.elrozo.domain.invoice.commands.payments.PaymentFailure> =
    when (val result = runWithInvoice(id, handler, command)) {
        is CovaResult.Success -> result
        is CovaResult.Failure -> CovaResult.Failure(result.error as net.elrozo.domain.invoice.commands.payments.PaymentFailure)
    }

/** The invoice's cart as the gift card tender reads it: its id (uuid) and its lines (items). */
internal val unnamed.Invoice2.invoiceRecord: unnamed.Cart get() = cart
internal val unnamed.Cart.uuid: Uuid get() = cartId
internal val unnamed.Cart.items: List<unnamed.RecordBase> get() = lineItems

/** The gift card tender's run of the add-gift-card-payment command: the receipt, or a refused payment or failed redemption. */
internal suspend fun unnamed.AddGiftCardPaymentToInvoice.handle(
    command: unnamed.AddGiftCardPaymentToInvoiceCommand,
): net.elrozo.domain.covaresult.CovaResult<unnamed.Receipt, unnamed.AbstractFailure> = invoke(command)

/** Why the gift card payment was refused, and the receipt a failed redemption may still carry, as the tender reads them. */
internal val unnamed.PaymentValidationFailure.paymentFailure get() = failure
internal val unnamed.GiftCardRedemptionFailure.receipt: unnamed.Receipt? get() = receiptData
