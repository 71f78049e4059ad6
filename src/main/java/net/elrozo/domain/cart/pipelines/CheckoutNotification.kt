package net.elrozo.domain.cart.pipelines

import kotlin.uuid.Uuid

/**
 * What the cart calculation tells the cashier before checkout (NotificationHandler shows one row
 * each): a product that can no longer be sold, is short in stock or has no price (each naming the
 * product), or the cart's settings having changed since it was last calculated.
 */
sealed class CheckoutNotification {
    data object SettingsChanged : CheckoutNotification()
}

/**
 * A product of the cart the product lookup no longer finds (CartPipelines.withoutMissingItems drops
 * its lines; it names it as a CatalogReference): its catalog id and name.
 */
data class SalesNoLongerAvailable(@JvmField val catalogId: Uuid, @JvmField val catalogName: String) : CheckoutNotification() {
    /** The product's name, as the notification row shows it. */
    val product: String get() = catalogName
}

data class NotEnoughInStock(@JvmField val product: String) : CheckoutNotification()

data class NoPriceSet(@JvmField val product: String) : CheckoutNotification()
