package unnamed

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import java.util.UUID
import net.elrozo.domain.covaresult.CovaResult

/**
 * Finds the customer account a refund is paid into (opening one when the customer agrees); the
 * refund checkout (RefundCheckoutConsoleFragment) is given it.
 */
interface ICustomerAccountRefundPaymentGetter {
    /** The account's id; a failure has already been reported to the user over fm. */
    suspend fun getCustomerAccountRefundPayment(
        customerId: UUID?,
        fm: FragmentManager,
        lifecycleOwner: LifecycleOwner
    ): CovaResult<UUID, Unit>
}
