package com.dorlelia.pos.dataservices

import net.elrozo.domain.cart.models.TaxApplication
import unnamed.AlpineIqSettings

/**
 * The company's AlpineIQ settings from its enabled loyalty providers: the first provider named
 * "AlpineIq" gives its tax application. Null when no provider has that name or its tax
 * application is neither "PreTax" nor "PostTax" (matched exactly).
 */
fun EnabledLoyaltyProviders.toDomain(): AlpineIqSettings? {
    val alpineIq = loyaltyProviders.firstOrNull { it.loyaltyProvider == "AlpineIq" } ?: return null
    val taxApplication = when (alpineIq.taxApplication) {
        "PreTax" -> TaxApplication.PreTax
        "PostTax" -> TaxApplication.PostTax
        else -> null
    } ?: return null
    return AlpineIqSettings(taxApplication)
}

/**
 * The gateway's wallet as the loyalty screens read it (the compiled form is CaseDispatchFunction's
 * kind 8): the points, the audiences and the discount templates, each in the response's order; only
 * the dollar value becomes a DollarValue. The body is already decoded, so [json] is not read.
 */
@Suppress("UNUSED_PARAMETER")
fun LoyaltyGatewayDataService.WalletResponse.toDomain(json: kotlinx.serialization.json.Json): unnamed.Wallet =
    unnamed.Wallet(
        unnamed.WalletData(
            unnamed.BigDecimalConverter.toBigNumDecimal(loyaltyPoints),
            ArrayList(audiences.map { unnamed.LoyaltyAudience(it.name, it.avatar) }),
            ArrayList(
                discountTemplates.map {
                    unnamed.AlpineIqDiscountTemplate(
                        it.id, it.name, it.pageTitle,
                        unnamed.DollarValue(unnamed.BigDecimalConverter.toBigNumDecimal(it.dollarValue)),
                        unnamed.BigDecimalConverter.toBigNumDecimal(it.percentageValue),
                        unnamed.BigDecimalConverter.toBigNumDecimal(it.pointsDeduction),
                    )
                }
            ),
        )
    )
