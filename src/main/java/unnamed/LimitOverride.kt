package unnamed

/**
 * How a gauge's limit may be overridden (GaugePurchaseLimit.override): not at all, by the smallest
 * positive equivalent the traceability system allows for the gauge's period, by the customer's own
 * gram limit, or by the limit Metrc reports for the product's category.
 */
sealed class LimitOverride {
    /** The template's limit stands ("None", or no override). */
    data object NoLimitOverride : LimitOverride()

    /** The smallest positive equivalent amount ("SmallestPositiveEquivalency"). */
    data object SmallestPositiveLimitOverride : LimitOverride()

    /** The customer's own gram limit ("GramLimit"). */
    data object GramLimitOverride : LimitOverride()

    /** The limit Metrc reports ("Metrc"). */
    data object MetrcLimitOverride : LimitOverride()
}
