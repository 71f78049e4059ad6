package unnamed

import com.dorlelia.pos.models.PSG.GiftCardResponse
import com.dorlelia.pos.utilities.giftCards.GiftCardActivationError

/**
 * The gift card processor refused the refund activation: its message (empty when it gave none)
 * and the whole response, which is logged.
 */
class GiftCardActivationFailure(val message: String, val activationDetails: GiftCardResponse) : GiftCardActivationError()
