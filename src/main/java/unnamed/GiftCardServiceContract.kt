package unnamed

import com.dorlelia.pos.constants.enums.giftcards.GiftCardProvider
import com.dorlelia.pos.models.PSG.GiftCardResponse
import com.dorlelia.pos.models.giftcards.GiftCardTransaction
import net.elrozo.domain.covaresult.Result2
import java.util.UUID

/** The location's gift card provider, and refunds to a gift card (GiftCardApplicationService). */
interface GiftCardServiceContract {
    suspend fun getGiftCardProvider(): GiftCardProvider

    suspend fun refundToGiftCard(transaction: GiftCardTransaction): GiftCardResponse
}

/**
 * Redeeming an amount from a gift card (GiftCardApplicationService): the redeemed card, or the
 * receipt lines (when the service gave them) and the error text.
 */
interface GiftCardRedemptionContract {
    suspend fun redeem(loggedInToken: String, transactionId: String?, amount: DollarValue): Result2<RedeemedGiftCard, Pair<Receipt?, String?>>
}

/** A successful redemption: its receipt lines, the request's id and the card's last four digits. */
data class RedeemedGiftCard(
    @JvmField val receiptLines: Receipt?,
    @JvmField val uniqueRequestId: UUID,
    @JvmField val lastFourDigits: String,
)
