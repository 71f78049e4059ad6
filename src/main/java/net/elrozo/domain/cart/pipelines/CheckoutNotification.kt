package net.elrozo.domain.cart.pipelines

/**
 * What the cart calculation tells the cashier before checkout (NotificationHandler shows one row
 * each): a product that can no longer be sold, is short in stock or has no price (each naming the
 * product), or the cart's settings having changed since it was last calculated.
 */
sealed class CheckoutNotification {
    data object SettingsChanged : CheckoutNotification()
}

data class SalesNoLongerAvailable(@JvmField val product: String) : CheckoutNotification()

data class NotEnoughInStock(@JvmField val product: String) : CheckoutNotification()

data class NoPriceSet(@JvmField val product: String) : CheckoutNotification()
