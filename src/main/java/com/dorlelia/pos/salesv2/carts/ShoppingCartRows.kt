package com.dorlelia.pos.salesv2.carts

import com.ionspin.kotlin.bignum.decimal.BigDecimal
import unnamed.AlpineIqDiscount2
import unnamed.AmountDiscount
import unnamed.AlpineIqDiscountContent
import unnamed.Cart
import unnamed.ComponentEntry
import unnamed.Discount
import unnamed.DiscountEntry
import unnamed.LineItemContent
import unnamed.LoyaltyDiscountBase
import unnamed.LoyaltyReward
import unnamed.LoyaltyRewardContent
import unnamed.ManualDiscountMode
import unnamed.ProductUuidKey
import unnamed.PromotionDiscount
import unnamed.PromotionIdKey
import unnamed.PercentDiscount
import unnamed.ReceiptFormatter
import unnamed.RecordBase
import unnamed.ShoppingCartContentItem
import unnamed.SpanEntry
import unnamed.SpringBigDiscountContent
import unnamed.V2PromotionId
import unnamed.packageLabel

/**
 * The cart screen's list rows (ShoppingCartAdapter) of one cart: a row per line item, in the cart's
 * order, then the loyalty rewards, the Alpine IQ discounts and the Springbig rewards and offers on
 * the cart, the four row kinds the adapter shows.
 */
fun Cart.shoppingCartRows(): List<ShoppingCartContentItem> =
    lineItems.map { lineItemRow(it) } +
        loyaltyRewards.map { LoyaltyRewardContent(it as LoyaltyReward) } +
        alpineIqDiscounts.map { AlpineIqDiscountContent(it as AlpineIqDiscount2) } +
        springbigLoyaltyRewardsAndOffers.map { SpringBigDiscountContent(it as LoyaltyDiscountBase) }

/**
 * A line item as its row shows it: the product's name and image from the cart's catalog details (a
 * line whose product has none shows no name and the placeholder image), the quantity and line total
 * as the receipts print them, the package number of a batch-tracked line (empty for other lines: the
 * adapter hides a blank one and reads it as a String), the line's price, its
 * manual discount, the cart promotion on it and its own promotions with their names.
 */
private fun Cart.lineItemRow(line: RecordBase): LineItemContent {
    val detail = catalogItemDetails[ProductUuidKey(line.uuid)]
    return LineItemContent(
        line,
        detail?.catalogName ?: "",
        ReceiptFormatter.formatQuantity(line),
        true,
        line.packageLabel() ?: "",
        line.state,
        ReceiptFormatter.totalText(line),
        cartPromotionOf(line),
        ArrayList(line.config.modifiers.map { it as ComponentEntry }.filter { it.amount.value > BigDecimal.ZERO }.map {
            PromotionDiscount((v2PromotionDetails[V2PromotionId(it.promotionId)] as SpanEntry?)?.name ?: "", it.amount.value)
        }),
        manualDiscountOf(line),
        detail?.imageUrl,
    )
}

/** The cart promotion's share of the line (its PartEntry) when above zero, with the promotion's name. */
private fun Cart.cartPromotionOf(line: RecordBase): Discount? {
    val entry = line.config.partEntry ?: return null
    if (entry.amount.value <= BigDecimal.ZERO) return null
    return AmountDiscount(entry.amount.value, (promotionDetails[PromotionIdKey(entry.id)] as DiscountEntry?)?.name)
}

/**
 * The line's manual discount: a percent (the stored fraction times 100) with its reason, else the
 * dollars the calculation took off the line (zero where it kept none, as the receipts print it).
 */
private fun manualDiscountOf(line: RecordBase): Discount? {
    val discount = line.manualDiscount ?: return null
    val mode = discount.mode
    val reason = discount.uuid
    if (mode is ManualDiscountMode && reason != null) {
        return PercentDiscount(mode.value * BigDecimal.fromInt(100), reason)
    }
    return AmountDiscount(line.config.manualDiscount?.discountAmount?.value ?: BigDecimal.ZERO, null)
}
