/*
 * Refunds a dollar amount onto a gift card by building one transaction record and sending it to
 * the gift card service. The service's result is turned into a domain result: on success the
 * optional balance, masked card number and request id are returned, and on an error result the
 * service's message is wrapped as a failure. Coroutine cancellation is rethrown, while any other
 * exception becomes a generic not-activated failure.
 */
package com.dorlelia.pos.utilities.giftCards

import com.dorlelia.pos.constants.enums.giftcards.GiftCardTransactionState
import com.dorlelia.pos.models.PSG.GiftCardResult
import com.dorlelia.pos.models.giftcards.GiftCardNumber
import com.dorlelia.pos.models.giftcards.GiftCardTransaction
import java.util.UUID
import java.util.concurrent.CancellationException
import unnamed.CardNumbers
import unnamed.DollarValue
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.GiftCardRefundDetails
import unnamed.GiftCardActivationFailure as GiftCardRefundError
import unnamed.GiftCardServiceContract as GiftCardServiceBase
import net.elrozo.domain.covaresult.CovaResult
import unnamed.RefundProvider
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.convertToBigDecimal
import unnamed.fromBigDecimal

class GiftCardRefundProvider(private val applicationService: GiftCardServiceBase) : RefundProvider {
    override suspend fun refundToGiftCard(amount: DollarValue, cardNumber: String): CovaResult<GiftCardRefundDetails, GiftCardActivationError> {
        return try {
            // Each call gets a new random reference id for its transaction.
            val requestId = UUID.randomUUID().toString()
            val giftCardNumber = GiftCardNumber(cardNumber)
            val refundAmount = amount.value.convertToBigDecimal()
            val transaction = GiftCardTransaction(
                giftCardDisplayName = "",
                referenceId = requestId,
                sortOrderReference = 0,
                giftCardNumber = giftCardNumber,
                amount = refundAmount,
                transactionState = GiftCardTransactionState.activating,
                referenceCount = 1,
                transactionType = GiftCardTransactionType.Activation
            )
            val result = applicationService.refundToGiftCard(transaction)
            when (result.giftCardResult) {
                GiftCardResult.Successful -> {
                    // Balance stays null when the service reports none; otherwise the BigDecimal
                    // is converted back into a DollarValue.
                    val balance: DollarValue? = result.cardBalance?.let {
                        DollarValue(fromBigDecimal(it))
                    }

                    // Only the last four digits of the returned card number stay visible in the
                    // result.
                    val newCardNumber = CardNumbers.maskAllButLast(4, result.cardNumber)
                    val uniqueRequestId = result.uniqueRequestId
                    Success(GiftCardRefundDetails(balance, newCardNumber, uniqueRequestId, result))
                }
                GiftCardResult.Error -> {
                    // A missing error message becomes an empty string so the failure always
                    // carries text.
                    val message = result.errorMessage ?: ""
                    Failure(GiftCardRefundError(message, result))
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the calling coroutine is not swallowed by the generic
            // handler below.
            throw e
        } catch (e: Exception) {
            Failure(GiftCardActivationError.NotActivated)
        }
    }
}
