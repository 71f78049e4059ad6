/*
 * Builds an AddGiftCardPaymentToInvoice whose invoke pairs each command with a CommandHandler and
 * passes both to the injected execute function, which decides whether and with which invoice
 * handle runs. The handler does not read the invoice; it redeems the card balance for the payment
 * amount and turns the outcome into a GiftCardRedemption. removePayment just runs the given remove
 * function.
 */
package net.elrozo.domain.invoice.commands.payments

import unnamed.AddGiftCardPaymentToInvoiceCommand as GiftCardPaymentCommand
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.GiftCardRedemption
import unnamed.IRedeemGiftCardBalances
import net.elrozo.domain.covaresult.CovaResult as Outcome
import net.elrozo.domain.covaresult.CovaResult.Success

internal fun composeAddGiftCardPaymentToInvoice(
    iRedeemGiftCardBalances: IRedeemGiftCardBalances,
    execute: suspend (GiftCardPaymentCommand, CommandHandler<GiftCardPaymentCommand>) -> Any?,
): AddGiftCardPaymentToInvoice = object : AddGiftCardPaymentToInvoice {
    // The caller receives whatever execute returns, so the redemption outcome reaches it only if
    // execute passes handle's result on.
    override suspend fun invoke(command: GiftCardPaymentCommand): Any? {
        val handler = object : CommandHandler<GiftCardPaymentCommand> {
            override suspend fun handle(invoice: Invoice, command: GiftCardPaymentCommand): Any? {
                // Redeems the gift card balance; a successful (id, reference) pair becomes a GiftCardRedemption
                val redeemGiftCardBalance: suspend (Unit) -> Outcome<Any?, GiftCardRedemption> = {
                    when (val outcome = iRedeemGiftCardBalances.redeemGiftCardBalance(
                        command.giftCardNumber,
                        command.pin,
                        command.payment.amount.value
                    )) {
                        is Failure -> Failure(outcome.error)
                        is Success -> {
                            // A failure carries its error over unchanged into a new Failure, and
                            // no redemption is built.
                            val (id, reference) = outcome.value
                            Success(GiftCardRedemption(id, reference))
                        }
                    }
                }

                // Calling the lambda here runs the redemption at once, so each call to handle
                // redeems the balance once.
                return redeemGiftCardBalance(Unit)
            }
        }

        return execute(command, handler)
    }
}

/**
 * Calls remove once with Unit and returns when it finishes.
 */
internal suspend fun removePayment(paymentId: PaymentId, remove: suspend (Unit) -> Unit) {
    remove(Unit)
}
