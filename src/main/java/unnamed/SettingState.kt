package unnamed

import com.dorlelia.pos.models.settings.POSSetting
import com.dorlelia.pos.models.settings.POSSettingType

/**
 * What the settings service holds for one setting type of an entity: its current value, or
 * [MarkerObject] when the service has none (the app then keeps its default).
 */
sealed class SettingState {

    object MarkerObject : SettingState()
}

/** A setting the service holds, with its current value. */
class SettingValue(@JvmField val value: POSSetting) : SettingState()

/** The setting types the app knows; each is asked for when the bulk answer leaves it out. */
object SettingTypes {

    @JvmField
    val all: List<POSSettingType> = POSSettingType.values().toList()
}
