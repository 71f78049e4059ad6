package com.dorlelia.pos.models.customer

import com.dorlelia.pos.utilities.settings.SettingType
import com.dorlelia.pos.utilities.settings.company.Setting
import unnamed.AppContext
import unnamed.SettingsStore

/**
 * Keeps loaded contact method types in the company holder and as a company setting, as the
 * categories are kept. The local copy is left as it is, so a list that contactMethodTypes has
 * already cached does not change.
 */
internal fun CustomerCacheUtility.storeContactMethodTypes(contactMethodTypes: List<ContactMethodType>) {
    AppContext.getCompanyHolder().contactMethodTypes = contactMethodTypes
    SettingsStore.setValue(SettingType.COMPANY, Setting.ContactMethodType, contactMethodTypes.toTypedArray())
}
