/*
 * Adapts the taxes data service to the TaxesService interface, turning raw exemption and rule
 * records into customer tax models.
 */
package com.dorlelia.pos.applicationServices

import com.dorlelia.pos.dataservices.TaxesDataService
import com.dorlelia.pos.models.customer.CustomerTaxesByCustomer
import com.dorlelia.pos.models.customer.DefaultTaxByCustomerRuleData
import com.dorlelia.pos.utilities.crm.TaxesByCustomerRuleHolder

import unnamed.ITaxesDataService as TaxesDataSource
import unnamed.TaxesService
import unnamed.TaxesServiceDependency

class TaxesApplicationService(
    private val dataService: TaxesDataSource,
    dependency: TaxesServiceDependency
) : TaxesService {

    override suspend fun getTaxesByCustomer(customerId: Int, ticketId: Int): List<CustomerTaxesByCustomer> {
        // The customer and ticket IDs are passed on as the company and location IDs. A data source
        // that is not a TaxesDataService makes this cast throw.
        return (dataService as TaxesDataService).getTaxesByCustomer(companyId = customerId, locationId = ticketId).map {
            CustomerTaxesByCustomer(it.Id, it.TaxRatesToExempt)
        }
    }

    override suspend fun getTaxesByCustomerRules(customerId: Int, ticketId: Int): List<TaxesByCustomerRuleHolder> {
        return (dataService as TaxesDataService).getTaxesByCustomerRules(companyId = customerId, locationId = ticketId).map {
            // Each record's type supplies the rule, and its taxes-by-customer ID becomes the rule
            // data.
            TaxesByCustomerRuleHolder(it.Type.getRule(), DefaultTaxByCustomerRuleData(it.TaxesByCustomerId))
        }.toList()
    }
}
