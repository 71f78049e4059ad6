package unnamed

import com.dorlelia.pos.models.customer.POSTaxesByCustomer
import com.dorlelia.pos.models.customer.POSTaxesByCustomerRule
import net.elrozo.domain.covaresult.Result2

/**
 * The taxes service: the location's tax pricing scheme (SingletonBase.Second is tax-inclusive,
 * First tax-exclusive, as the device settings store it) and the company's taxes-by-customer rows
 * and rules.
 */
interface ITaxesDataService {
    suspend fun getPricingScheme(companyId: Int, locationId: Int): Result2<SingletonBase, Unit>

    suspend fun getTaxesByCustomer(companyId: Int, locationId: Int): List<POSTaxesByCustomer>

    suspend fun getTaxesByCustomerRules(companyId: Int, locationId: Int): List<POSTaxesByCustomerRule>
}
