package unnamed

/**
 * Why the purchase-limit calculation of a cart could not check a limit in full (the cart's
 * purchaseLimitCalculation.results; the cart screen shows one message each): the calculation's
 * configuration, an unavailable limit, or a product or amount the calculation could not read.
 */
sealed class PurchaseLimitError {
    /** The limit configuration could not be used. */
    sealed class Configuration : PurchaseLimitError() {
        /** The limit template is of a schema version this app does not read. */
        data object WrongSchemaVersion : Configuration()
    }

    sealed class Limit : PurchaseLimitError() {
        /** The customer's limit could not be had from the traceability system. */
        sealed class Unavailable : Limit() {
            /** The customer's licence is not valid. */
            data object InvalidLicense : Unavailable()

            /** The traceability system holds no record for the customer. */
            data object NoMatchingRecord : Unavailable()

            /** The customer's card is not active, or its number is not in the right form. */
            data object InactiveCard : Unavailable()
        }
    }
}

/** An item lacks the measurement field the limit is counted in. */
data class MissingMeasurementField(@JvmField val itemId: String, @JvmField val field: String) : PurchaseLimitError()

/** An item lacks the unit the limit is counted in. */
data class MissingUnit(@JvmField val itemId: String, @JvmField val unit: String) : PurchaseLimitError()

/** The purchased amount of the named limit could not be had. */
data class PurchaseAmountUnavailable(@JvmField val name: String) : PurchaseLimitError()

/** The named limit (its traceability system) could not be had. */
data class LimitUnavailable(@JvmField val name: String) : PurchaseLimitError()

/** The remaining amount of the named limit could not be had. */
data class RemainingAmountUnavailable(@JvmField val name: String) : PurchaseLimitError()

/** An item's package lacks the cannabinoid the limit is counted in. */
data class MissingPackageCannabinoid(@JvmField val itemId: String, @JvmField val cannabinoid: String) : PurchaseLimitError()
