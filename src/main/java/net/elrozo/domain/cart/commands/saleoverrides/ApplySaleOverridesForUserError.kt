package net.elrozo.domain.cart.commands.saleoverrides

/**
 * Why approved sale overrides were not applied to the cart: the cart is not open for edit, the approving user has no
 * override authority, or the authority may not grant one of the approved overrides.
 */
sealed class ApplySaleOverridesForUserError {
    object CartNotOpen : ApplySaleOverridesForUserError()

    object AuthorityNotFound : ApplySaleOverridesForUserError()

    object OverrideNotApplied : ApplySaleOverridesForUserError()
}
