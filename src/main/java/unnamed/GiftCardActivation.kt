package unnamed

import com.dorlelia.pos.dataservices.GiftCardError
import com.dorlelia.pos.dataservices.InternalError
import com.dorlelia.pos.utilities.networking.NetworkTimeout
import java.math.BigDecimal
import net.elrozo.domain.covaresult.CovaResult

/**
 * Activates a gift card for the gift card activation screen (its paymentController;
 * ServiceFactory.giftCardCommand builds ActivateGiftCardHandler over the gift card data service).
 */
interface GiftCardsController {
    suspend fun activateCard(command: ActivateGiftCardCommand): GiftCardActivationResult<ActivateGiftCardError, ActivatedGiftCardBalance>
}

/** An activation's outcome as the activation handler names it, the error first: a [CovaResult] of the activated card. */
typealias GiftCardActivationResult<E, V> = CovaResult<V, E>

/** The gift card service the activation handler activates through: the gift card data service's activation. */
typealias IActivateGiftCardsService = GiftCardsUseCase

/** Why a gift card was not activated: its activation is not one offered, its number is blank, or the service refused it. */
sealed class ActivateGiftCardError {
    object NotInActivations : ActivateGiftCardError()

    object InvalidNumber : ActivateGiftCardError()

    data class ActivationFailed(@JvmField val error: GiftCardError) : ActivateGiftCardError() {
        /** Why the service refused the card: the text it answered with its error status (none for a call not answered). */
        val reason: String? get() = ((error as? InternalError)?.failure as? NetworkTimeout)?.message?.takeIf { it.isNotBlank() }
    }
}

/** An activated gift card: its balance after activation and its number. */
data class ActivatedGiftCardBalance(@JvmField val balance: BigDecimal, @JvmField val giftCardNumber: String) : GiftCardItem
