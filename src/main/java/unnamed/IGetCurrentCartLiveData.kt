package unnamed

import androidx.lifecycle.LiveData

/**
 * The current cart as a stream, for screens that show or read it (product library, orders
 * console). The orders console reads it by invoking the source.
 */
interface IGetCurrentCartLiveData {
    val cartLiveData: LiveData<Cart>

    operator fun invoke(): LiveData<Cart> = cartLiveData
}

/** The graph's source of the current cart stream: the cart the current-cart provider (CartManager) keeps. */
class CurrentCartLiveDataSource(private val currentCartProvider: ICurrentCartProvider) : IGetCurrentCartLiveData {
    override val cartLiveData: LiveData<Cart>
        get() = currentCartProvider.currentCart
}
