package unnamed

import com.dorlelia.pos.utilities.giftCards.GiftCardActivationError
import net.elrozo.domain.covaresult.CovaResult

/**
 * Puts a refund amount on a gift card (GiftCardRefundProvider).
 */
interface RefundProvider {
    suspend fun refundToGiftCard(amount: DollarValue, cardNumber: String): CovaResult<GiftCardRefundDetails, GiftCardActivationError>
}
