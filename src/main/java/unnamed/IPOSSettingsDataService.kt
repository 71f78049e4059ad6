package unnamed

import com.dorlelia.pos.models.settings.POSSettingType

/**
 * The settings service: every known setting of an entity, each as a [SettingState] (null where
 * the lookup failed).
 */
interface IPOSSettingsDataService {

    suspend fun getSettingsForEntity(entityId: Int): MutableMap<POSSettingType, SettingState?>
}
