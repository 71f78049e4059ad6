package unnamed

import net.elrozo.domain.cart.commands.orders.SaveOrderError
import net.elrozo.domain.cart.pipelines.CheckoutNotification

/** The order can't be saved until these checkout notifications are shown. */
data class NotificationsRequired(@JvmField val notifications: List<CheckoutNotification>) : SaveOrderError

/** The lines that are short of stock. */
data class InsufficientStockFor(@JvmField val items: List<Any?>) : SaveOrderError

/** The cart changed elsewhere; value is the newer cart to reload. */
data class RequiresFreshCartVersion(@JvmField val value: Cart) : SaveOrderError
