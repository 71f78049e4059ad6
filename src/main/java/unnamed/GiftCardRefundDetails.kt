package unnamed

import com.dorlelia.pos.models.PSG.GiftCardResponse

/**
 * A refund put on a gift card: the card's balance afterwards (null when the processor gave none),
 * the card number with all but its last four characters masked, the request id and the
 * processor's response.
 */
data class GiftCardRefundDetails(
    val amount: DollarValue?,
    val cardNumber: String,
    val uniqueRequestId: String?,
    val activationDetails: GiftCardResponse,
)
