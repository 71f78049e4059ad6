package unnamed

import kotlin.uuid.Uuid
import net.elrozo.domain.covaresult.CovaResult

// The ports LoyaltyGatewayDataService fills, each with the member it overrides there. Written
// from that use; a failure carries nothing unless said.

/** The customer's loyalty wallet, for the signed-in company and location. */
interface CustomerLoyaltyWalletSource {
    suspend fun get(customerUuid: Uuid): CovaResult<*, Unit>
}

/** The loyalty providers a company has enabled. */
interface LoyaltyProvidersSource {
    suspend fun get(companyId: CompanyId, locationId: LocationId): CovaResult<*, Unit>
}

/** Redeems a customer's points with a provider for a discount. */
interface LoyaltyPointsRedeemer {
    suspend fun redeemPointsForDiscount(
        companyId: CompanyId,
        locationId: LocationId,
        customerUuid: Uuid,
        providerId: String,
        customerId: String
    ): CovaResult<*, Unit>
}

/** Refunds a points redemption. */
interface LoyaltyRedemptionRefunder {
    suspend fun refundRedemption1(
        companyId: CompanyId,
        locationId: LocationId,
        customerUuid: Uuid,
        providerId: String,
        customerId: String,
        refundRedemptionId: String
    ): CovaResult<Unit, RefundError>
}

/** Why a redemption refund failed: the gateway is off, or the request failed. */
sealed class RefundError {
    object Disabled : RefundError()

    object RequestFailed : RefundError()
}
