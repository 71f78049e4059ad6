package unnamed

import com.dorlelia.pos.models.customer.CustomerTaxesByCustomer
import com.dorlelia.pos.utilities.crm.TaxesByCustomerRuleHolder

/** The taxes-by-customer service as TaxesApplicationService gives it: the rows and their rules. */
interface TaxesService {
    suspend fun getTaxesByCustomer(customerId: Int, ticketId: Int): List<CustomerTaxesByCustomer>

    suspend fun getTaxesByCustomerRules(customerId: Int, ticketId: Int): List<TaxesByCustomerRuleHolder>
}
