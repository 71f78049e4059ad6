package net.elrozo.domain.invoice.commands.payments

import kotlin.jvm.internal.Ref
import net.elrozo.domain.covaresult.doOnSuccess
import unnamed.CartRepository2
import net.elrozo.domain.covaresult.CovaResult
import unnamed.DialogConfig
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.IGetGauges
import unnamed.ICheckInvoiceExists
import unnamed.IProvideDeviceData
import unnamed.Invoice2
import unnamed.InvoiceCommandHandler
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
    override suspend fun handle(element: Invoice2?, command: TenderCommand): CovaResult<Invoice2, PaymentStatus> = handleTender(element)

    private suspend fun handleTender(element: Invoice2?): CovaResult<Invoice2, PaymentStatus> {
        // A missing invoice fails with PaymentStatus.Open and leaves resultRef unset.
        return if (element == null) {
            Failure(PaymentStatus.Open.INSTANCE)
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
}
