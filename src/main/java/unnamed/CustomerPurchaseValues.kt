package unnamed

import kotlinx.datetime.LocalDate

/** A medical card's number. */
data class MedicalCardNumber(@JvmField val value: String)

/** The date a medical card expires. */
data class MedicalCardExpiry(@JvmField val date: LocalDate)

/** The date a medical card was issued. */
data class MedicalCardIssued(@JvmField val date: LocalDate)

/** A caregiver's first name. */
data class CaregiverFirstName(@JvmField val value: String)

/** A caregiver's last name. */
data class CaregiverLastName(@JvmField val value: String)

/** A caregiver's date of birth. */
data class CaregiverDateOfBirth(@JvmField val date: LocalDate)

/** The one error of a looping (purchase limit) lookup: it failed, with nothing more to tell. */
object UnitError

/**
 * Why a traceability lookup failed, as the service reports it: CardIsInvalid (Primary),
 * MedicalIdIsEmpty (Secondary), NetworkError (Tertiary) or PatientNotFound (Quaternary).
 */
enum class TraceabilityError { Primary, Secondary, Tertiary, Quaternary }

/**
 * A customer's traceability purchase limits: the kind of limit, the limits, and the amounts used
 * and still available.
 */
data class TraceabilityResult(
    val type: TraceabilityLimitType,
    @JvmField val limits: List<TraceabilityAmount2>,
    @JvmField val amountsUsed: List<TraceabilityAmount2>,
    @JvmField val amountsAvailable: List<TraceabilityAmount2>,
)
