/*
 * Completes a sale or tenders an order, then swaps in a fresh current cart. The entry point first
 * stamps the cart's Completed entry. It then runs three steps in sequence through CovaResult
 * chaining: post-sale validation, tendering through mobile orders (orders only), and building the
 * cart-list changes. A failure in either of the first two steps short-circuits the chain, so no
 * new cart is produced. The last step also adds the closed sale's id to the traceability data
 * service, which it reaches through the validation handler.
 */
package net.elrozo.domain.invoice.commands.payments

import com.dorlelia.pos.salesv2.carts.checkout.TraceabilitySaleValidationHandler
import net.elrozo.domain.cart.commands.cartList.insertNewCurrentCart
import net.elrozo.domain.cart.pipelines.lookupProductFullForCart
import net.elrozo.domain.covaresult.flatMapErrorSuspend
import net.elrozo.domain.covaresult.flatMapSuspend
import net.elrozo.domain.covaresult.mapSuspend
import net.elrozo.domain.invoice.commands.orders.OrderStatusCheck
import unnamed.StateChange as CartListChange
import unnamed.ClosedForEditStatus
import unnamed.CompletedStatus
import unnamed.CurrentSettings
import unnamed.BatchHeader
import unnamed.DefaultLocale
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.EmptyMetaData as FeeLine
import unnamed.DialogConfig as GetCatalogDetailsFromCache
import unnamed.ICheckInvoiceExists
import unnamed.IGetGauges
import unnamed.IProvideDeviceData
import unnamed.Invoice2
import unnamed.SaveInvoiceCmd as InvoiceChanged
import unnamed.ReceiptNumberGenerator
import unnamed.SaleStatus
import unnamed.SentToServices
import unnamed.OrderHoldOriginSnapshot as ServiceLine
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.TenderOrderViaMobileOrders
import unnamed.ValidateInvoicePostPayment
import unnamed.ValidationFailure
import unnamed.applyProductLookup
import unnamed.closedForEditTag
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.toJavaUuid

/**
 * The shadowing `invoice` inside let is the stamped copy, so every step validates, tenders and
 * saves the invoice with its Completed entry. The result is either the first failure or a Success
 * holding the two cart-list changes.
 */
internal suspend fun handleTenderInvoiceAndResetCurrentCart(
    invoice: Invoice2,
    isOrder: Boolean,
    validateInvoicePostPayment: ValidateInvoicePostPayment,
    iCheckInvoiceExists: ICheckInvoiceExists,
    tenderOrderViaMobileOrders: TenderOrderViaMobileOrders,
    settings: CurrentSettings,
    iProvideDeviceData: IProvideDeviceData,
    iGetGauges: IGetGauges,
    receiptNumberGenerator: ReceiptNumberGenerator,
    getCatalogDetailsFromCache: GetCatalogDetailsFromCache,
) =
    invoice.withCompletedEntry(settings).let { invoice ->
    Success(Unit)
        .flatMapSuspend {
            // Runs first so an invalid cart never reaches tendering; its failure is wrapped as
            // ValidationFailure.
            validatePostSaleResult(
                validateInvoicePostPayment = validateInvoicePostPayment,
                invoice = invoice,
            )
        }
        .flatMapSuspend {
            // For plain sales this step always succeeds; for orders a tender error may still be
            // recovered by checkOrderStatus.
            tenderOrderAndCheck(
                isOrder = isOrder,
                tenderOrderViaMobileOrders = tenderOrderViaMobileOrders,
                invoice = invoice,
                checkInvoiceExists = iCheckInvoiceExists,
            )
        }
        .mapSuspend {
            // mapSuspend is used because building the changes returns no CovaResult, though the
            // casts inside throw if their preconditions do not hold.
            buildNewCartAndTender(
                isOrder = isOrder,
                invoice = invoice,
                settings = settings,
                iProvideDeviceData = iProvideDeviceData,
                iGetGauges = iGetGauges,
                receiptNumberGenerator = receiptNumberGenerator,
                validateInvoicePostPayment = validateInvoicePostPayment,
                getCatalogDetailsFromCache = getCatalogDetailsFromCache,
            )
        }
    }

/**
 * The cart's "Completed" entry, recorded once before an order is tendered or a sale completed: when, and by the
 * signed-in user (as createCart's Created).
 */
internal fun Invoice2.withCompletedEntry(settings: CurrentSettings) =
    copy(cart = cart.copy(metaData = cart.metaData + DefaultLocale(settings.eventTime, settings.logUser as BatchHeader)))

/**
 * Passes only the cart to the validator and passes a success value through unchanged.
 */
@OptIn(ExperimentalUuidApi::class)
private suspend fun validatePostSaleResult(
    validateInvoicePostPayment: ValidateInvoicePostPayment,
    invoice: Invoice2,
) =
    when (val result = validateInvoicePostPayment.validatePostSale(invoice = invoice.cart)) {
        is Success -> Success(result.value)
        is Failure -> Failure(ValidationFailure(result.error))
    }

/**
 * Turns a tender error into a result: Approved, Rejected and Cancelled each map straight to a
 * fixed PaymentStatus failure. Any other status looks up the invoice by the id of the cart's
 * closed-for-edit tag. A successful lookup is returned as Success, which recovers the tender,
 * while a failed lookup or a cart with no such tag both give Pending.
 */
@OptIn(ExperimentalUuidApi::class)
private suspend fun checkOrderStatus(
    status: OrderStatusCheck,
    invoice: Invoice2,
    checkInvoiceExists: ICheckInvoiceExists,
    ) =
    when (status) {
        OrderStatusCheck.Approved.INSTANCE -> Failure(PaymentStatus.Pending.INSTANCE)
        OrderStatusCheck.Rejected.INSTANCE -> Failure(PaymentStatus.Closed.INSTANCE)
        OrderStatusCheck.Cancelled.INSTANCE -> Failure(PaymentStatus.Settled.INSTANCE)
        else ->
            invoice.cart.cartStatus
                .closedForEditTag()
                ?.let { checkInvoiceExists.checkInvoiceExists(it.id) }
                ?.let { covaResult ->
                    when (covaResult) {
                        is Success -> Success(covaResult.value)
                        is Failure -> Failure(PaymentStatus.Pending.INSTANCE)
                    }
                } ?: Failure(PaymentStatus.Pending.INSTANCE)
    }

/**
 * flatMapErrorSuspend leaves a successful tender untouched and sends only the error status through
 * checkOrderStatus.
 */
@OptIn(ExperimentalUuidApi::class)
private suspend fun tenderOrderAndCheck(
    isOrder: Boolean,
    tenderOrderViaMobileOrders: TenderOrderViaMobileOrders,
    invoice: Invoice2,
    checkInvoiceExists: ICheckInvoiceExists,
) =
    if (isOrder) {
        tenderOrderViaMobileOrders
            .tender(invoice = invoice)
            .flatMapErrorSuspend {
                checkOrderStatus(status = it, invoice = invoice, checkInvoiceExists = checkInvoiceExists)
            }
    } else {
        Success(Unit)
    }

@OptIn(ExperimentalUuidApi::class)
private suspend fun buildNewCartAndTender(
    isOrder: Boolean,
    invoice: Invoice2,
    settings: CurrentSettings,
    iProvideDeviceData: IProvideDeviceData,
    iGetGauges: IGetGauges,
    receiptNumberGenerator: ReceiptNumberGenerator,
    validateInvoicePostPayment: ValidateInvoicePostPayment,
    getCatalogDetailsFromCache: GetCatalogDetailsFromCache,
): List<CartListChange> {
    // Precondition: the cart status must already be ClosedForEditStatus, or either cast throws.
    // Its tag becomes the saleIdentifier of SentToServices for orders, or the tag of
    // CompletedStatus for plain sales.
    val settledOrError: SaleStatus =
        if (isOrder) {
            SentToServices(saleIdentifier = (invoice.cart.cartStatus as ClosedForEditStatus).tag)
        } else {
            CompletedStatus(tag = (invoice.cart.cartStatus as ClosedForEditStatus).tag)
        }

    // The closed sale's id is added to the traceability data service's processed sale ids.
    invoice.cart.cartStatus.closedForEditTag()?.let { tag ->
        val dataService =
            (validateInvoicePostPayment as TraceabilitySaleValidationHandler).services.dataService
        // The validator must be a TraceabilitySaleValidationHandler, or the cast above throws. The
        // id is stored in its Java UUID string form, and the property is reassigned with a new
        // collection rather than modified in place.
        dataService.processedSaleIds = dataService.processedSaleIds + tag.id.toJavaUuid().toString()
    }

    // The new current cart is inserted first. The tendered cart is then saved as no longer
    // current, with the settled status, the filtered metadata and the product details from
    // lookupProductFullForCart applied.
    return listOf(
        insertNewCurrentCart(
            currentSettings = settings,
            deviceDataProvider = iProvideDeviceData,
            purchaseLimitChecker = iGetGauges,
            receiptNumberGenerator = receiptNumberGenerator,
        ),
        // Service and fee lines are dropped from the tendered cart.
        invoice.cart.metaData
            .filter { it !is ServiceLine && it !is FeeLine }
            .let { filteredList ->
                invoice.copy(
                    cart =
                        invoice
                            .cart
                            .copy(
                                isCurrentCart = false,
                                metaData = filteredList,
                                cartStatus = settledOrError,
                            ),
                ).let { invoice1 ->
                    InvoiceChanged(
                        invoice1.applyProductLookup(
                            lookupProductFullForCart(invoice1.cart, getCatalogDetailsFromCache),
                        ),
                    )
                }
            },
    )
}
