/*
 * Entry point for gift card payments: it builds a handler around fresh refs and the command, runs
 * that handler through the cart store's invoice store for the command's invoice, and turns the
 * outcome into a receipt or a validation failure.
 */
package net.elrozo.domain.invoice.commands.payments

import com.dorlelia.pos.persistence.room.cart.InvoiceInserter
import kotlin.jvm.internal.Ref
import unnamed.AddGiftCardPaymentToInvoice
import unnamed.AddGiftCardPaymentToInvoiceCommand
import unnamed.CartStore
import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.Invoice2
import unnamed.GiftCardApi
import unnamed.PaymentContextProvider
import unnamed.PaymentValidationFailure
import unnamed.Receipt
import net.elrozo.domain.covaresult.CovaResult.Success

class AddGiftCardPaymentToInvoiceUseCase(
    private val sessionScope: GiftCardApi,
    private val cartStore: CartStore,
    private val provider: PaymentContextProvider,
) : AddGiftCardPaymentToInvoice {

    override suspend fun invoke(command: AddGiftCardPaymentToInvoiceCommand): CovaResult<Receipt, PaymentValidationFailure> {
        // Both refs start empty and are created anew on each call.
        val elementRef = Ref.ObjectRef<Invoice2>()
        val resultRef = Ref.ObjectRef<Receipt>()
        val handler = AddGiftCardPaymentHandler(
            elementRef,
            provider,
            sessionScope,
            resultRef,
            command
        )

        // cartStore must be an InvoiceInserter or the cast throws. On success the receipt is read
        // from resultRef, and the !! throws if the run left it unset; a failure's error is cast
        // back to PaymentValidationFailure.
        return when (val result = (cartStore as InvoiceInserter).invoiceStore.runWithInvoice(command.invoiceId, handler, command)) {
            is Success -> Success(resultRef.element!!)
            is Failure -> Failure(result.error as PaymentValidationFailure)
        }
    }
}
