/*
 * Acts on the answer from the order confirmation dialog by updating the fragment's view-model
 * state and then moving the order on. Confirming or skipping enables payments, then either
 * completes an order that is already paid or sends an unpaid one to tender and opens checkout.
 * Cancelling disables payments and either resets the cart from a paid order or reopens the cart
 * for editing. The state is written before the later steps because they read it back.
 */
package com.dorlelia.pos.fragments.consoles.orders

import com.dorlelia.pos.fragments.orders.confirm.ConfirmOrderDialog
import unnamed.PaymentStatus
import unnamed.SaleStatus

internal class ConfirmOrderResultHandler(
    private val resultType: ConfirmOrderDialog.Companion.ConfirmOrderResult,
    private val fragment: OrdersConsoleFragment,
) {
    suspend operator fun invoke() = when (resultType) {
        ConfirmOrderDialog.Companion.ConfirmOrderResult.Confirmed,
        ConfirmOrderDialog.Companion.ConfirmOrderResult.Skipped,
        -> {
            // If there is no current cart, the state keeps whatever initialCartForCheckout it
            // already held.
            val selectedCartCurrentValue = fragment.iGetCurrentCartLiveData().value

            if (selectedCartCurrentValue != null) {
                fragment.viewModel.state.value = fragment.viewModel.state.value?.copy(
                    initialCartForCheckout = selectedCartCurrentValue,
                    isPaymentsEnabled = true,
                )
            } else {
                fragment.viewModel.state.value = fragment.viewModel.state.value?.copy(
                    isPaymentsEnabled = true,
                )
            }

            fragment.viewModel.state.value.let { currentState ->
                when (currentState?.order?.paymentStatus) {
                    PaymentStatus.Paid -> fragment.tryCompletePrepaidOrder()
                    // Navigation reads initialCartForCheckout back from state, so it must be set
                    // by now, either from the cart above or earlier; both it and the current cart
                    // id are asserted non-null.
                    PaymentStatus.Unpaid -> {
                        fragment.tryTransitionToTender()
                        val initialCartForCheckout = fragment.viewModel.state.value?.initialCartForCheckout!!
                        val currentCartId = fragment.iGetCurrentCartId()!!
                        fragment.navigateToCheckoutScreen(initialCartForCheckout, currentCartId)
                    }
                    null -> {}
                }
            }
        }
        ConfirmOrderDialog.Companion.ConfirmOrderResult.Cancelled -> {
            when (fragment.viewModel.state.value?.order?.paymentStatus) {
                PaymentStatus.Paid -> {
                    fragment.viewModel.state.value = fragment.viewModel.state.value?.copy(
                        isPaymentsEnabled = false,
                    )
                    fragment.iHandleResetCurrentCartFromPaidOrder()
                }
                PaymentStatus.Unpaid,
                null,
                -> {
                    // The checkout cart in state is marked OpenForEdit to match the cart's own
                    // transition below.
                    fragment.viewModel.state.value = fragment.viewModel.state.value?.copy(
                        initialCartForCheckout = fragment.viewModel.state.value?.initialCartForCheckout!!
                            .copy(saleStatus = SaleStatus.OpenForEdit),
                        isPaymentsEnabled = false,
                    )
                    fragment.iTransitionToOpenForEdit(fragment.iGetCurrentCartId()!!)
                }
            }
        }
    }
}
