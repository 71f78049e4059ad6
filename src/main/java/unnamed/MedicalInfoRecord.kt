package unnamed

import java.math.BigDecimal
import java.util.Date

/** The medical card, recommendation and caregiver of a stored cart's customer. */
data class MedicalInfoRecord(
    @JvmField val medicalCardNumber: String?,
    @JvmField val cardExpiryDate: Date?,
    @JvmField val cardIssuedDate: Date?,
    @JvmField val medicalRecommendationNumber: String?,
    @JvmField val medicalRecommendationExpiryDate: Date?,
    @JvmField val caregiverMedicalStateId: String?,
    @JvmField val caregiverFirstName: String?,
    @JvmField val caregiverLastName: String?,
    @JvmField val caregiverDob: Date?,
    @JvmField val hasCaregiver: Boolean,
    @JvmField val gramLimit: BigDecimal?,
)
