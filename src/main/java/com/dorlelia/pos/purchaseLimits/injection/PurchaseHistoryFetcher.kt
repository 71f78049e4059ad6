package com.dorlelia.pos.purchaseLimits.injection

import com.dorlelia.pos.utilities.settings.SettingType
import com.dorlelia.pos.utilities.settings.location.Setting

import net.elrozo.domain.purchaseLimitEngine.queries.getPurchaseHistory.getPurchaseHistory

import unnamed.AppContainer
import unnamed.Customer
import unnamed.CustomerPurchaseHistory
import unnamed.HistoryGateway
import unnamed.LimitRules
import unnamed.PurchaseHistoryProvider
import unnamed.PurchaseLimitSource
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.TraceabilityResponse2
import unnamed.getBoolean

class PurchaseHistoryFetcher(
    purchaseLimitSource: PurchaseLimitSource,
    val limitRules: LimitRules,
    val historyGateway: HistoryGateway
) : PurchaseHistoryProvider {
    override suspend fun getPurchaseHistory(
        offset: Int, limit: Int, customer: Customer, stationId: String
    ): CustomerPurchaseHistory {
        val settings = AppContainer.locationSettings
        return if (getBoolean(
                SettingType.LOCATION,
                Setting.BYPASS_PURCHASE_LIMITS,
                false
            )
        ) {
            // Purchase limits are bypassed: return an empty purchase history
            CustomerPurchaseHistory(
                purchases = Success(data = listOf()),
                traceabilityHistory = Success(
                    data = TraceabilityResponse2(
                        voids = listOf(),
                        returnItems = listOf(),
                        legacyReturns = listOf(),
                        lastPurchaseTime = ""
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
