/*
 * Loads promotions by id and turns each returned row into a PromotionLine. The ids are passed to
 * the DAO as strings, and each JSON string it returns is decoded into a PromotionDto. The text tag
 * in promotionType picks the rule class to build, and PromotionConditionMapper2 maps the nested
 * conditions. The class keeps no state apart from the DAO. Any malformed row throws, so a single
 * bad row fails the whole call and no partial list is returned.
 */
package com.dorlelia.pos.persistence.room.caching.promotions

import com.ionspin.kotlin.bignum.decimal.BigDecimal
import java.time.Instant
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import unnamed.ActivePromotionsLoader
import unnamed.BundlePercentOffRule as BundleForPercentOffPromo
import unnamed.BundleTotalDollarRule as BundleForTotalDollarDistributedPromo
import unnamed.BundleTotalDollarOffRule as BundleForTotalDollarOffDistributedPromo
import unnamed.CheapestDollarOffRule as CheapestMatchedForDollarOffPromo
import unnamed.CheapestMatchedForDollar as CheapestMatchedForDollarPromo
import unnamed.CheapestMatchedForPercentOff as CheapestMatchedForPercentOffPromo
import unnamed.DollarValue as DollarAmount
import unnamed.EachDollarOffRule as EachMatchedDollarOffPromo
import unnamed.EachPercentOffRule as EachMatchedPercentOffPromo
import unnamed.DecimalWrapper as GramWeight
import unnamed.MatchThenOtherDollarOffRule as MatchThenCheapestOtherForDollarOffPromo
import unnamed.MatchThenCheapestOtherForDollar as MatchThenCheapestOtherForDollarPromo
import unnamed.MatchThenOtherPercentOffRule as MatchThenCheapestOtherForPercentOffPromo
import unnamed.PromotionLine
import unnamed.V2PromotionId
import kotlinx.serialization.json.Json
import unnamed.PromotionConditionMapper2.toBundleMatch
import unnamed.PromotionConditionMapper2.fromCartConditionDto as toCartCondition
import unnamed.PromotionConditionMapper2.fromLineConditionDto as toLineCondition
import unnamed.PromotionConditionMapper2.fromProductConditionDto as toProductCondition
import kotlin.time.toKotlinInstant

/**
 * Implements ActivePromotionsLoader on top of PromotionsDAO, which is its only field.
 */
class ActivePromotionsMapper(
    val dao: PromotionsDAO
) : ActivePromotionsLoader {

    /**
     * The opt-in is needed because the method calls Uuid.parse from the experimental kotlin.uuid
     * API.
     */
    @OptIn(ExperimentalUuidApi::class)
    override suspend fun loadActivePromotions(promotionUuids: Set<V2PromotionId>): List<PromotionLine> {
        // The default decoder: PromotionsCache encodes the rows with the default Json.
        val json = Json
        // insertPromotions gets each id's value as a string, and each string it returns is treated
        // as one JSON-encoded PromotionDto.
        val serialized =
            dao.insertPromotions(promotionUuids.map { it.value.toString() })
        // Filled in the order the DAO returns rows, and returned only when every row has decoded.
        val deserialized = ArrayList<PromotionLine>()
        for (rawEntity in serialized) {
            // A row that is not valid JSON, or that lacks a required PromotionDto field, throws
            // here and ends the whole load.
            val promoDto = json.decodeFromString(PromotionDto.serializer(), rawEntity)
            // A single flat DTO carries the fields of every rule kind, and the type tag decides
            // which of them are read.
            val promotionType = promoDto.promotionType

            // The tag must match one of these strings exactly, including case, and any other tag
            // throws IllegalStateException. Each branch applies !! only to the fields its rule
            // needs and ignores the rest. For example, "EachMatchedPercentOff" reads
            // percentOffOfEach and itemsToMatch but not numberToMatch or gramsPerMatchUnit. A
            // missing required field throws NullPointerException, and a number string such as
            // "abc" makes parseString throw. maxApplicationCount is passed on without a null
            // check, and the bundle kinds do not take it at all.
            val promo = when (promotionType.type) {
                "CheapestMatchedForDollar" -> CheapestMatchedForDollarPromo(
                    DollarAmount(promotionType.dollarValueOfCheapest!!),
                    toProductCondition(promotionType.itemsToMatch!!),
                    promotionType.numberToMatch!!,
                    GramWeight(BigDecimal.parseString(promotionType.gramsPerMatchUnit!!)),
                    promotionType.maxApplicationCount
                )

                "EachMatchedPercentOff" -> EachMatchedPercentOffPromo(
                    BigDecimal.parseString(promotionType.percentOffOfEach!!),
                    toProductCondition(promotionType.itemsToMatch!!),
                    promotionType.maxApplicationCount
                )

                "MatchThenCheapestOtherForPercentOff" -> MatchThenCheapestOtherForPercentOffPromo(
                    BigDecimal.parseString(promotionType.percentOffOfOther!!),
                    toProductCondition(promotionType.otherItemConditions!!),
                    toProductCondition(promotionType.matchConditions!!),
                    promotionType.numberToMatch!!,
                    GramWeight(BigDecimal.parseString(promotionType.gramsPerMatchUnit!!)),
                    promotionType.maxApplicationCount
                )

                "BundleForPercentOff" -> BundleForPercentOffPromo(
                    BigDecimal.parseString(promotionType.percentOffOfAll!!),
                    promotionType.bundleItemsToMatch!!.map { toBundleMatch(it) },
                    GramWeight(BigDecimal.parseString(promotionType.gramsPerMatchUnit!!))
                )

                "MatchThenCheapestOtherForDollar" -> MatchThenCheapestOtherForDollarPromo(
                    DollarAmount(promotionType.dollarValueOfOther!!),
                    toProductCondition(promotionType.otherItemConditions!!),
                    toProductCondition(promotionType.matchConditions!!),
                    promotionType.numberToMatch!!,
                    GramWeight(BigDecimal.parseString(promotionType.gramsPerMatchUnit!!)),
                    promotionType.maxApplicationCount
                )

                "CheapestMatchedForPercentOff" -> CheapestMatchedForPercentOffPromo(
                    BigDecimal.parseString(promotionType.percentOffOfCheapest!!),
                    toProductCondition(promotionType.itemsToMatch!!),
                    promotionType.numberToMatch!!,
                    GramWeight(BigDecimal.parseString(promotionType.gramsPerMatchUnit!!)),
                    promotionType.maxApplicationCount
                )

                "BundleForTotalDollarDistributed" -> BundleForTotalDollarDistributedPromo(
                    DollarAmount(promotionType.dollarValueOfAll!!),
                    promotionType.bundleItemsToMatch!!.map { toBundleMatch(it) },
                    GramWeight(BigDecimal.parseString(promotionType.gramsPerMatchUnit!!))
                )

                "BundleForTotalDollarOffDistributed" -> BundleForTotalDollarOffDistributedPromo(
                    DollarAmount(promotionType.dollarOffOfAll!!),
                    promotionType.bundleItemsToMatch!!.map { toBundleMatch(it) },
                    GramWeight(BigDecimal.parseString(promotionType.gramsPerMatchUnit!!))
                )

                "MatchThenCheapestOtherForDollarOff" -> MatchThenCheapestOtherForDollarOffPromo(
                    DollarAmount(promotionType.dollarOffOfOther!!),
                    toProductCondition(promotionType.otherItemConditions!!),
                    toProductCondition(promotionType.matchConditions!!),
                    promotionType.numberToMatch!!,
                    GramWeight(BigDecimal.parseString(promotionType.gramsPerMatchUnit!!)),
                    promotionType.maxApplicationCount
                )

                "CheapestMatchedForDollarOff" -> CheapestMatchedForDollarOffPromo(
                    DollarAmount(promotionType.dollarOffOfCheapest!!),
                    toProductCondition(promotionType.itemsToMatch!!),
                    promotionType.numberToMatch!!,
                    GramWeight(BigDecimal.parseString(promotionType.gramsPerMatchUnit!!)),
                    promotionType.maxApplicationCount
                )

                "EachMatchedDollarOff" -> {
                    // The amount and weight are read before the product condition is mapped, so a
                    // missing dollarOffOfEach or gramsPerMatchUnit fails before toProductCondition
                    // runs.
                    val dollarOffOfEach = DollarAmount(promotionType.dollarOffOfEach!!)
                    // parseString keeps the decimal text exactly, so "12.5" becomes 12.5 with no
                    // floating-point rounding.
                    val gramsPerMatchUnit = GramWeight(BigDecimal.parseString(promotionType.gramsPerMatchUnit!!))
                    // This rule takes the weight before maxApplicationCount and has no
                    // numberToMatch argument, unlike the cheapest-matched kinds.
                    EachMatchedDollarOffPromo(
                        dollarOffOfEach,
                        toProductCondition(promotionType.itemsToMatch!!),
                        gramsPerMatchUnit,
                        promotionType.maxApplicationCount
                    )
                }

                else -> error("unknown type: $promotionType")
            }

            // Only the known promotion kinds are accepted.
            when (promo) {
                is BundleForPercentOffPromo,
                is BundleForTotalDollarDistributedPromo,
                is BundleForTotalDollarOffDistributedPromo,
                is CheapestMatchedForDollarPromo,
                is CheapestMatchedForDollarOffPromo,
                is CheapestMatchedForPercentOffPromo,
                is EachMatchedDollarOffPromo,
                is EachMatchedPercentOffPromo,
                is MatchThenCheapestOtherForDollarPromo,
                is MatchThenCheapestOtherForDollarOffPromo,
                is MatchThenCheapestOtherForPercentOffPromo -> Unit

                else -> throw NoWhenBranchMatchedException()
            }

            // The schedule is read here but only checked after the line is built, so a bad id or
            // timestamp is reported before a missing schedule.
            val iCalVEventSchedule = promoDto.iCalVEventSchedule
            // An id that does not parse throws, so every returned line carries an id.
            val promotionId = Uuid.parse(promoDto.promotionId)
            // java.time.Instant.parse needs an ISO-8601 instant in UTC with a trailing Z and
            // throws DateTimeParseException otherwise, and the result is then converted to a
            // kotlin.time Instant.
            val createdAt = Instant.parse(promoDto.createdDateTimeUtc).toKotlinInstant()
            // A null isVisibleAtUI defaults to visible, and the cart and line conditions are
            // always mapped, whatever the rule kind.
            val line = PromotionLine(
                promotionId,
                promoDto.name,
                promo,
                toCartCondition(promoDto.cartCondition),
                toLineCondition(promoDto.lineCondition),
                createdAt,
                promoDto.isVisibleAtUI ?: true
            )
            // A promotion without a schedule is rejected, though the schedule is not mapped onto the line.
            iCalVEventSchedule!!
            // Lines are not deduplicated, so if the DAO returns the same row twice, it appears
            // twice in the result.
            deserialized.add(line)
        }
        // If the DAO returns no rows, for example for an empty id set, the result is an empty
        // list.
        return deserialized
    }
}
