package com.dorlelia.pos.dataservices

import unnamed.AlpineIqDiscountTemplate
import unnamed.AlpineIqRedemptionData2
import unnamed.Amount
import unnamed.BigDecimalConverter
import unnamed.DecimalConverter
import unnamed.DollarValue
import unnamed.DollarValue2
import unnamed.LoyaltyAudience
import unnamed.Percent
import unnamed.Wallet
import unnamed.WalletData

/**
 * The gateway's wallet as the loyalty screens read it (the compiled form is CaseDispatchFunction's
 * kind 8): the points, the audiences and the discount templates, each in the response's order; only
 * the dollar value becomes a DollarValue. The body is already decoded, so [json] is not read.
 * (Beside LoyaltyGatewayMappers, which the build lists, so that it can be built with the service.)
 */
@Suppress("UNUSED_PARAMETER")
fun LoyaltyGatewayDataService.WalletResponse.toDomain(json: kotlinx.serialization.json.Json): Wallet =
    Wallet(
        WalletData(
            BigDecimalConverter.toBigNumDecimal(loyaltyPoints),
            ArrayList(audiences.map { LoyaltyAudience(it.name, it.avatar) }),
            ArrayList(
                discountTemplates.map {
                    AlpineIqDiscountTemplate(
                        it.id, it.name, it.pageTitle,
                        DollarValue(BigDecimalConverter.toBigNumDecimal(it.dollarValue)),
                        BigDecimalConverter.toBigNumDecimal(it.percentageValue),
                        BigDecimalConverter.toBigNumDecimal(it.pointsDeduction),
                    )
                }
            ),
        )
    )

/**
 * The AlpineIQ discount a redemption gave, as the cart holds it (the shape OrderMapper reads an
 * order's AlpineIQ redemptions into): a percentage when the response carries one, else its dollar
 * value.
 */
fun RedeemResponse.toDiscount(): AlpineIqRedemptionData2 {
    val dollars = DecimalConverter.toDecimal(dollarValue)
    val discount: Amount =
        if (percentageValue.signum() != 0) Percent(DecimalConverter.toDecimal(percentageValue))
        else DollarValue2(DollarValue(dollars))
    return AlpineIqRedemptionData2(
        discountName,
        discountId,
        redemptionId,
        dollars,
        discount,
        kotlin.time.Instant.parse(appliedTimestampUtc),
        DecimalConverter.toDecimal(pointsUsed),
    )
}
