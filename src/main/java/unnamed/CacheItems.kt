package unnamed

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.dataservices.TaxesDataService
import com.dorlelia.pos.exceptions.POSException
import com.dorlelia.pos.models.customer.CustomerTaxesByCustomer
import com.dorlelia.pos.models.customer.DefaultTaxByCustomerRuleData
import com.dorlelia.pos.utilities.crm.TaxesByCustomerRuleHolder
import com.dorlelia.pos.utilities.settings.SettingType
import com.dorlelia.pos.utilities.settings.location.Setting

// Cache items that CacheUtilities builds with no arguments and runs in its update batches.

/** The location's notifications. */
class NotificationsCacheItem : CacheItem() {
    override suspend fun initialize() {}
}

/** The location's receipt settings. */
class ReceiptCacheItem : CacheItem() {
    override suspend fun initialize() {}
}

/**
 * The location's taxes by customer: the tax groups a customer can be exempted by, held in the
 * location settings by id, and the rules that pick a group for a customer with none of their own
 * (stored under TAXES_BY_CUSTOMER_RULES). TaxesByCustomerUtility reads both.
 */
class TaxRatesCacheItem : CacheItem() {
    override suspend fun initialize() {
        val companyId = AppContext.companyHolder.company?.Id ?: return
        val locationId = AppContext.getInstance().location?.Id ?: return
        val graph = POSApplication.getInstance().appGraph as SalesServiceLocator
        val taxesService = graph.companySettingsApiProvider.get() as TaxesDataService
        try {
            val taxesByCustomer = taxesService.getTaxesByCustomer(companyId, locationId)
                .map { CustomerTaxesByCustomer(it.Id, it.TaxRatesToExempt) }
            val rules = taxesService.getTaxesByCustomerRules(companyId, locationId)
                .map { TaxesByCustomerRuleHolder(it.Type.getRule(), DefaultTaxByCustomerRuleData(it.TaxesByCustomerId)) }
            val locationSettings = AppContext.getLocationSettings()
            locationSettings.taxesByCustomers = taxesByCustomer.associateBy { it.id }
            locationSettings.setSetting(SettingType.LOCATION, Setting.TAXES_BY_CUSTOMER_RULES, rules.toTypedArray())
        } catch (e: POSException) {
            handleError(e)
        }
    }
}
