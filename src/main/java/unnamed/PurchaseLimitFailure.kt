package unnamed

/**
 * Why a patient's purchase limits could not be read from the traceability system:
 * [Primary] the system refused the patient (422), [Quaternary] it does not know the patient (404),
 * [Tertiary] any other error.
 */
sealed class PurchaseLimitFailure {
    object Primary : PurchaseLimitFailure()
    object Tertiary : PurchaseLimitFailure()
    object Quaternary : PurchaseLimitFailure()
}
