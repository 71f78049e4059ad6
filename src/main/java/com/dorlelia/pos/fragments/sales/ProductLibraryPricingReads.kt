package com.dorlelia.pos.fragments.sales

import com.dorlelia.pos.utilities.settings.device.DeviceSettings
import unnamed.AppContext
import unnamed.DollarValue
import unnamed.PriceInfo
import unnamed.PriceType

/** The chosen price's money, under the grid's name. */
internal val PriceInfo.price: DollarValue get() = amount

/** A money value's decimal, under the grid's name. */
internal val DollarValue.amount get() = value

/** A price below the regular one: a sale, tier or pricing-group price. */
internal val PriceInfo.isDiscounted: Boolean get() = priceType != PriceType.Regular.INSTANCE

/**
 * Whether the grid shows the Total THC range from the packages (the device's "show Total THC in
 * grid" setting, which the labs screen toggles).
 */
internal fun AppContext.isTotalThcFromPackagesEnabled(): Boolean = AppContext.deviceSettings.isShowTotalThcInGrid()

/** The unit of the product's THC range, under the grid's name. */
internal val com.dorlelia.pos.models.productlibrary.productTypes.ProductCannabinoids.thcUnit: String? get() = THCUnit

/** The unit of the product's CBD range, under the grid's name. */
internal val com.dorlelia.pos.models.productlibrary.productTypes.ProductCannabinoids.cbdUnit: String? get() = CBDUnit

/** Whether the promotion is shown in the app (on products). */
internal val unnamed.PromotionLine.showOnProduct: Boolean get() = isVisibleAtUI
