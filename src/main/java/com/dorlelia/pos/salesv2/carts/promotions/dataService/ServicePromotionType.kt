/*
 * Holds one promotion type's rule data for exchange with a data service: a Type string, optional
 * decimal amounts (dollar value, dollar off or percent off) for the cheapest, other, all or each
 * items, product conditions, bundle matches, and counts limiting matching and application. The
 * class supports kotlinx serialization, with each decimal routed through BigDecimalSerializer, and
 * Java serialization.
 */
package com.dorlelia.pos.salesv2.carts.promotions.dataService

import java.math.BigDecimal
import kotlinx.serialization.Serializable
import com.dorlelia.pos.models.productlibrary.BigDecimalSerializer

/**
 * Every field but Type is nullable, so callers must null-check amounts and conditions before use.
 * Nested condition and bundle types must also support whichever serialization mechanism is in use.
 */
@Serializable
data class ServicePromotionType(
    val Type: String,
    @Serializable(with = BigDecimalSerializer::class)
    val DollarValueOfCheapest: BigDecimal?,
    @Serializable(with = BigDecimalSerializer::class)
    val PercentOffOfCheapest: BigDecimal?,
    @Serializable(with = BigDecimalSerializer::class)
    val DollarOffOfCheapest: BigDecimal?,
    @Serializable(with = BigDecimalSerializer::class)
    val DollarValueOfOther: BigDecimal?,
    @Serializable(with = BigDecimalSerializer::class)
    val DollarOffOfOther: BigDecimal?,
    @Serializable(with = BigDecimalSerializer::class)
    val PercentOffOfOther: BigDecimal?,
    @Serializable(with = BigDecimalSerializer::class)
    val DollarValueOfAll: BigDecimal?,
    @Serializable(with = BigDecimalSerializer::class)
    val DollarOffOfAll: BigDecimal?,
    @Serializable(with = BigDecimalSerializer::class)
    val PercentOffOfAll: BigDecimal?,
    @Serializable(with = BigDecimalSerializer::class)
    val DollarOffOfEach: BigDecimal?,
    @Serializable(with = BigDecimalSerializer::class)
    val PercentOffOfEach: BigDecimal?,
    val ItemsToMatch: ServiceProductCondition?,
    val OtherItemConditions: ServiceProductCondition?,
    val MatchConditions: ServiceProductCondition?,
    val BundleItemsToMatch: List<ServiceBundleMatch>?,
    val NumberToMatch: Int?,
    @Serializable(with = BigDecimalSerializer::class)
    val GramsPerMatchUnit: BigDecimal?,
    val MaxApplicationCount: Int?
) : java.io.Serializable
