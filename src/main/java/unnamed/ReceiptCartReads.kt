@file:JvmName("ReceiptCartReads")

package unnamed

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.ionspin.kotlin.bignum.decimal.BigDecimal

/*
 * The cart's metadata and loyalty, as the receipt generator reads them (LocalReceiptGeneratorV2's
 * Invoice paths and ReceiptFormatter's cart statics): each read mapped onto what the cart holds.
 */

/** The order as placed (its order details entry): where it goes, who placed it; no entry holds a location name. */
class ReceiptStoreInfo(@JvmField val address: Address2?, @JvmField val employee: BatchHeader?, @JvmField val locationName: String?)

/** The order's last edit (its order totals entry): who made it; and the order's notes, which the receipt prints as its comment. */
class ReceiptOrderContext(@JvmField val employee: BatchHeader?, @JvmField val companyContext: String?)

/** The cart's location: its name when it is the device's current location. */
class ReceiptLocation(@JvmField val name: String?)

/** The cart's location id, as the receipt looks its location up. */
class CartLocations(@JvmField val locationId: Int)

fun List<Any?>.storeInfo(): ReceiptStoreInfo? =
    CartTaxKt.findInvoiceInfo(this)?.let { ReceiptStoreInfo((it.placeholder as? AddressedParty)?.address, it.user, null) }

fun List<Any?>.orderContext(): ReceiptOrderContext? {
    val lastEdit = CartTaxKt.findOrderTotals(this)
    val notes = CartTaxKt.findInvoiceInfo(this)?.notes
    if (lastEdit == null && notes == null) return null
    return ReceiptOrderContext(lastEdit?.user, notes)
}

/** The device's current location when the cart is rung up there; null otherwise. */
fun CartLocations.locationInfo(): ReceiptLocation? {
    val location = AppContext.getInstance().getCurrentLocation() ?: return null
    return if (location.Id == locationId) ReceiptLocation(location.Name) else null
}

/** The line's weight: a gram line's quantity; a line sold by each weighs nothing here. */
fun RecordBase.weightMeasure(): UtilityBase = lineQuantity as? DecimalWrapper ?: DecimalWrapper(BigDecimal.ZERO)

/** The line's hidden savings: a cart line holds no hidden reward (its loyalty shares carry no flag), so none. */
fun RecordBase.hiddenSavings(): DollarValue = DollarValue.ZERO

/** The key of a reward in the cart's reward table (the reward's id). */
typealias RewardIdKey = RewardKey

/** A loyalty reward applied to the cart, as the receipt lists it: its value is the amount off it gives. */
class ReceiptReward(@JvmField val name: String, @JvmField val value: LoyaltyRewardValue, @JvmField val pointsCost: Int)

/** What the cart's lines took of an applied reward, and what of the reward's amount is left. */
class ReceiptRedemption(@JvmField val rewardId: Int, @JvmField val amount: DollarValue, @JvmField val remaining: DollarValue)

/** The cart's applied loyalty rewards, each once (Cart.loyaltyRewards). */
fun Cart.appliedRewards(): List<LoyaltyReward> = loyaltyRewards.filterIsInstance<LoyaltyReward>()

/** The applied rewards by key: name, value (the reward's amount) and points cost. */
fun Cart.rewardTable(): Map<RewardKey, ReceiptReward> =
    appliedRewards().associate { RewardKey(it.id) to ReceiptReward(it.name, AmountOffValue(it.amount), it.pointsRequired) }

/** Each applied reward's redemption: the sum of the lines' loyalty shares of it, and the reward's amount less that. */
fun Cart.rewardRedemptions(): List<ReceiptRedemption> = appliedRewards().map { reward ->
    var redeemed = DollarValue.ZERO
    for (line in lineItems) {
        for (share in line.config.loyaltyDiscounts) {
            if (share is LoyaltyLineDiscount && share.loyaltyId == reward.id) redeemed = redeemed.add(share.amount)
        }
    }
    ReceiptRedemption(reward.id, redeemed, reward.amount.subtract(redeemed))
}

/** The receipt's loyalty rows of the cart: "name value" and the amount the lines redeemed of it. */
fun cartLoyaltyRewardLines(cart: Cart): List<ReceiptFieldPair> {
    val redeemedByReward = cart.rewardRedemptions().associateBy { it.rewardId }
    return cart.appliedRewards().map { reward ->
        val value = StringUtils.formatCurrency("-", DecimalConverter.toJavaBigDecimal(reward.amount.value))
        val redeemed = redeemedByReward[reward.id]?.amount ?: DollarValue.ZERO
        ReceiptFieldPair("${reward.name} $value", StringUtils.formatCurrency("-", DecimalConverter.toJavaBigDecimal(redeemed.value)))
    }
}

/** The cart's location name: the order's, else the current location's when the cart is rung up there, else empty. */
fun cartLocationName(cart: Cart): String =
    cart.metaData.storeInfo()?.locationName ?: (CartLocations(cart.locationId).locationInfo()?.name ?: "")

/** The customer's points balance (the points available), null without a customer. */
fun cartLoyaltyPointsBalance(invoice: Invoice2): Long? = invoice.cart.customer?.loyaltyPoints?.available?.toLong()
