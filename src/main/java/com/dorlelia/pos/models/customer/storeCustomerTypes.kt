package com.dorlelia.pos.models.customer

import com.dorlelia.pos.utilities.settings.SettingType
import com.dorlelia.pos.utilities.settings.company.Setting
import unnamed.AppContext
import unnamed.SettingsStore

/**
 * Keeps loaded customer types in the app context and as a company setting, as
 * initializeCustomerTypes does.
 */
internal fun CustomerCacheUtility.storeCustomerTypes(customerTypes: List<CustomerType>) {
    AppContext.instance.customerTypes = customerTypes
    SettingsStore.setValue(SettingType.COMPANY, Setting.CustomerType, customerTypes.toTypedArray())
}
