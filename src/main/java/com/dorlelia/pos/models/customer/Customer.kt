package com.dorlelia.pos.models.customer

import com.dorlelia.pos.models.customer.loyalty.LoyaltyData
import kotlinx.serialization.Serializable
import unnamed.UuidConstants
import java.util.UUID

/**
 * Every property has a default, so a JSON object missing any fields still decodes, and
 * doNotContact starts true until a payload says otherwise. UUID fields need UUIDSerializer because
 * kotlinx.serialization has no built-in UUID support. Because lastUpdatedTimeStamp is declared in
 * the body, copy() builds a new instance whose timestamp resets to the current time.
 */
@Serializable
data class Customer(
    @Serializable(with = UUIDSerializer::class)
    val id: UUID = UuidConstants.DEFAULT_UUID,
    val uniqueIdentifier: String = "",
    val IsAnonymous: Boolean = false,
    val dateOfBirth: String = "",
    val doNotContact: Boolean = true,
    val customerNotes: String = "",
    val offlineCustomer: Boolean = false,
    @Serializable(with = UUIDSerializer::class)
    val TaxesByCustomerId: UUID = UuidConstants.DEFAULT_UUID,
    val customerPrescriptionData: CustomerPrescriptionData? = null,
    val name: CustomerName = CustomerName(),
    val governmentIdentificationData: GovernmentIdentificationData = GovernmentIdentificationData(),
    val accounts: CustomerAccountData = CustomerAccountData(),
    val medicalData: CustomerMedicalData = CustomerMedicalData(),
    val addressData: CustomerAddressData = CustomerAddressData(),
    val contactMethodData: CustomerContactMethodData = CustomerContactMethodData(),
    val loyaltyData: LoyaltyData = LoyaltyData(),
    val loopingResponseDataV2: LoopingResponseDataV2? = null,
    val loopingResponseErrorV2: String? = null,
    val traceabilityResponseDataV2: TraceabilityResponseDataV2? = null,
    val traceabilityResponseErrorV2: String? = null,
    val documentData: CustomerDocumentData = CustomerDocumentData(),
    val pricingData: CustomerPricingData = CustomerPricingData(),
    val customerTypeId: Int = 2,
    val customerType: String = "",
    val customerExtensions: CustomerExtensionHolder = CustomerExtensionHolder(),
    val isCachedCustomer: Boolean = false,
    val mergedCustomerIds: List<@Serializable(with = UUIDSerializer::class) UUID> = emptyList()
) : java.io.Serializable {
    // Serialized, but kept out of equals, hashCode and copy.
    var lastUpdatedTimeStamp: Long = System.currentTimeMillis()
}
