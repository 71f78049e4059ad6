/*
 * Keeps a pricing group list in three places: the company holder, the company settings store as an
 * array, and the cache's own field.
 */
package com.dorlelia.pos.models.customer

import com.dorlelia.pos.models.pricing.PricingGroup
import com.dorlelia.pos.utilities.settings.SettingType
import com.dorlelia.pos.utilities.settings.company.Setting
import unnamed.AppContext
import unnamed.SettingsStore

internal fun CustomerCacheUtility.storePricingGroups(pricingGroups: List<PricingGroup>?) {
    // A null list changes nothing, so all three places keep their earlier values.
    if (pricingGroups != null) {
        AppContext.getCompanyHolder().pricingGroups = pricingGroups
        // Also persisted as a company setting.
        SettingsStore.setValue(SettingType.COMPANY, Setting.PricingGroup, pricingGroups.toTypedArray())
        _pricingGroups = pricingGroups
    }
}
