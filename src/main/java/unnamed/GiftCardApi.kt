/*
 * Declares the gift card processor operations, all of them suspending except the receipt-line
 * read.
 */
package unnamed

import com.dorlelia.pos.dataservices.GiftCardError
import com.dorlelia.pos.models.PSG.GiftCardRequest
import com.dorlelia.pos.models.PSG.GiftCardResponse
import com.dorlelia.pos.models.PSG.GiftCardTransactionRequest
import net.elrozo.domain.covaresult.CovaResult

/** The gift card processor's calls (GiftCardDataService gives them). */
interface GiftCardApi {
    suspend fun getTransactionDetails(request: GiftCardTransactionRequest): GiftCardResponse

    /**
     * Takes the same request type as getTransactionDetails, but wraps the answer in a
     * success-or-failure result whose failure side is a GiftCardError.
     */
    suspend fun getTransactionDetailsResult(request: GiftCardTransactionRequest): CovaResult<GiftCardResponse, GiftCardError>

    suspend fun getGiftCardBalance(request: GiftCardRequest): GiftCardResponse

    suspend fun availableFundRedemption(giftCardRequest: GiftCardRequest?): GiftCardResponse

    suspend fun reloadGiftCard(giftCardRequest: GiftCardRequest?): GiftCardResponse

    suspend fun refundToGiftCard(giftCardRequest: GiftCardRequest?): GiftCardResponse

    /** The receipt lines the processor returned with the response. */
    fun getReceiptLines(giftCardResponse: GiftCardResponse): Receipt?
}
