package com.dorlelia.pos.salesv2.carts.persistence

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.UserPermissions

suspend fun UserPermissionsProvider.getUserPermissions(): UserPermissions = withContext(Dispatchers.IO) {
    // The tax override permission comes from canExemptTaxes; the other two use checks of the same
    // name.
    UserPermissions(
        canOverridePurchaseLimits = securityUtility.canOverridePurchaseLimits(),
        canOverrideFloorPricing = securityUtility.canOverrideFloorPricing(),
        canOverrideTax = securityUtility.canExemptTaxes(),
    )
}
