package com.dorlelia.pos.purchaseLimits.injection

import com.dorlelia.pos.utilities.settings.location.LocationSettings
import unnamed.AmountUsed
import unnamed.ProductToGauge
import unnamed.PurchaseHistory
import unnamed.PurchaseLimitTemplate
import unnamed.RefundState

/** The gauge provider's names for its result's parts: the messages and the computed gauges. */
internal val RefundState.messages: List<Any?>
    get() = results

internal val RefundState.gauges: List<Any?>
    get() = entries

/**
 * The gauge provider's names for the location's purchase-limit template held by the location
 * settings: the template loaded so far, and loading it from the stored configuration.
 */
internal var LocationSettings.cachedLocation: PurchaseLimitTemplate?
    get() = purchaseLimitTemplate
    set(value) {
        purchaseLimitTemplate = value
    }

internal fun LocationSettings.loadLocation(): PurchaseLimitTemplate = loadPurchaseLimitTemplate()

/** The products that count on a gauge and how each converts into the gauge's amount. */
@Suppress("UNCHECKED_CAST")
internal val AmountUsed.products: List<ProductToGauge>
    get() = productToGauge as List<ProductToGauge>

/** The purchase histories that count on a gauge (LoopingPurchaseHistory or Traceability2). */
@Suppress("UNCHECKED_CAST")
internal val AmountUsed.conditions: List<PurchaseHistory>
    get() = purchaseHistory as List<PurchaseHistory>
