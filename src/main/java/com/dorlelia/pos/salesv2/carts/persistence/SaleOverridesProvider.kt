/*
 * Turns a cached sales-override user record into an OverrideAuthority. That record states when
 * discounts need authorization and whether purchase limits and floor pricing may be overridden.
 * getCurrentOverrideAuthority takes the signed-in API user's id from the app session and delegates
 * to getOverrideAuthority, which reads the user synchronously from the repository.
 */
package com.dorlelia.pos.salesv2.carts.persistence

import com.ionspin.kotlin.bignum.decimal.BigDecimal
import com.dorlelia.pos.constants.enums.overrides.DiscountAuthorityType
import com.dorlelia.pos.models.sales.overrides.ISalesOverrideUsersRepository
import unnamed.AppContext
import unnamed.AtThreshold
import unnamed.BatchHeader
import unnamed.DiscountAuthorityMode
import unnamed.IProvideSalesOverrides
import unnamed.OverrideAuthority
import unnamed.ThresholdValue
import unnamed.UserSession
import unnamed.toDecimal

class SaleOverridesProvider(private val usersRepository: ISalesOverrideUsersRepository): IProvideSalesOverrides {

    override suspend fun getCurrentOverrideAuthority(): OverrideAuthority? {
        // Returns null when no API user is signed in, so the session lookup below only runs when
        // one exists.
        if (!UserSession.hasApiUser())
            return null

        return getOverrideAuthority(AppContext.instance.getCurrentSession().APIUser.Id)
    }
    override suspend fun getOverrideAuthority(userId: Int): OverrideAuthority {
        val user = usersRepository.getUserFromCacheSync(userId)

        val authorityModeFromUser = user.overrideAuthorityData.discountAuthority.discountAuthorityType
        // The when covers each user authority type; only the threshold case carries data.
        val authorityMode = when(authorityModeFromUser) {
            DiscountAuthorityType.AlwaysRequiresAuthorization -> DiscountAuthorityMode.Always
            DiscountAuthorityType.RequireAtThreshold -> {
                val invoicePercentRaw = user.overrideAuthorityData.discountAuthority.discountThresholdValue.invoicePercent
                // A missing invoice percent becomes zero, so a null percent yields
                // AtThreshold(ThresholdValue(0)).
                val invoicePercent = invoicePercentRaw?.toDecimal() ?: BigDecimal.ZERO
                val thresholdDetail = ThresholdValue(invoicePercent)

                AtThreshold(thresholdDetail)
            }
            DiscountAuthorityType.NeverRequiresAuthorization -> DiscountAuthorityMode.Never
        }

        // The user id and display name identify who holds this authority.
        val batchHeader = BatchHeader(userId, user.displayUserName)
        val canModifyPurchaseLimits = user.overrideAuthorityData.canOverridePurchaseLimits
        val canIgnoreFloorPricing = user.overrideAuthorityData.canOverrideFloorPricing
        val result = OverrideAuthority(
            authorityUserInfo = batchHeader,
            discountAuthorityMode = authorityMode,
            canModifyPurchaseLimits = canModifyPurchaseLimits,
            canIgnoreFloorPricing = canIgnoreFloorPricing
        )

        return result
    }
}
