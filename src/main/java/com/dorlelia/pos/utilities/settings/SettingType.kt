package com.dorlelia.pos.utilities.settings

/**
 * The scope a stored setting belongs to; each scope keeps its values in its own preferences file.
 */
enum class SettingType {
    STATIC,
    DEVICE,
    USER,
    COMPANY,
    LOCATION
}
