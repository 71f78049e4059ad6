package com.dorlelia.pos.constants.enums

/**
 * How the sale screen offers its category filter, as a device stores it by name
 * (POSDevice.CategoryFilterStyle) and the settings list offers it: QuickSelect is the quick-select
 * style (POSDevice.isQuickSelect).
 */
enum class CategoryFilterStyles {
    QuickSelect,
}
