/*
 * Checks an activation command, calls the activation service and returns the activated balance
 * together with the card number. Control moves through one result chain: local checks yield
 * Failure or Success(Unit), the service runs only after Success, its error is wrapped in
 * ActivationFailed, and a success side step stores the balance in a local variable that the last
 * step reads.
 */
package net.elrozo.domain.invoice.commands.giftcards

import java.math.BigDecimal
import net.elrozo.domain.covaresult.flatMap
import net.elrozo.domain.covaresult.flatMapSuspend
import net.elrozo.domain.covaresult.mapError
import net.elrozo.domain.covaresult.doOnSuccessSuspending
import unnamed.ActivateGiftCardCommand
import unnamed.ActivateGiftCardError
import unnamed.ActivateGiftCardError.ActivationFailed
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.ActivatedGiftCardBalance as GiftCardBalance
import unnamed.GiftCardsController
import unnamed.IActivateGiftCardsService
import unnamed.GiftCardActivationResult as NonInstantiableBase
import net.elrozo.domain.covaresult.CovaResult.Success

class ActivateGiftCardHandler(
    val iActivateGiftCardsService: IActivateGiftCardsService,
) : GiftCardsController {
    override suspend fun activateCard(
        command: ActivateGiftCardCommand,
    ): NonInstantiableBase<ActivateGiftCardError, GiftCardBalance> {
        // Set only by the side step after the service succeeds; if any earlier step fails it stays
        // null and the final flatMap is skipped.
        var balance: BigDecimal? = null

        val result =
            (
                if (command.activations.contains(command.activation).not()) {
                    Failure(
                        ActivateGiftCardError.NotInActivations
                    )
                } else if (command.giftCardNumber.isNullOrBlank()) {
                    Failure(ActivateGiftCardError.InvalidNumber)
                } else {
                    Success(Unit)
                }
                )
                .flatMapSuspend {
                    // With !!, a null return from the service throws NullPointerException rather
                    // than becoming a Failure.
                    iActivateGiftCardsService
                        .activateGiftCard(
                            command.activation,
                            command.giftCardNumber,
                        )!!.mapError { ActivationFailed(it) }
                }
                .doOnSuccessSuspending { balance = it.balance }
                .flatMap {
                    // Only reached after a successful activation, which has set the balance.
                    val finalBalance = checkNotNull(balance)
                    Success(GiftCardBalance(finalBalance, command.giftCardNumber))
                }
        return result
    }
}
