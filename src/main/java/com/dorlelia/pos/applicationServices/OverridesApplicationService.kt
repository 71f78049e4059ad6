package com.dorlelia.pos.applicationServices

import com.dorlelia.pos.constants.enums.overrides.DiscountAuthorityType
import com.dorlelia.pos.dataservices.awaitSuspending
import com.dorlelia.pos.models.sales.overrides.DiscountThresholdValue
import com.dorlelia.pos.models.sales.overrides.POSSalesOverrideAuthorityData
import com.dorlelia.pos.models.sales.overrides.SalesOverideDiscountAuthorityData
import com.dorlelia.pos.models.sales.overrides.SalesOverrideAuthorityData
import com.dorlelia.pos.models.users.User
import java.math.BigDecimal
import unnamed.ApiRequest
import unnamed.DataServiceImpl
import unnamed.OverridesFactory
import unnamed.OverridesService
import unnamed.SalesOverridesDataService

class OverridesApplicationService(
    private val DataService: DataServiceImpl,
    OverridesFactory: OverridesFactory) : OverridesService {

    //region OverridesService

    override suspend fun getOverrideDataForUser(companyId: Int, user: User): SalesOverrideAuthorityData {
        // Throws ClassCastException if DataService is not also a SalesOverridesDataService.
        val dataService = DataService as SalesOverridesDataService
        val url = dataService.get_baseURL() +
            "companies(${companyId})/BestUserAuthority/User(${user.APIUser.Id})".format()

        val ws = ApiRequest(
            url,
            0,
            POSSalesOverrideAuthorityData::class.java
        ).apply {
            // Both settings are applied before the request is awaited.
            prepare()
            transitionAuthCredential = false
        }

        val posOverrideAuthorityData = awaitSuspending(ws, dataService)

        // With no discount authority in the response the user always requires authorization, and
        // every missing threshold defaults to zero; e.g. a response with only an invoice percent
        // of 10 gives thresholds 10, 0, 0, 0.
        val overrides = SalesOverideDiscountAuthorityData(
            type = posOverrideAuthorityData.discountAuthority?.type  ?: DiscountAuthorityType.AlwaysRequiresAuthorization,
            requireAtThreshold = DiscountThresholdValue(
                posOverrideAuthorityData.discountAuthority?.requireAtThreshold?.invoiceLevelDiscount?.percent ?: BigDecimal.ZERO,
                posOverrideAuthorityData.discountAuthority?.requireAtThreshold?.invoiceLevelDiscount?.dollar ?: BigDecimal.ZERO,
                posOverrideAuthorityData.discountAuthority?.requireAtThreshold?.lineLevelDiscount?.percent ?: BigDecimal.ZERO,
                posOverrideAuthorityData.discountAuthority?.requireAtThreshold?.lineLevelDiscount?.dollar ?: BigDecimal.ZERO
            )
        )

        // Purchase-limit and floor-pricing flags are passed through unchanged.
        return SalesOverrideAuthorityData(
            overrides,
            posOverrideAuthorityData.canOverridePurchaseLimits,
            posOverrideAuthorityData.canOverrideFloorPricing
        )
    }

    //endregion
}
