package net.elrozo.domain.invoice.commands.payments

import kotlin.jvm.internal.Ref
import net.elrozo.domain.covaresult.doOnSuccess
import net.elrozo.domain.covaresult.map
import unnamed.findInvoiceInfo
import unnamed.CartRepository2
import unnamed.ClosedForEditStatus
import unnamed.DollarValue
import unnamed.InvoiceCalculations
import net.elrozo.domain.covaresult.CovaResult
import unnamed.DialogConfig
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.IGetGauges
import unnamed.ICheckInvoiceExists
import unnamed.IProvideDeviceData
import unnamed.Invoice2
import unnamed.InvoiceCommandHandler
import unnamed.SaveInvoiceCmd
import unnamed.StateChange
import unnamed.ReceiptNumberGenerator
import unnamed.TenderCommand
import unnamed.TenderOrderViaMobileOrders
import unnamed.ValidateInvoicePostPayment

/**
 * Takes the command at construction; handle ignores its own command argument and reads resetCart
 * from options.
 */
class TenderResetCurrentCartHandler(
    private val options: TenderCommand,
    private val tenderService: CartRepository2,
    private val invoiceService: IProvideDeviceData,
    private val cartService: IGetGauges,
    private val paymentService: ReceiptNumberGenerator,
    private val registry: DialogConfig,
    private val clock: ValidateInvoicePostPayment,
    private val logger: TenderOrderViaMobileOrders,
    private val eventBus: ICheckInvoiceExists,
    private val resultRef: Ref.ObjectRef<Invoice2>,
) : InvoiceCommandHandler<TenderCommand> {
    override suspend fun handle(element: Invoice2?, command: TenderCommand): CovaResult<Invoice2, Any?> = handleTender(element)

    private suspend fun handleTender(element: Invoice2?): CovaResult<Invoice2, Any?> {
        // A missing invoice fails with PaymentStatus.Open and leaves resultRef unset.
        return if (element == null) {
            Failure(PaymentStatus.Open.INSTANCE)
        } else if (element.cart.cartStatus !is ClosedForEditStatus) {
            // As the tender step the handler was written against checks first (TenderResetCurrentCartKt): a cart still
            // open for edit is Open, and a sale with an amount left owing is Reversed (the calculator goes back to the
            // payment methods for the rest).
            Failure(PaymentStatus.Open.INSTANCE)
        } else if (InvoiceCalculations.balanceDue(element) > DollarValue.ZERO) {
            Failure(PaymentStatus.Reversed.INSTANCE)
        } else {
            val resetCart = options.resetCart
            val result = handleTenderInvoiceAndResetCurrentCart(
                element = element,
                fresh = resetCart,
                tenderService = tenderService,
                invoiceService = invoiceService,
                cartService = cartService,
                paymentService = paymentService,
                registry,
                clock,
                logger,
                eventBus
            )
            // Only a successful tender is copied into resultRef, which the caller reads after
            // runWithInvoice returns; the result itself is returned unchanged.
            result.doOnSuccess {
                resultRef.element = it
            }
            result
        }
    }

    /** The changes of the last successful tender: the new current cart, then the tendered invoice. */
    private var tenderChanges: List<StateChange> = emptyList()

    override fun changes(invoice: Invoice2): List<StateChange> = tenderChanges

    /**
     * The tender step (TenderResetCurrentCart) for this handler's invoice: an order (its cart has
     * order details) is tendered through the mobile orders service unless the command asks to
     * complete it as an in-store sale ([fresh]); the settings come from the cart repository. On
     * success the step's changes are kept for the store and the tendered invoice is answered.
     */
    private suspend fun handleTenderInvoiceAndResetCurrentCart(
        element: Invoice2,
        fresh: Boolean,
        tenderService: CartRepository2,
        invoiceService: IProvideDeviceData,
        cartService: IGetGauges,
        paymentService: ReceiptNumberGenerator,
        registry: DialogConfig,
        clock: ValidateInvoicePostPayment,
        logger: TenderOrderViaMobileOrders,
        eventBus: ICheckInvoiceExists,
    ): CovaResult<Invoice2, Any?> =
        net.elrozo.domain.invoice.commands.payments.handleTenderInvoiceAndResetCurrentCart(
            invoice = element,
            isOrder = element.cart.metaData.findInvoiceInfo() != null && !fresh,
            validateInvoicePostPayment = clock,
            iCheckInvoiceExists = eventBus,
            tenderOrderViaMobileOrders = logger,
            settings = tenderService.getSettings(),
            iProvideDeviceData = invoiceService,
            iGetGauges = cartService,
            receiptNumberGenerator = paymentService,
            getCatalogDetailsFromCache = registry,
        ).map { changes ->
            tenderChanges = changes
            (changes.last() as SaveInvoiceCmd).invoice
        }
}
