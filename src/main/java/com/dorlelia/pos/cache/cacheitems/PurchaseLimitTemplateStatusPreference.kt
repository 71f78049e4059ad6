package com.dorlelia.pos.cache.cacheitems

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.dorlelia.pos.constants.enums.PurchaseLimitTemplateStatus

/** The key the purchase limit template's status is stored under, by its name. */
private val PURCHASE_LIMIT_TEMPLATE_STATUS = stringPreferencesKey("PURCHASE_LIMIT_TEMPLATE_STATUS")

/** Stores the purchase limit template's status (PurchaseLimitConfigCacheItem). */
fun MutablePreferences.updateTemplateStatus(status: PurchaseLimitTemplateStatus) {
    this[PURCHASE_LIMIT_TEMPLATE_STATUS] = status.name
}
