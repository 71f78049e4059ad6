package unnamed

import androidx.compose.runtime.MutableState
import com.dorlelia.pos.dataservices.SpringbigCustomer
import com.dorlelia.pos.dataservices.SpringbigCustomerAccount
import com.dorlelia.pos.dataservices.SpringbigDataService
import com.dorlelia.pos.salesv2.carts.springbigLoyalty.SpringbigPanelState
import java.math.MathContext
import java.math.RoundingMode
import kotlin.time.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.offsetAt
import net.elrozo.domain.cart.calculations.discounts.springbigLoyalty.RewardValue
import net.elrozo.domain.covaresult.CovaResult

/**
 * The cart's Springbig panel's loads (SpringbigCartView), as the AlpineIQ view loads its wallet
 * (loadAlpineIqPoints): over the Springbig data service, the customer's points and offers and the
 * location's rewards are fetched and written into the panel's state holders.
 */
class SpringbigRepository(private val dataService: SpringbigDataService) : IGetSpringbigLoyaltyForCustomer {

    /**
     * Loads the customer's points balance and what the customer can take: the customer's offers
     * first, then the location's rewards, leaving out the offers the cart already holds (an offer is
     * used once). Springbig finds its member by the customer's identifying details, so a customer
     * with neither an email nor a phone is shown as not in Springbig without a request; any failed
     * request shows the fetch error (the data service reports every failure alike).
     */
    override suspend fun loadPoints(
        customer: CustomerAccount4,
        cartOffers: List<OfferBase>,
        state: MutableState<SpringbigPanelState>,
        pointBalance: MutableState<Long>,
        availableDiscounts: MutableState<List<OfferBase>>,
    ) {
        val details = customer.profile
        if (details.email.isNullOrBlank() && details.primaryPhone.isNullOrBlank()) {
            state.value = SpringbigPanelState.NotFound
            return
        }
        val account = SpringbigCustomerAccount(
            SpringbigCustomer(
                details.id,
                details.id.toString(),
                details.email,
                details.primaryPhone,
                null,
                details.dateOfBirth?.toString(),
            )
        )
        val pointsAndOffers = dataService.get(account)
        val companyId = AppContext.companyHolder?.company?.Id
        val locationId = AppContext.userSettings.location?.Id?.toInt()
        val rewards = if (companyId == null || locationId == null) CovaResult.Failure(Unit)
            else dataService.getRewards(companyId, locationId)
        if (pointsAndOffers !is CovaResult.Success || rewards !is CovaResult.Success) {
            state.value = SpringbigPanelState.Error
            return
        }
        val offers: List<OfferBase> = pointsAndOffers.value.offers.map { offer ->
            SpringbigOffers.offer(offer.id, offer.name, rewardValueOf(offer.discountType, offer.discountAmount), expiryOf(offer.expiration))
        }
        val locationRewards: List<OfferBase> = rewards.value.map { reward ->
            ItemTypeB(reward.id, reward.name, rewardValueOf(reward.discountType, reward.discountAmount), reward.value)
        }
        val taken = cartOffers.filter { it !is ItemTypeB }.map { it.id }.toSet()
        pointBalance.value = pointsAndOffers.value.loyaltyPoints
        availableDiscounts.value = offers.filter { it.id !in taken } + locationRewards
        state.value = SpringbigPanelState.Loaded
    }

    /**
     * A discount as Springbig gives it: "$" with an amount is a fixed dollar amount, "%" a percentage
     * held as a fraction of four decimals (12.5 gives 0.1250); anything else, or an amount that does
     * not read as a number, is no discount.
     */
    private fun rewardValueOf(discountType: String?, discountAmount: String?): RewardValue =
        try {
            when {
                discountType == "$" && discountAmount != null -> FixedRewardValue(DollarValue(discountAmount))
                discountType == "%" && discountAmount != null -> PercentRewardValue(
                    DecimalConverter.toDecimal(
                        java.math.BigDecimal(discountAmount)
                            .divide(java.math.BigDecimal("100.00"), MathContext(28, RoundingMode.HALF_UP))
                            .setScale(4, RoundingMode.HALF_UP)
                    )
                )
                else -> RewardValue.None.NONE
            }
        } catch (e: NumberFormatException) {
            RewardValue.None.NONE
        }

    /** An offer's expiry at the device's offset; an expiry that does not read as an instant is none. */
    private fun expiryOf(expiration: String?): OffsetInstant? =
        try {
            expiration?.let {
                val instant = Instant.parse(it)
                OffsetInstant(instant, TimeZone.currentSystemDefault().offsetAt(instant))
            }
        } catch (e: IllegalArgumentException) {
            null
        }
}
