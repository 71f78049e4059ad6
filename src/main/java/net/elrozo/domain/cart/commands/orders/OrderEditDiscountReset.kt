package net.elrozo.domain.cart.commands.orders

import kotlin.uuid.Uuid
import unnamed.Cart
import unnamed.CartDiscount
import unnamed.CartTaxExemptions
import unnamed.CatalogItemDetail
import unnamed.CurrentSettings
import unnamed.DeviceInfoBase
import unnamed.Discount3
import unnamed.IntegratorDevice
import unnamed.InvoiceInfo
import unnamed.ItemCopier
import unnamed.ManualDiscount
import unnamed.ManualDiscount2
import unnamed.ProductUuidKey
import unnamed.RecordBase
import unnamed.rebuildLine

/*
 * The cart, line and settings reads of the order-edit discount reset (dropDiscountsFromCartAndRecalculate), on the
 * cart's own types.
 */

/** Whether editing an online order resets its discounts: the location's "remove promotion discounts on online orders". */
internal val CurrentSettings.requiresDiscountReset: Boolean get() = removePromotionDiscountsOnOnlineOrders

/** Where the order came from (the order details' source). */
internal val InvoiceInfo.deviceInfo: DeviceInfoBase? get() = source

/** How the order reached the store: "online" for an order placed through an integrator, "in-store" for this app's. */
internal val DeviceInfoBase.connectionMode: String get() = if (this is IntegratorDevice) "online" else "in-store"

/** The line's calculated cart discount (the cart-wide discount's share on it). */
internal val ItemCopier.priceOverride: CartDiscount? get() = cartDiscount

/** The promotion discounts calculated on the line. */
internal val ItemCopier.appliedDiscounts: List<Any?> get() = modifiers

/** The line's calculated discounts with the manual one, the cart discount's share and the promotions set. */
internal fun ItemCopier.copy(discountOverride: ManualDiscount?, appliedDiscounts: List<Any?>, discountReason: CartDiscount?): ItemCopier =
    copy(manualDiscount = discountOverride, cartDiscount = discountReason, modifiers = appliedDiscounts)

/** The same line with other calculated discounts and manual discount (its status). */
internal fun RecordBase.copy(config: ItemCopier = this.config, status: ManualDiscount2? = this.status): RecordBase =
    rebuildLine(manualDiscount = status, calculatedDiscounts = config)

/**
 * The cart with its lines, catalog details and confirmation lines replaced, the given taxes exempt (the automatic
 * exemption overrides kept), only the given promotions' details kept and the cart discount ([couponCode]) set.
 */
internal fun Cart.copy(
    lineItems: List<RecordBase>,
    catalogItemDetails: Map<ProductUuidKey, CatalogItemDetail>,
    cartConfirmationLines: List<Any?>,
    exemptTaxes: Set<Any?>,
    promotionDetails: Set<Any?>,
    couponCode: Discount3?,
): Cart = copy(
    lineItems = lineItems,
    catalogItemDetails = catalogItemDetails,
    cartConfirmationLines = cartConfirmationLines,
    exemptTaxes = CartTaxExemptions(exemptTaxes, this.exemptTaxes.autoTaxExemptionOverrides),
    promotionDetails = promotionDetails.associateWith { this.promotionDetails[it] },
    cartDiscount = couponCode,
)
