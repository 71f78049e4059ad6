package com.dorlelia.pos.constants.enums

/**
 * How the sale screen lays out its products, as the settings list offers it: Grid (the default)
 * or List (DeviceSettings.isProductGridListView / AppContext.isProductListDisplay).
 */
enum class ProductDisplayStyles {
    Grid,
    List,
}
