package com.dorlelia.pos.salesv2.carts.dialogs.lineDiscountCalculator

import com.dorlelia.pos.salesv2.carts.persistence.DiscountReasonCodesCache

import kotlin.coroutines.EmptyCoroutineContext

import unnamed.CartsServiceLocator
import unnamed.EnabledState
import androidx.lifecycle.ViewModel as ViewModelBase
import androidx.lifecycle.liveData as launchLive
import androidx.lifecycle.map as mapLiveData

class InvoiceDiscountCalculatorViewModel(appComponent: CartsServiceLocator): ViewModelBase() {

    val enabled = EnabledState(true)

    /**
     * Reason codes come from a new cache instance and are emitted as one value.
     */
    val discountReasonCodes = launchLive(EmptyCoroutineContext) {
        val reasonCodes = DiscountReasonCodesCache().getReasonCodes()

        emit(reasonCodes)
    }

    /**
     * Discount settings are derived from cart state, so cart changes update the dialog.
     */
    val discountState = appComponent.cartState.mapLiveData { it.toDiscountSettings() }
}
