package com.dorlelia.pos.salesv2.carts

import com.dorlelia.pos.utilities.settings.SettingType
import com.dorlelia.pos.utilities.settings.location.Setting
import unnamed.Cart
import unnamed.SettingsStore
import unnamed.hasPostTaxLines

/** Whether the order has to be confirmed, as set by the location's MUST_CONFIRM_ORDERS setting. */
suspend fun requiresConfirmation(x: Cart): Boolean = when {
    // A cart without post-tax lines never needs confirmation. If the setting is missing, it counts
    // as false.
    x.hasPostTaxLines -> SettingsStore.getBoolean(SettingType.LOCATION, Setting.MUST_CONFIRM_ORDERS, false)
    else -> false
}
