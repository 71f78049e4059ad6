package com.dorlelia.pos.applicationServices

import com.dorlelia.pos.dataservices.TaxesDataService
import com.dorlelia.pos.models.customer.CustomerTaxesByCustomer
import com.dorlelia.pos.models.customer.DefaultTaxByCustomerRuleData
import com.dorlelia.pos.utilities.crm.TaxesByCustomerRuleHolder

import unnamed.TaxesDataSource
import unnamed.TaxesService
import unnamed.TaxesServiceDependency

/**
 * Both methods cast dataService to TaxesDataService, so any other TaxesDataSource implementation
 * fails with ClassCastException.
 */
class TaxesApplicationService(
    private val dataService: TaxesDataSource,
    dependency: TaxesServiceDependency
) : TaxesService {

    override suspend fun getTaxesByCustomer(customerId: Int, ticketId: Int): List<CustomerTaxesByCustomer> {
        return (dataService as TaxesDataService).getTaxesByCustomer(customerId = customerId, ticketId = ticketId).map {
            CustomerTaxesByCustomer(it.id, it.taxRatesToExempt)
        }
    }

    override suspend fun getTaxesByCustomerRules(customerId: Int, ticketId: Int): List<TaxesByCustomerRuleHolder> {
        return (dataService as TaxesDataService).getTaxesByCustomerRules(customerId = customerId, ticketId = ticketId).map {
            // Only the rule and taxesByCustomerId carry over into each holder; other fields of the
            // row are dropped.
            TaxesByCustomerRuleHolder(rule = it.type.rule, data = DefaultTaxByCustomerRuleData(taxesByCustomerId = it.taxesByCustomerId))
        }.toList()
    }
}
