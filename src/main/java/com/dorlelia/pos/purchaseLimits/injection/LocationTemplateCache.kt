package com.dorlelia.pos.purchaseLimits.injection

import com.dorlelia.pos.utilities.settings.location.LocationSettings
import unnamed.PurchaseLimitTemplate

/**
 * The gauge provider's names for the location's purchase-limit template held by the location
 * settings: the template loaded so far, and loading it from the stored configuration.
 */
internal var LocationSettings.cachedLocation: PurchaseLimitTemplate?
    get() = purchaseLimitTemplate
    set(value) {
        purchaseLimitTemplate = value
    }

internal fun LocationSettings.loadLocation(): PurchaseLimitTemplate = loadPurchaseLimitTemplate()
