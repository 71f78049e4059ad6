/*
 * Turns a list of checkout notifications into display items and shows them all together in one
 * dialog. Each product-level notification becomes a ProductAndMsg that pairs its product with a
 * localized message. A settings change becomes a cart-wide item with no product. The context is
 * held only to look up string resources.
 */
package com.dorlelia.pos.salesv2.carts.checkout

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.dorlelia.pos.R
import net.elrozo.domain.cart.pipelines.CheckoutNotification
import unnamed.CartSettingsUpdateNotification
import unnamed.CheckoutNotificationsDialog
import net.elrozo.domain.cart.pipelines.NotEnoughInStock
import net.elrozo.domain.cart.pipelines.NoPriceSet
import unnamed.ProductAndMsg
import net.elrozo.domain.cart.pipelines.SalesNoLongerAvailable

class NotificationHandler(context: Context) {
	/**
	 * Looks up the string each time it is called, using the context captured at construction.
	 */
	private val stringProvider = { stringResId: Int -> context.getString(stringResId) }

	fun showCheckoutNotifications(fm: FragmentManager, notifications: List<CheckoutNotification>) {
		// Items keep the order of the notifications. An empty list still opens the dialog, just
		// with no items.
		val array = notifications.map { notification ->
			when (notification) {
				is SalesNoLongerAvailable -> {
					ProductAndMsg(notification.product, stringProvider(R.string.sales_no_longer_available))
				}

				is NotEnoughInStock -> {
					ProductAndMsg(notification.product, stringProvider(R.string.not_enough_in_stock))
				}

				is NoPriceSet -> {
					ProductAndMsg(notification.product, stringProvider(R.string.sales_no_price_set))
				}

				CheckoutNotification.SettingsChanged -> {
					CartSettingsUpdateNotification(stringProvider(R.string.sales_cart_settings_have_changed))
				}
			}
		}

		// The dialog class's simple name serves as the fragment tag.
		CheckoutNotificationsDialog().apply {
			items = array
		}.show(fm, CheckoutNotificationsDialog::class.java.simpleName)
	}
}
