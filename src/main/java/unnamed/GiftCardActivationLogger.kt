package unnamed

import com.dorlelia.pos.models.PSG.GiftCardResponse
import org.apache.log4j.Logger

/**
 * Writes the outcome of a gift card activation (a refund to a gift card) to the log: the
 * provider's result, request id, transaction and authorization codes, balance and error text.
 */
class GiftCardActivationLogger {
    private val logger = Logger.getLogger(GiftCardActivationLogger::class.java)

    fun log(details: GiftCardResponse) {
        logger.info(
            "Gift card activation: result=${details.giftCardResult}, requestId=${details.uniqueRequestId}, " +
                "transactionCode=${details.transactionCode}, authCode=${details.authCode}, " +
                "balance=${details.cardBalance}, error=${details.errorMessage}"
        )
    }
}
