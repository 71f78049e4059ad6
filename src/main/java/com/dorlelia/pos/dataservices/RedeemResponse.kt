package com.dorlelia.pos.dataservices

import com.dorlelia.pos.models.BigDecimalAsDoubleSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.math.BigDecimal

/**
 * Keys here are the property names in camelCase, unlike RedeemRequest's PascalCase keys. Every
 * field is required, and appliedTimestampUtc stays an unparsed string.
 */
@Serializable
@SerialName("com.dorlelia.pos.dataservices.LoyaltyGatewayDataService.RedeemResponse")
data class RedeemResponse(
    val redemptionId: String,
    val appliedTimestampUtc: String,
    val discountId: String,
    val discountName: String,
    @Serializable(with = BigDecimalAsDoubleSerializer::class)
    val dollarValue: BigDecimal,
    @Serializable(with = BigDecimalAsDoubleSerializer::class)
    val percentageValue: BigDecimal,
    @Serializable(with = BigDecimalAsDoubleSerializer::class)
    val pointsUsed: BigDecimal,
)

/**
 * The AlpineIQ discount a redemption gave, as the cart holds it (the shape OrderMapper reads an
 * order's AlpineIQ redemptions into): a percentage when the response carries one, else its dollar
 * value.
 */
fun RedeemResponse.toDiscount(): unnamed.AlpineIqRedemptionData2 {
    val dollars = unnamed.DecimalConverter.toDecimal(dollarValue)
    val discount: unnamed.Amount =
        if (percentageValue.signum() != 0) unnamed.Percent(unnamed.DecimalConverter.toDecimal(percentageValue))
        else unnamed.DollarValue2(unnamed.DollarValue(dollars))
    return unnamed.AlpineIqRedemptionData2(
        discountName,
        discountId,
        redemptionId,
        dollars,
        discount,
        kotlin.time.Instant.parse(appliedTimestampUtc),
        unnamed.DecimalConverter.toDecimal(pointsUsed),
    )
}
