package com.dorlelia.pos.utilities.giftCards

/**
 * Why a refund to a gift card (an activation of the card with the refund amount) failed: the
 * request could not be made or answered (NotActivated), or the processor refused it
 * (GiftCardActivationFailure, with its message and response).
 */
abstract class GiftCardActivationError {
    object NotActivated : GiftCardActivationError()
}
