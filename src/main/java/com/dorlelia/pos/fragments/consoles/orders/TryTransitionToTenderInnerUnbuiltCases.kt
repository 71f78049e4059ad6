// OUT OF THE BUILD: members of TryTransitionToTenderInner.kt that
// nothing in the build calls, moved here whole with their lines unchanged.
// mapViewModelItemsForDisplay: its only caller is TenderTransitionAction.invoke (through the compiled lambda
// class OrdersConsoleFragment$tryTransitionToTender$1$1, which exists nowhere); TenderTransitionAction stays
// out of the list, and the sale-override dialog's retry (tryTransitionToTenderInner's onRetryCheckout) is
// the console's tryTransitionToTender. The console's orderList (List<Order?>) is not an ItemState, so
// OverrideReducer.toOverrideState does not take it.
package com.dorlelia.pos.fragments.consoles.orders

import unnamed.OverrideReducer

/**
 * Gives one override state per order, in list order; an empty list gives an empty result.
 */
fun mapViewModelItemsForDisplay(fragment: OrdersConsoleFragment) =
    fragment.viewModel.orderList.map {
        OverrideReducer.toOverrideState(it)
    }
