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
