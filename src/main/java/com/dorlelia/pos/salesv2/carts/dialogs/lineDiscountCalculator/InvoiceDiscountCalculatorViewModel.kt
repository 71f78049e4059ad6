/*
 * Holds the state for the invoice discount calculator dialog. It keeps an entry-mode flag, a list
 * of reason code names loaded from the cache, and discount settings derived from the current cart.
 */
package com.dorlelia.pos.salesv2.carts.dialogs.lineDiscountCalculator

import com.dorlelia.pos.salesv2.carts.persistence.DiscountReasonCodesCache

import kotlin.coroutines.EmptyCoroutineContext

import unnamed.ICurrentCartProvider as CartsServiceLocator
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel as ViewModelBase
import androidx.lifecycle.liveData as launchLive
import androidx.lifecycle.map as mapLiveData

class InvoiceDiscountCalculatorViewModel(appComponent: CartsServiceLocator): ViewModelBase() {

    /**
     * Whether the discount is entered in dollars (the dollar radio) rather than as a percent; dollars
     * at first.
     */
    @JvmField
    val isDollarDiscount = MutableLiveData(true)

    /**
     * The liveData builder runs this block once an observer becomes active. It loads the cached
     * reason codes and emits only their names for the spinner.
     */
    @JvmField
    val discountReasonCodes = launchLive(EmptyCoroutineContext) {
        val reasonCodes = DiscountReasonCodesCache().getReasonCodes()

        emit(reasonCodes.map { it.name })
    }

    /**
     * Recomputed on every cart emission, so the dialog follows cart changes while it is observed.
     */
    val discountState = appComponent.currentCart.mapLiveData { it.toDiscountSettings() }
}
