package unnamed

import com.dorlelia.pos.models.customer.ARAccount
import java.util.UUID
import net.elrozo.domain.covaresult.CovaResult

/**
 * The customer (AR) accounts data service as the provider hands it out
 * (CustomerAccountDataService); its users also build account URLs from its base URL.
 */
interface ICustomerAccountDataService {
    fun get_baseURL(): String

    suspend fun createCustomerAccount(companyId: Int, account: ARAccount): CovaResult<ARAccount, Unit>

    suspend fun getCustomerAccount(companyId: Int, uuid: UUID): ARAccount
}
