package unnamed

import com.dorlelia.pos.POSApplication

/**
 * Reaches the application's service graph from code that is not injected (cache items, payment
 * helpers).
 */
object CommonUtils {
    /** The application's service graph (its Hilt component); [caller] is the object asking. */
    @JvmStatic
    @JvmOverloads
    fun getBackend(caller: Any? = null): SalesServiceLocator =
        POSApplication.getInstance().getAppGraph() as SalesServiceLocator
}
