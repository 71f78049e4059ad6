package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.models.NetworkBoundResource
import com.dorlelia.pos.models.PSG.GiftCardRequest
import com.dorlelia.pos.models.PSG.GiftCardResponse
import org.apache.log4j.Logger
import java.util.UUID

/**
 * A gift card's balance inquiry as a resource (the balance check screens observe it): nothing is
 * kept locally, so every load asks the gift card processor, through the helper's gift card
 * service, for the balance of the card with the given number and PIN (an empty PIN is sent as
 * none) at the current company and location. The inquiry starts once the resource is observed
 * (after its empty "database" answers): one started from the base class's constructor ran before
 * this class's fields were set, and now and then read a null PIN.
 */
class GiftCardDataSource(
    private val helper: GiftCardPrintHelper,
    private val cardNumber: String,
    private val pin: String,
) : NetworkBoundResource<GiftCardResponse>() {

    override suspend fun fetchData(): GiftCardResponse? {
        val companyId = AppContext.instance.getCompany().Id
        val locationId = AppContext.getInstance().getLocation()?.Id!!
        val request = GiftCardRequest(null, cardNumber, UUID.randomUUID(), companyId, locationId, pin.ifEmpty { null })
        return helper.printService.getGiftCardBalance(request)
    }

    override fun loadFromDb(): LiveData<GiftCardResponse?> = MutableLiveData(null)

    override fun shouldLoadFromDB(it: GiftCardResponse?): Boolean = it == null

    override fun shouldFetch(it: GiftCardResponse?): Boolean = true

    override fun fetchErrorMessage(): String =
        POSApplication.getInstance().getString(R.string.gift_card_Sorry_we_could_not_check_this_cards_balance_Please_try_again)

    override fun onFetchFailed(e: Exception) {
        Logger.getLogger(GiftCardDataSource::class.java).error(e)
    }

    override suspend fun saveCallResult(it: GiftCardResponse?) {
    }
}
