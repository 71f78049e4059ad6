/*
 * Fetches dispensary data for a company and entity. Each method builds a request URL from the base
 * URL, sends it through awaitSuspending with this service, and unwraps the reply. The caller is
 * suspended until the response arrives.
 */
package com.dorlelia.pos.dataservices

import java.io.Serializable
import java.math.BigDecimal
import com.dorlelia.pos.models.customer.MedicalRecomendationCheckType
import com.dorlelia.pos.models.customer.MedicalRecomendationCheckTypes
import com.dorlelia.pos.models.sales.ProductSalesSchedule
import unnamed.DispensaryApi
import unnamed.ServiceConfig
import unnamed.MessageFormatter
import unnamed.ApiRequest

class DispensaryDataService(baseUrl : String,  serviceConfig: ServiceConfig) : DataServiceBase(baseUrl, serviceConfig), DispensaryApi {

    override suspend fun getMedicalRecomendationCheckTypes(companyId: Int, patientEntityId: Int) : List<MedicalRecomendationCheckType>{
        val request = ApiRequest(
            MessageFormatter.buildUrl(this._baseURL, String.format(String.format("/companies(%s)/entities(%s)/MedicalRecommendationWebsites", companyId, patientEntityId))),
            0,
            MedicalRecomendationCheckTypes::class.java)
        // The response is a MedicalRecomendationCheckTypes wrapper, and only its payload reaches
        // the caller.
        return awaitSuspending(request, this).payload
    }

    override suspend fun getProductSalesScheduleDetailsSync(productId: Int): ProductSalesSchedule? {
        var request = ApiRequest(
            MessageFormatter.buildUrl(this._baseURL, String.format("/Companies(%s)/Entities(%s)/ProductSalesSchedule", companyEntityId, entityId)),
            0,
            Array<ProductSalesSchedule>::class.java
        )
        request.configure()
        val list = awaitSuspending(request, this)
        // An empty array yields a freshly constructed default schedule instead of null. Otherwise
        // only the first element is returned, and any later ones are dropped.
        if(list.isEmpty())
            return ProductSalesSchedule()
        else
            return list[0]
    }


    /**
     * Every amount defaults to null and both flags default to false, so a bare construction
     * carries no figures.
     */
    data class DailyCannabisPurchaseAmounts(
        val flowerEquivalency: BigDecimal? = null,
        val flower: BigDecimal? = null,
        val concentrate: BigDecimal? = null,
        val edible: BigDecimal? = null,
        val solidEdible: BigDecimal? = null,
        val liquidEdible: BigDecimal? = null,
        val inhalableCannabinoidProduct: BigDecimal? = null,
        val isStale: Boolean = false,
        val didServiceCallFail: Boolean = false
    ) : Serializable
}
