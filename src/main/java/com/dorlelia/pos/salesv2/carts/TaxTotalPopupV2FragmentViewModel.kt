package com.dorlelia.pos.salesv2.carts

import kotlin.coroutines.EmptyCoroutineContext
import unnamed.CartRepository2
import androidx.lifecycle.liveData
import unnamed.ComposeHelpers3
import unnamed.ICartTotalsProvider
import unnamed.ICurrentCartProvider
import unnamed.TaxDetail
import kotlin.uuid.Uuid
import unnamed.IUserPermissionsSource
import unnamed.LiveDataCombiner
import unnamed.PopupMapping
import unnamed.PopupMapping2
import unnamed.DecimalConverter
import unnamed.StringUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel as ViewModelBase

/**
 * Exposes three values for the tax popup, all derived from the cart totals; two of them also need
 * the permission and the non-cannabis exemption setting.
 */
class TaxTotalPopupV2FragmentViewModel(cartTotalsLiveDataProvider: ICartTotalsProvider, iProvideCurrentSettings: CartRepository2, iProvideUserPermissions: IUserPermissionsSource) : ViewModelBase() {
    val canShowTaxExemption: LiveData<*>
    val taxTotal: LiveData<*>
    val taxExemptionMessage: LiveData<*>
    /** The popup's tax total and total as the binding shows them (the app's currency format). */
    @JvmField val taxAmountText: LiveData<String>
    @JvmField val totalText: LiveData<String>
    /**
     * The current cart's tax names by tax id (its TaxDetails), for the popup's rows: the totals carry only the ids. The
     * graph's totals source (CartManager) gives the current cart too; another source gives no names (null).
     */
    @JvmField val taxNames: LiveData<Map<Uuid, String>>? = (cartTotalsLiveDataProvider as? ICurrentCartProvider)?.currentCart?.let { carts ->
        ComposeHelpers3.mapLiveData(carts) { cart -> cart.taxDetails.values.filterIsInstance<TaxDetail>().associate { it.uuid to it.name } }
    }

    init {
        val cartTotals = cartTotalsLiveDataProvider.liveData
        // Both derived values share this one permission source
        val canExemptTaxes = liveData(EmptyCoroutineContext) {
            val permissions = iProvideUserPermissions.getUserPermissions()
            emit(permissions.canExemptTaxes)
        }
        // Reads the setting once when the scope runs and emits that single value; later setting
        // changes are not observed here.
        val shouldAllowTaxExemptionOnNonCannabisProducts = liveData(EmptyCoroutineContext) {
            val settings = iProvideCurrentSettings.getSettings()
            emit(settings.allowTaxExemptions)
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
        // The tax total is the taxed amount; the total adds the exempted taxes back to it.
        taxAmountText = ComposeHelpers3.mapLiveData(cartTotals) { StringUtils.formatCurrency("-", DecimalConverter.toJavaBigDecimal(it.taxed.value)) }
        totalText = ComposeHelpers3.mapLiveData(cartTotals) { StringUtils.formatCurrency("-", DecimalConverter.toJavaBigDecimal(it.taxed.plus(it.exempt).value)) }
    }
}
