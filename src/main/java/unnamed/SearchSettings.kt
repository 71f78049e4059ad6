package unnamed

import com.dorlelia.pos.utilities.settings.device.DeviceSettings

/** The device's settings, under the name the customer search imports them by (its default search field). */
typealias SearchSettings = DeviceSettings
