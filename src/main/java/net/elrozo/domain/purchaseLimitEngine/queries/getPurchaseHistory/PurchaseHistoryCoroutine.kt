package net.elrozo.domain.purchaseLimitEngine.queries.getPurchaseHistory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import unnamed.AgeCriteria
import unnamed.CannabisLookup
import unnamed.PurchaseHistoryQuery as CustomerInfo
import unnamed.CustomerPurchaseHistory
import unnamed.LoopingPurchaseHistory
import unnamed.PLFindParams
import unnamed.PurchaseHistory
import unnamed.PurchaseLimitTemplate
import unnamed.TraceabilityLookup
import unnamed.CustomerType as TraceabilityProvider
import unnamed.MedicalCustomerType as TraceabilityProviderId
import unnamed.Traceability2 as TraceabilityPurchaseHistory
import unnamed.findFirst
import unnamed.yearsSince

private class PurchaseHistoryCoroutine(
    private val template: PurchaseLimitTemplate,
    private val customer: CustomerInfo,
    private val traceabilityLookup: TraceabilityLookup,
    private val companyId: Int,
    private val locationId: Int,
    private val bearerToken: String,
    private val cannabisLookup: CannabisLookup
) {
    suspend operator fun invoke(scope: CoroutineScope): CustomerPurchaseHistory {
        val limits = template.limits
        val provider = customer.provider
        val flag = customer.flag
        // No birth date gives null age criteria, which is passed to the limit lookup as is.
        val ageCriteria = customer.birthDate?.let { birthDate ->
            AgeCriteria(try {
                birthDate.yearsSince()
            } catch (e: Exception) {
                println("failed to get age [$birthDate]")
                e.printStackTrace()
                // A failed age calculation falls back to age 0 instead of aborting, so the limit
                // is then chosen as if the customer were 0 years old.
                0
            })
        }

        val limit = findFirst(limits, PLFindParams(provider, flag, null, ageCriteria))

        // Traceability history is only fetched when a gauge tracks traceability purchases
        val ts = scope.async {
            val histories = mutableListOf<PurchaseHistory>()
            // The gauge histories are gathered only to decide whether this lookup is needed at
            // all.
            limit.gauges.forEach { gauge ->
                histories.addAll(gauge.amountUsed.purchaseHistories)
            }

            if (histories.none { h -> h is TraceabilityPurchaseHistory }) {
                null
            }
            else
                when (val customerProvider = customer.provider) {
                    is TraceabilityProviderId -> {
                        // A traceability provider without an id skips the lookup and reports no
                        // traceability history.
                        val customerId = customerProvider.providerId ?: return@async null
                        traceabilityLookup.getPurchaseLimitRemaining(
                            companyId,
                            locationId,
                            customerId,
                            bearerToken
                        )
                    }
                    // Customers with no traceability provider never trigger the lookup.
                    TraceabilityProvider.NonMedical -> null
                }
        }
        // Looping history is only fetched when a gauge tracks looping purchases
        val dt = scope.async {
            val histories = mutableListOf<PurchaseHistory>()
            limit.gauges.forEach { gauge ->
                histories.addAll(gauge.amountUsed.purchaseHistories)
            }

            if (histories.none { h -> h is LoopingPurchaseHistory }) {
                null
            }
            else
                cannabisLookup.getCannabisPurchaseSummaries(
                    companyId,
                    locationId,
                    customer.id,
                    bearerToken
                )
        }

        // Both lookups were already started above and run concurrently; the await order only
        // decides which result is waited on first.
        val dts = dt.await()
        val tr = ts.await()

        return CustomerPurchaseHistory(
            dts,
            tr
        )
    }
}

/**
 * A customer's purchase history for the template's purchase limits: the cannabis purchase summaries
 * and the traceability limits, each fetched (together) only when a gauge of the set that applies
 * to the customer counts that kind of history. The parameters carry the names its caller
 * (PurchaseHistoryFetcher) passes them by: [historyGateway] is the traceability lookup, [offset]
 * and [limit] the company and location ids, [stationId] the bearer token the lookups send and
 * [limitRules] the cannabis purchase lookup.
 */
suspend fun getPurchaseHistory(
    template: PurchaseLimitTemplate,
    customer: CustomerInfo,
    historyGateway: TraceabilityLookup,
    offset: Int,
    limit: Int,
    stationId: String,
    limitRules: CannabisLookup
): CustomerPurchaseHistory = coroutineScope {
    PurchaseHistoryCoroutine(template, customer, historyGateway, offset, limit, stationId, limitRules)(this)
}

/** The purchase histories that count on a gauge. */
@Suppress("UNCHECKED_CAST")
private val unnamed.AmountUsed.purchaseHistories: List<PurchaseHistory>
    get() = purchaseHistory as List<PurchaseHistory>
