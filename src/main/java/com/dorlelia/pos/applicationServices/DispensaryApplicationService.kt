/*
 * Reads dispensary settings from the server: equivalency purchasing limits, the legal age of sale
 * for a location, and licensing. Each method runs inside with(dataService), so _baseURL,
 * companyEntityId and entityId come from the data service. Each method then builds an ApiRequest
 * against that base URL and awaits it through the same service. Missing data maps to a plain
 * fallback: null for limits, 0 for age, and for licensing whatever the request yields.
 */
package com.dorlelia.pos.applicationServices

import com.dorlelia.pos.constants.enums.EquivalencyType
import com.dorlelia.pos.dataservices.DispensaryDataService as DispensaryDataServiceImpl
import com.dorlelia.pos.dataservices.awaitSuspending
import com.dorlelia.pos.models.DispensaryLegalSellableAge
import com.dorlelia.pos.models.cache.DispensaryLicensing
import com.dorlelia.pos.models.sales.EquivalencyLimitValue
import com.dorlelia.pos.models.sales.EquivalencyPurchasingLimit
import com.dorlelia.pos.models.sales.EquivalencyPurchasingLimits
import com.dorlelia.pos.models.sales.ServiceEquivalencyPurchasingLimit
import unnamed.ApiRequest
import unnamed.AppContext as AppContainer
import com.dorlelia.pos.dataservices.DispensaryDataService
import unnamed.DispensaryService
import unnamed.AppGraph as Graph
import unnamed.MessageFormatter.joinUrl as url
import java.math.BigDecimal

class DispensaryApplicationService(val dataService: DispensaryDataService, graph: Graph) :
    DispensaryService {

    override suspend fun getEquivalencyPurchasingLimits(): EquivalencyPurchasingLimit? {
        with(dataService) {
            val request = ApiRequest(
                url(
                    _baseURL,
                    String.format(
                        "/v1/Companies(%s)/Entities(%s)/EquivalencyPurchasingLimits",
                        companyEntityId,
                        entityId
                    )
                ),
                0,
                EquivalencyPurchasingLimits::class.java
            )
            val response = request.sendAndAwait(this) as EquivalencyPurchasingLimits?
            if (response?.payload?.isNotEmpty() == true) {
                val serviceEquivalencyPurchasingLimits = response.payload[0] as ServiceEquivalencyPurchasingLimit
                // A present limit becomes Finite with that amount, for example 28 gives Finite 28.
                // A null limit becomes Infinite with zero, so callers must check the type before
                // reading the amount.
                val med = serviceEquivalencyPurchasingLimits.MedicalLimit?.let {
                    EquivalencyLimitValue(
                        EquivalencyType.Finite,
                        it
                    )
                } ?: EquivalencyLimitValue(EquivalencyType.Infinite, BigDecimal.ZERO)
                // Recreational follows the same rule as medical, and each side is decided on its
                // own.
                val rec = serviceEquivalencyPurchasingLimits.RecreationalLimit?.let {
                    EquivalencyLimitValue(
                        EquivalencyType.Finite,
                        it
                    )
                } ?: EquivalencyLimitValue(EquivalencyType.Infinite, BigDecimal.ZERO)

                return EquivalencyPurchasingLimit(
                    serviceEquivalencyPurchasingLimits.Id,
                    med,
                    rec
                )
            }
            // Returned when the response is null or the payload is null or empty.
            return null
        }
    }

    override suspend fun getLegalAgeOfSaleForLocation(locationId: Int): Int {
        return with(dataService) {
            // The company id comes from AppContainer here, whereas the other two methods use the
            // data service's companyEntityId.
            val companyId = AppContainer.getInstance().company().Id
            val request = ApiRequest(
                url(
                    _baseURL,
                    String.format(
                        String.format(
                            "/companies(%s)/entities(%s)/legalpurchasingage",
                            companyId,
                            locationId
                        )
                    )
                ),
                0,
                DispensaryLegalSellableAge::class.java,
            )
            // Yields 0 when the response or its age is null, so 0 means the age is unknown rather
            // than that there is no age limit.
            val response = request.sendAndAwait(this) as DispensaryLegalSellableAge?
            return if (response != null && response.age != null) response.age else 0
        }
    }


    override suspend fun getLicensing(): DispensaryLicensing? {
        return with(dataService) {
            val request = ApiRequest(
                url(
                    _baseURL,
                    String.format("/Companies(%s)/Licensing", companyEntityId)
                ),
                0,
                DispensaryLicensing::class.java
            )
            // The awaited result is returned as-is, with no default or mapping applied.
            request.sendAndAwait(this)
        }
    }

}
