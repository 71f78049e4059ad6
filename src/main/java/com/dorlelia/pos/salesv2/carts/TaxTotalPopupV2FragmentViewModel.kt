package com.dorlelia.pos.salesv2.carts

import kotlin.coroutines.EmptyCoroutineContext
import unnamed.CartRepository2
import unnamed.ComposeHelpers2
import unnamed.ComposeHelpers3
import unnamed.ICartTotalsProvider
import unnamed.IProvideUserPermissions
import unnamed.LiveDataCombiner
import unnamed.PopupMapping
import unnamed.PopupMapping2
import unnamed.PriceMediator
import androidx.lifecycle.ViewModel as ViewModelBase

/**
 * Exposes three values for the tax popup, all derived from the cart totals; two of them also need
 * the permission and the non-cannabis exemption setting.
 */
class TaxTotalPopupV2FragmentViewModel(cartTotalsLiveDataProvider: ICartTotalsProvider, iProvideCurrentSettings: CartRepository2, iProvideUserPermissions: IProvideUserPermissions) : ViewModelBase() {
    val canShowTaxExemption: PriceMediator
    val taxTotal: PriceMediator
    val taxExemptionMessage: PriceMediator

    init {
        val cartTotals = cartTotalsLiveDataProvider.liveData
        // Both derived values share this one permission source
        val canExemptTaxes = ComposeHelpers2.createLiveDataScope(EmptyCoroutineContext) {
            val permissions = iProvideUserPermissions.getUserPermissions()
            emit(permissions.canExemptTaxes)
        }
        // Reads the setting once when the scope runs and emits that single value; later setting
        // changes are not observed here.
        val shouldAllowTaxExemptionOnNonCannabisProducts = ComposeHelpers2.createLiveDataScope(EmptyCoroutineContext) {
            val settings = iProvideCurrentSettings.getSettings()
            emit(settings.allowTaxExemptionOnNonCannabis)
        }
        canShowTaxExemption = ComposeHelpers3.mapLiveData(LiveDataCombiner.combine(cartTotals, canExemptTaxes), PopupMapping(3))
        taxTotal = ComposeHelpers3.mapLiveData(cartTotals, PopupMapping(4))
        // The message needs all three inputs, so it waits until totals, permission and setting
        // have each emitted, then maps in two stages.
        taxExemptionMessage = ComposeHelpers3.mapLiveData(
            ComposeHelpers3.mapLiveData(
                LiveDataCombiner.combine(
                    LiveDataCombiner.combine(cartTotals, canExemptTaxes),
                    shouldAllowTaxExemptionOnNonCannabisProducts
                ),
                PopupMapping2(28)
            ),
            PopupMapping(5)
        )
    }
}
