package com.dorlelia.pos.fragments.consoles.orders

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import unnamed.AppGraph
import unnamed.Cart
import unnamed.CartManager
import unnamed.ConfirmDialog
import unnamed.SaveCartForEditCommand
import unnamed.SalesServiceLocator

/**
 * The command that saves an order's cart as the current cart for editing, built with its three values
 * (the Java command has only its fields).
 */
internal fun SaveCartForEditCommand(
    cart: Cart,
    isManualDiscountRemoved: Boolean,
    isCurrentCartContainsAlpineIqLoyaltyReward: Boolean,
): SaveCartForEditCommand = SaveCartForEditCommand().also {
    it.cart = cart
    it.isManualDiscountRemoved = isManualDiscountRemoved
    it.isCurrentCartContainsAlpineIqLoyaltyReward = isCurrentCartContainsAlpineIqLoyaltyReward
}

/** The sales graph's provider of the current cart (the cart open in sales). */
internal val AppGraph.currentCartProvider
    get() = (this as SalesServiceLocator).currentCartProvider

/** The current cart as the cart manager holds it (its live data). */
internal val CartManager.cartHolder
    get() = currentCart

/** The confirmation dialog with its button texts named as the order edit names them. */
internal fun ConfirmDialog.Companion.newInstance(
    title: String?,
    message: String?,
    positiveButtonText: String?,
    negativeButtonText: String?,
    requestKey: String,
): ConfirmDialog = newInstance(title, message, positive = positiveButtonText, negative = negativeButtonText, requestKey = requestKey)

/**
 * Shows the dialog on [manager2] under its class's simple name; [manager] is only checked to be there, as
 * MiscUtils.showDialogFragment does.
 */
internal fun DialogFragment.showDialogFragment(manager: FragmentManager, manager2: FragmentManager) {
    manager.javaClass
    show(manager2, javaClass.simpleName)
}
