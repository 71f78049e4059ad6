package unnamed

import com.dorlelia.pos.utilities.settings.device.DeviceSettings

/** The device's settings, under the name the console feature switches import them by. */
typealias FeatureSettings = DeviceSettings
