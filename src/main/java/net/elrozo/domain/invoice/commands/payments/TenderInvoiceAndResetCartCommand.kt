/*
 * Tenders the command's invoice and resets the cart only once that succeeds. It runs a
 * TenderResetCurrentCartHandler through the store's invoice store; that handler refuses a missing
 * invoice or a cart not closed for edit as Open, and an invoice with a balance due above zero as
 * Reversed. On success the handler puts the tendered invoice into the shared ref, which this
 * command then returns.
 */
package net.elrozo.domain.invoice.commands.payments

import com.dorlelia.pos.persistence.room.cart.InvoiceInserter
import kotlin.jvm.internal.Ref
import unnamed.CartDatabase
import unnamed.CartRepository2
import unnamed.CartStore
import unnamed.ComponentBinding
import net.elrozo.domain.covaresult.CovaResult
import unnamed.DialogConfig
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.IHandleTenderInvoiceAndResetCurrentCart
import unnamed.IGetGauges
import unnamed.ICheckInvoiceExists
import unnamed.IProvideDeviceData
import unnamed.Invoice2
import unnamed.ReceiptNumberGenerator
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.TenderCommand
import unnamed.TenderOrderViaMobileOrders
import unnamed.ValidateInvoicePostPayment

internal class TenderInvoiceAndResetCartCommand(
    private val store: CartStore,
    private val tenderService: CartRepository2,
    private val invoiceService: IProvideDeviceData,
    private val cartService: IGetGauges,
    private val paymentService: ReceiptNumberGenerator,
    private val cartDatabase: CartDatabase,
    private val registry: DialogConfig,
    private val clock: ValidateInvoicePostPayment,
    private val logger: TenderOrderViaMobileOrders,
    private val eventBus: ICheckInvoiceExists,
) : IHandleTenderInvoiceAndResetCurrentCart {

    override suspend fun invoke(
        command: TenderCommand,
    ): CovaResult<Invoice2, Any?> {
        // Filled by the handler only when its tender succeeds.
        val ref = Ref.ObjectRef<Invoice2>()
        val handler = TenderResetCurrentCartHandler(
            command,
            tenderService,
            invoiceService,
            cartService,
            paymentService,
            registry,
            clock,
            logger,
            eventBus,
            ref
        )

        // store must be an InvoiceInserter or the cast throws. A failed run skips the cart reset
        // and returns the handler's error unchanged.
        return when (val result = (store as InvoiceInserter).invoiceStore.runWithInvoice(command.invoiceId, handler, command)) {
            is Success -> {
                (cartDatabase as ComponentBinding).component.reset()
                // The cart component has already been reset here, and the !! throws if the handler
                // left the ref empty.
                Success(ref.element!!)
            }
            is Failure -> Failure(result.error)
        }
    }
}
