package unnamed

import androidx.lifecycle.LiveData

/**
 * The current cart's tax totals as the cart screens observe them (the tax popup, the intake cart):
 * each change of the current cart's totals is a new value.
 */
interface ICartTotalsProvider {
    val liveData: LiveData<TaxValues>
}
