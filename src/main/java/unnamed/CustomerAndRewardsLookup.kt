/*
 * Fetches a customer's loyalty points and offers and the location's rewards at the same time, then
 * merges offers and rewards into one list inside a LoyaltyResult. The public get reads company and
 * location from AppContainer and starts both lookups only when the integration is enabled. It
 * folds the two results so that the customer lookup's error takes priority. buildRewardsAndOffers
 * maps each entry through toRewardValue and attaches offer expirations at a fixed UTC offset.
 * Parse failures there are logged and become RewardValue.None or a null expiration, so the whole
 * lookup does not fail.
 */
package unnamed

import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.datetime.FixedOffsetTimeZone
import kotlinx.datetime.TimeZone
import kotlinx.datetime.offsetIn
import net.elrozo.domain.cart.calculations.discounts.springbigLoyalty.RewardValue
import org.apache.log4j.Category
import unnamed.AppContainer
import unnamed.BigDecimalConverter
import unnamed.CompanyId
import unnamed.DollarRewardValue
import unnamed.DollarValue
import unnamed.DomainRecord
import net.elrozo.domain.covaresult.ErrorResult
import unnamed.LocationId
import unnamed.LoyaltyOffer
import unnamed.LoyaltyResult
import unnamed.LoyaltyReward
import unnamed.OffsetInstant
import unnamed.PercentRewardValue
import net.elrozo.domain.covaresult.SuccessResult
import kotlin.time.Clock
import kotlin.time.Instant

/**
Looks up the customer's loyalty points and offers together with the location's rewards.

@param customer The customer whose points and offers are looked up.

@return The loyalty points with the combined offers and rewards, or an error when the integration is off, the
company or location is unknown, or a lookup fails.
 */
suspend fun SpringbigDataService.get(customer: DomainRecord) = coroutineScope {
    val companyId = AppContainer.companySession?.company()?.let { CompanyId(it.Id) }
    // The location's Id is narrowed to Int for LocationId.
    val locationId = AppContainer.userSettings()?.location?.Id?.let { LocationId(it.toInt()) }
    if (client.settings.isSpringbigEnabled() && companyId != null && locationId != null) {
        // Both lookups start before either is awaited, so they run concurrently in this
        // coroutineScope, and an exception thrown in one cancels the other.
        val customerDeferred = async { getCustomerPointsAndOffers(customer, companyId, locationId) }
        val rewardsDeferred = async { getRewards(companyId, locationId) }
        val d2 = customerDeferred.await()
        val rewards = rewardsDeferred.await()
        // The customer result is checked first, so when both lookups fail, the customer error is
        // returned.
        val rewardsAndOffers = when (d2) {
            is SuccessResult -> when (rewards) {
                is SuccessResult -> SuccessResult(buildRewardsAndOffers(d2.value, rewards.value))
                is ErrorResult -> ErrorResult(rewards.value)
            }
            is ErrorResult -> ErrorResult(d2.value)
        }
        // Points come only from the customer response, and the merged list becomes the second part
        // of the result.
        when (rewardsAndOffers) {
            is SuccessResult -> when (d2) {
                is SuccessResult -> SuccessResult(LoyaltyResult(d2.value.loyaltyPoints, rewardsAndOffers.value))
                is ErrorResult -> ErrorResult(d2.value)
            }
            is ErrorResult -> ErrorResult(rewardsAndOffers.value)
        }
    } else {
        // The Unit error carries no detail, so callers cannot tell which of the three conditions
        // failed.
        ErrorResult(Unit)
    }
}

private fun SpringbigDataService.buildRewardsAndOffers(
    customerPointsAndOffers: CustomerPointsAndOffersResponse,
    rewardsList: List<Reward>
) = run {
    val points = rewardsList.map {
        LoyaltyReward(
            it.id,
            it.name,
            toRewardValue(it.discountType, it.discountAmount, logger),
            it.value
        )
    }
    // Each offer's expiration stays null when absent, and Instant.parse expects an ISO-8601
    // string.
    val offers = customerPointsAndOffers.offers.map {
        LoyaltyOffer(
            it.id,
            it.name,
            toRewardValue(it.discountType, it.discountAmount, logger),
            try {
                it.expiration?.let { instantStr: String ->
                    // The expiration is given the device's current UTC offset as a fixed zone.
                    val instant = Instant.parse(instantStr)
                    val timeZone = TimeZone.currentSystemDefault()
                    // The offset is taken for the current moment, not for the expiration instant.
                    val offset = Clock.System.now().offsetIn(timeZone)
                    OffsetInstant.atZone(instant, FixedOffsetTimeZone(offset))
                }
            } catch (t: Throwable) {
                logger.error(t.printStackTrace())
                null
            }
        )
    }
    // Offers come first in the list, followed by rewards.
    offers + points
}

/**
 * Only the literal types "$" and "%" with a non-null amount yield a value. For example, "%" with
 * "12.345" gives 0.12345, which rounds half up to 0.1235. Any other type, or a null amount, gives
 * RewardValue.None.
 */
private fun toRewardValue(discountType: String?, discountAmount: String?, logger: Category): RewardValue =
    try {
        when {
            discountType == "$" && discountAmount != null -> DollarRewardValue(DollarValue(discountAmount))
            // Percentages are turned into a fraction with four decimal places.
            discountType == "%" && discountAmount != null -> PercentRewardValue(
                BigDecimalConverter.fromJavaDecimal(
                    BigDecimal(discountAmount)
                        .divide(BigDecimal("100.00"), MathContext(28, RoundingMode.HALF_UP))
                        .setScale(4, RoundingMode.HALF_UP)
                )
            )
            else -> RewardValue.None
        }
    } catch (ex: Throwable) {
        // A malformed amount, such as one rejected by BigDecimal's string parser, is logged here
        // and becomes RewardValue.None.
        logger.warn(ex.printStackTrace())
        RewardValue.None
    }
