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
import com.dorlelia.pos.dataservices.DataServiceBase as SalesOverridesDataService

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
            configure()
            transitionAuthCredential = false
        }

        val posOverrideAuthorityData = awaitSuspending(ws, dataService)

        // With no discount authority in the response the user always requires authorization, and
        // every missing threshold defaults to zero; e.g. a response with only an invoice percent
        // of 10 gives thresholds 10, 0, 0, 0.
        val overrides = SalesOverideDiscountAuthorityData(
            discountAuthorityType = posOverrideAuthorityData.DiscountAuthority?.Type  ?: DiscountAuthorityType.AlwaysRequiresAuthorization,
            discountThresholdValue = DiscountThresholdValue(
                posOverrideAuthorityData.DiscountAuthority?.RequireAtThreshold?.InvoiceLevelDiscount?.Percent ?: BigDecimal.ZERO,
                posOverrideAuthorityData.DiscountAuthority?.RequireAtThreshold?.InvoiceLevelDiscount?.Dollar ?: BigDecimal.ZERO,
                posOverrideAuthorityData.DiscountAuthority?.RequireAtThreshold?.LineLevelDiscount?.Percent ?: BigDecimal.ZERO,
                posOverrideAuthorityData.DiscountAuthority?.RequireAtThreshold?.LineLevelDiscount?.Dollar ?: BigDecimal.ZERO
            )
        )

        // Purchase-limit and floor-pricing flags are passed through unchanged.
        return SalesOverrideAuthorityData(
            overrides,
            posOverrideAuthorityData.CanOverridePurchaseLimits,
            posOverrideAuthorityData.CanOverrideFloorPricing
        )
    }

    //endregion
}
