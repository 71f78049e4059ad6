/*
 * Builds a customer's purchase history unless a location setting bypasses purchase limits. When
 * limits apply, it takes the purchase limit template from the shared location settings, loading
 * and caching it on first use. It then passes the template, the customer query, paging values,
 * station id, historyGateway and limitRules to the domain getPurchaseHistory function.
 */
package com.dorlelia.pos.purchaseLimits.injection

import com.dorlelia.pos.utilities.settings.SettingType
import com.dorlelia.pos.utilities.settings.location.Setting

import net.elrozo.domain.purchaseLimitEngine.queries.getPurchaseHistory.getPurchaseHistory

import unnamed.AppContainer
import unnamed.PurchaseHistoryQuery as Customer
import unnamed.CustomerPurchaseHistory
import unnamed.TraceabilityLookup as HistoryGateway
import unnamed.CannabisLookup as LimitRules
import unnamed.PurchaseHistoryProvider
import unnamed.IGetGauges as PurchaseLimitSource
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.TraceabilityResult
import unnamed.TraceabilityLimitType
import unnamed.SettingsStore.getBoolean

/**
 * purchaseLimitSource is a plain constructor parameter, not a property, so the class keeps no
 * reference to it.
 */
class PurchaseHistoryFetcher(
    purchaseLimitSource: PurchaseLimitSource,
    val limitRules: LimitRules,
    val historyGateway: HistoryGateway
) : PurchaseHistoryProvider {
    /**
     * offset, limit, customer and stationId are passed straight to the domain query; no paging
     * happens here.
     */
    override suspend fun getPurchaseHistory(
        offset: Int, limit: Int, customer: Customer, stationId: String
    ): CustomerPurchaseHistory {
        // settings holds the cached template. The also block is attached to the load call, so the
        // template is stored only when it was unset, and later calls skip the load.
        val settings = AppContainer.locationSettings
        // The flag defaults to false, so a location with no stored value gets real limits. When it
        // is set, both results are Success with empty lists and no query runs.
        return if (getBoolean(
                SettingType.LOCATION,
                Setting.BYPASS_PURCHASE_LIMITS,
                false
            )
        ) {
            // Purchase limits are bypassed: return an empty purchase history
            CustomerPurchaseHistory(
                Success(listOf()),
                Success(
                    TraceabilityResult(
                        TraceabilityLimitType(""),
                        listOf(),
                        listOf(),
                        listOf()
                    )
                )
            )
        } else {
            // Get the loaded purchase limit template. If not loaded, load initially
            val template = settings.purchaseLimitTemplate ?: settings.loadPurchaseLimitTemplate()
                .also { newTemplate ->
                    settings.purchaseLimitTemplate = newTemplate
                }
            getPurchaseHistory(
                template = template,
                customer = customer,
                historyGateway = historyGateway,
                offset = offset,
                limit = limit,
                stationId = stationId,
                limitRules = limitRules
            )
        }
    }

}
