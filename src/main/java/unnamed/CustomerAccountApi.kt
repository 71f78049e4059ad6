package unnamed

import com.dorlelia.pos.models.customer.ARAccount
import net.elrozo.domain.covaresult.CovaResult

/**
 * The customer (AR) account calls a refund to a customer's account makes
 * (CustomerAccountRefundPaymentGetter): open an account for a customer who has none. The graph's
 * customerAccountApiProvider gives it (the customer account data service).
 */
interface CustomerAccountApi {
    suspend fun createCustomerAccount(companyId: Int, account: ARAccount): CovaResult<ARAccount, Unit>
}
