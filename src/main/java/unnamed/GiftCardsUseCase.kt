package unnamed

import com.dorlelia.pos.dataservices.GiftCardError
import com.dorlelia.pos.dataservices.Profile
import net.elrozo.domain.covaresult.CovaResult

/** Activates gift cards for the checkout's gift card commands (GiftCardDataService gives it). */
interface GiftCardsUseCase {
    /** Activates the card of [request] at the processor under [epsCardId] and answers its profile. */
    suspend fun activateGiftCard(request: TransactionRequest, epsCardId: String?): CovaResult<Profile, GiftCardError>?
}
