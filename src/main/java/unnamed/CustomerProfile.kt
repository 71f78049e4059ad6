package unnamed

import kotlinx.datetime.LocalDate
import kotlin.uuid.Uuid

/**
 * A customer's details as the domain holds them (see Customer.mapToDomain and fromDomain): id,
 * names, birth date, phone and email, the provided and shipping addresses, pricing group,
 * government id, tax exemption group, medical information, notes, record status, whether the
 * customer lives in the store's region, and whether the customer may be contacted. The whole
 * customer (these details and its account figures) is CustomerAccount4.
 */
data class CustomerProfile(
    @JvmField val id: Uuid,
    @JvmField val primaryName: String,
    @JvmField val familyName: String,
    @JvmField val dateOfBirth: LocalDate?,
    @JvmField val primaryPhone: String?,
    @JvmField val email: String?,
    @JvmField val address: Address2?,
    @JvmField val shippingAddress: Address2?,
    @JvmField val pricingGroup: PricingGroup?,
    @JvmField val governmentIdentification: DatedText?,
    @JvmField val taxExemptId: UuidValue?,
    @JvmField val medicalInformation: MedicalInformation3?,
    @JvmField val notes: String,
    @JvmField val status: RecordStatus,
    @JvmField val stateFlag: StateFlag,
    @JvmField val isMarketable: Boolean,
)
