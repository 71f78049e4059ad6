package unnamed

import java.util.Date
import java.util.UUID

/**
 * The customer attached to a stored cart, as the carts table keeps it (columns customer_*), with
 * the customer's addresses, medical and government id data, account and purchase history details.
 */
data class CustomerRecord(
    @JvmField val id: UUID,
    @JvmField val primaryName: String,
    @JvmField val familyName: String,
    @JvmField val dateOfBirth: Date?,
    @JvmField val mobileNumber: String?,
    @JvmField val email: String?,
    @JvmField val pricingGroup: Int?,
    @JvmField val pricingGroupName: String?,
    @JvmField val loyaltyPointsEarned: Int,
    @JvmField val currentLoyaltyPoints: Int,
    @JvmField val lifetimeLoyaltyPoints: Int,
    @JvmField val hasBillingAddress: Boolean,
    @JvmField val hasShippingAddress: Boolean,
    @JvmField val hasMedicalInformation: Boolean,
    @JvmField val hasGovernmentIdData: Boolean,
    @JvmField val taxByCustomerGroupId: UUID?,
    @JvmField val notes: String,
    @JvmField val customerTypeId: Int,
    @JvmField val customerLocation: String,
    @JvmField val allowMarketing: Boolean,
    @JvmField val prescriberLicenseNumber: String?,
    @JvmField val billingAddress: AddressRecord?,
    @JvmField val shippingAddress: AddressRecord?,
    @JvmField val medicalInformation: MedicalInfoRecord?,
    @JvmField val governmentIdData: GovernmentIdRecord?,
    @JvmField val accountInformation: CustomerAccountData2?,
    @JvmField val purchaseHistoryDetails: CustomerPurchaseHistoryDetails?,
)
