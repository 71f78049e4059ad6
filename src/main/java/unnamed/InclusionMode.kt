package unnamed

/**
 * Whether a purchase-limit entry counts in the cart's limit check (ResultCombiner): only Included
 * entries are compared before and after a change; Excluded and Disabled ones are passed over.
 */
sealed class InclusionMode {
    object Included : InclusionMode()

    object Excluded : InclusionMode()

    object Disabled : InclusionMode()
}
