package com.dorlelia.pos.dataservices

import unnamed.AlpineIqDiscountTemplate
import unnamed.AlpineIqDiscount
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
 * The AlpineIQ discount a redemption gave, as the cart holds it (unnamed.AlpineIqDiscount, the form
 * CaseDispatchFunction case 11 builds): the template's id and name, a percentage when the response
 * carries one (else its dollar value) as the kind, the dollar value, when it was applied, the
 * redemption id and the points used.
 */
fun RedeemResponse.toDiscount(): AlpineIqDiscount {
    val dollars = DecimalConverter.toDecimal(dollarValue)
    val discount: Amount =
        if (percentageValue.signum() != 0) Percent(DecimalConverter.toDecimal(percentageValue))
        else DollarValue2(DollarValue(dollars))
    return AlpineIqDiscount(
        discountId,
        discountName,
        discount,
        DollarValue(dollars),
        kotlin.time.Instant.parse(appliedTimestampUtc),
        redemptionId,
        DecimalConverter.toDecimal(pointsUsed),
    )
}
