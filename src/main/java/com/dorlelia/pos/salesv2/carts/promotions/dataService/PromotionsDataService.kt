/*
 * Fetches the promotions set up for one company location and turns each into a line-applied
 * promotion for cart pricing. getPromotionsForLocation builds the location URL and sends a request
 * with a fixed payload. Only when the request succeeds is the body decoded as a JSON list of
 * ServicePromotion, and each item is then mapped through toLineAppliedPromotion. A blank base URL
 * or a failed request both come back as Failure(Unit), so callers cannot tell the two apart.
 */
package com.dorlelia.pos.salesv2.carts.promotions.dataService

import com.dorlelia.pos.utilities.networking.withAcceptHeader
import com.dorlelia.pos.utilities.networking.withAuthorizationHeader
import com.dorlelia.pos.utilities.networking.withJsonContentType
import kotlinx.serialization.builtins.ListSerializer
import net.elrozo.domain.covaresult.flatMap
import net.elrozo.domain.covaresult.map
import org.apache.log4j.Logger
import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.Headers
import unnamed.HttpClient
import net.elrozo.domain.covaresult.CovaResult.Success
import kotlinx.serialization.json.Json as buildJson
import unnamed.requestWithBody
import unnamed.BundlePercentOffRule
import unnamed.BundleTotalDollarOffRule
import unnamed.BundleTotalDollarRule
import unnamed.CheapestDollarOffRule
import unnamed.CheapestMatchedForDollar
import unnamed.CheapestMatchedForPercentOff
import unnamed.DecimalConverter
import unnamed.DecimalWrapper
import unnamed.DollarValue
import unnamed.EachDollarOffRule
import unnamed.EachPercentOffRule
import unnamed.LineAppliedPromotion
import unnamed.MatchThenCheapestOtherForDollar
import unnamed.MatchThenOtherDollarOffRule
import unnamed.MatchThenOtherPercentOffRule
import unnamed.PromotionConditionMapper
import unnamed.PromotionLine
import kotlin.time.Instant
import kotlin.uuid.Uuid

class PromotionsDataService(
        private val baseUrl: String,
        private val httpClient: HttpClient
) {
    /**
     * Passed to each request so the HTTP layer can log under this class's name.
     */
    private val logger = Logger.getLogger(PromotionsDataService::class.java)

    suspend fun getPromotionsForLocation(
            companyId: Int,
            locationId: Int
    ): CovaResult<List<LineAppliedPromotion>, Unit> {
        // A blank base URL, whether empty or only whitespace, ends the call here before any
        // request is sent.
        if (baseUrl.isBlank()) {
            return Failure(Unit)
        }

        // A slash is inserted after baseUrl, so companyId 5 and locationId 12 give
        // ".../Companies/5/Locations/12/Promotions" appended to it.
        val urlString = "$baseUrl/CovaAndroid/v1/Companies/$companyId/Locations/$locationId/Promotions"
        // These payload values are fixed and are the same on every call, whatever the company or
        // location.
        val payload = AndroidGetPromotion(2047, 2095135, 0, "2.13.3.36666")
        val headers = Headers().withJsonContentType().withAcceptHeader().withAuthorizationHeader()

        val response = httpClient
                .requestWithBody(
                        url = urlString,
                        body = payload,
                        headers = headers,
                        logger = logger
                )

        // Unknown keys are ignored, so extra fields the server adds do not break decoding, but
        // every ServicePromotion property must still be present.
        val json = buildJson { ignoreUnknownKeys = true }
        // flatMap runs the decode only on a successful response, and map then converts each
        // decoded promotion in list order.
        val result = response.result
                .flatMap { body ->
                    Success(json.decodeFromString(ListSerializer(ServicePromotion.serializer()), body.data.data.decodeToString()))
                }
                .map { promotions -> promotions.map { it.toLineAppliedPromotion() } }

        // Request failures are reduced to a plain failure without details
        return when (result) {
            is Success -> Success(result.value)
            is Failure -> Failure(Unit)
        }
    }
}

/**
 * One promotion the server sent as the cart prices with it (the data service's mapping; its lines
 * stood in the compiled TaskDispatcher2, kind 7): the rule its type names, built from the amounts,
 * product conditions, match count, gram size and application limit that type uses, the cart and
 * line conditions, and the promotion's raw iCal schedule beside it. Only the bundle-for-total rule
 * rounds its amount (to cents, half up). A type the engine does not know fails the whole load, as
 * does a missing match count.
 */
private fun ServicePromotion.toLineAppliedPromotion(): LineAppliedPromotion {
    // The helpers below close over this promotion type and run only in the branches that call
    // them.
    val type = PromotionType
    // A null amount is force-unwrapped, so the field read for the chosen type must be present or a
    // NullPointerException is thrown.
    fun dollars(value: java.math.BigDecimal?) = DollarValue(DecimalConverter.toDecimal(value!!))
    fun decimal(value: java.math.BigDecimal?) = DecimalConverter.toDecimal(value!!)
    // Every type except EachMatchedPercentOff calls this, so those types need GramsPerMatchUnit to
    // be non-null.
    fun grams() = DecimalWrapper(decimal(type.GramsPerMatchUnit))
    // Only the three Bundle types call this, and they need BundleItemsToMatch to be present.
    fun bundle() = type.BundleItemsToMatch!!.map { PromotionConditionMapper.toBundleMatch(it) }
    // The Type string must match exactly. The Each types pass no NumberToMatch, and the Bundle
    // types pass no MaxApplicationCount. For example, a DollarValueOfAll of 10.005 becomes 10.01
    // before it is converted.
    val rule: Any = when (type.Type) {
        "CheapestMatchedForDollar" -> CheapestMatchedForDollar(dollars(type.DollarValueOfCheapest),
            PromotionConditionMapper.toProductCondition(type.ItemsToMatch), type.NumberToMatch!!, grams(), type.MaxApplicationCount)
        "EachMatchedPercentOff" -> EachPercentOffRule(decimal(type.PercentOffOfEach),
            PromotionConditionMapper.toProductCondition(type.ItemsToMatch), type.MaxApplicationCount)
        "MatchThenCheapestOtherForPercentOff" -> MatchThenOtherPercentOffRule(decimal(type.PercentOffOfOther),
            PromotionConditionMapper.toProductCondition(type.OtherItemConditions), PromotionConditionMapper.toProductCondition(type.MatchConditions),
            type.NumberToMatch!!, grams(), type.MaxApplicationCount)
        "BundleForPercentOff" -> BundlePercentOffRule(decimal(type.PercentOffOfAll), bundle(), grams())
        "MatchThenCheapestOtherForDollar" -> MatchThenCheapestOtherForDollar(dollars(type.DollarValueOfOther),
            PromotionConditionMapper.toProductCondition(type.OtherItemConditions), PromotionConditionMapper.toProductCondition(type.MatchConditions),
            type.NumberToMatch!!, grams(), type.MaxApplicationCount)
        "CheapestMatchedForPercentOff" -> CheapestMatchedForPercentOff(decimal(type.PercentOffOfCheapest),
            PromotionConditionMapper.toProductCondition(type.ItemsToMatch), type.NumberToMatch!!, grams(), type.MaxApplicationCount)
        "BundleForTotalDollarDistributed" -> BundleTotalDollarRule(
            dollars(type.DollarValueOfAll!!.setScale(2, java.math.RoundingMode.HALF_UP)), bundle(), grams())
        "BundleForTotalDollarOffDistributed" -> BundleTotalDollarOffRule(dollars(type.DollarOffOfAll), bundle(), grams())
        "MatchThenCheapestOtherForDollarOff" -> MatchThenOtherDollarOffRule(dollars(type.DollarOffOfOther),
            PromotionConditionMapper.toProductCondition(type.OtherItemConditions), PromotionConditionMapper.toProductCondition(type.MatchConditions),
            type.NumberToMatch!!, grams(), type.MaxApplicationCount)
        "CheapestMatchedForDollarOff" -> CheapestDollarOffRule(dollars(type.DollarOffOfCheapest),
            PromotionConditionMapper.toProductCondition(type.ItemsToMatch), type.NumberToMatch!!, grams(), type.MaxApplicationCount)
        "EachMatchedDollarOff" -> EachDollarOffRule(dollars(type.DollarOffOfEach),
            PromotionConditionMapper.toProductCondition(type.ItemsToMatch), grams(), type.MaxApplicationCount)
        else -> {
            // A logger is looked up here because this top-level extension cannot reach the
            // service's instance logger.
            Logger.getLogger(PromotionsDataService::class.java).error("unknown type: $type")
            throw IllegalStateException("unknown type: $type")
        }
    }
    // Uuid.parse and Instant.parse throw on a PromotionId or CreatedDateTimeUtc they cannot parse,
    // which fails the mapping just as an unknown type does.
    return LineAppliedPromotion(
        PromotionLine(
            Uuid.parse(PromotionId),
            Name,
            rule,
            PromotionConditionMapper.toCartCondition(CartCondition),
            PromotionConditionMapper.toLineCondition(LineCondition),
            Instant.parse(CreatedDateTimeUtc),
            IsVisibleInPos,
        ),
        ICalVEventSchedule,
    )
}
