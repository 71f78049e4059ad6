package unnamed

/**
 * A user's approval of sale overrides on the current cart (the sale-override authorization dialog): the approving user's id
 * and the overrides approved, each the kind of override the cart requires (see OverrideReducer.toOverrideState).
 */
data class ApplySaleOverridesForUserCommand(
    @JvmField val userId: Int,
    @JvmField val saleOverrides: List<ApplyOverrideToCartCommand>,
)

/** The approval under the sale-override command's name (handleApplySaleOverridesForUserCommand). */
typealias ApplySaleOverridesForUserRequest = ApplySaleOverridesForUserCommand

/** One approved override: the kind of sale override the cart requires. */
typealias ApplyOverrideToCartCommand = SaleOverrideSetting
