/*
 * Applies every override in a request to a cart, checking first that the cart is open for edit and
 * then that the user has an override authority. The cart is threaded through a fold, so each
 * override sees the cart produced by the one before it. Each failure maps to one fixed error
 * value, so the cause is not passed on.
 */
package net.elrozo.domain.cart.commands.saleoverrides

import com.dorlelia.pos.salesv2.carts.persistence.SaleOverridesProvider
import net.elrozo.domain.covaresult.flatMap

import unnamed.ApplyOverrideToCartCommand
import unnamed.ApplySaleOverridesForUserRequest
import unnamed.Cart
import net.elrozo.domain.covaresult.ErrorResult
import unnamed.OverrideList
import net.elrozo.domain.covaresult.Result2
import unnamed.SaleStatus
import net.elrozo.domain.covaresult.SuccessResult
import unnamed.UserAuthorization

suspend fun handleApplySaleOverridesForUserCommand(
    cart: Cart,
    request: ApplySaleOverridesForUserRequest,
    overrides: OverrideList,
    authorization: UserAuthorization
): Result2<Cart, ApplySaleOverridesForUserError> {
    // only open carts accept overrides
    if(cart.cartStatus !is SaleStatus.OpenForEdit) return ErrorResult(ApplySaleOverridesForUserError.CartNotOpen)
    // look up the user's override authority
    val authority = (overrides as SaleOverridesProvider).getOverrideAuthority(request.userId)
        ?: return ErrorResult(ApplySaleOverridesForUserError.AuthorityNotFound)
    // apply each override in turn, stopping at the first failure
    val result = request.saleOverrides.fold<ApplyOverrideToCartCommand, Result2<Cart, ApplySaleOverridesForUserError>>(
        SuccessResult(cart)
    ){
        // With overrides [A, B, C], if B fails then C is never tried and A's changes are dropped.
        // An empty list returns the original cart as a success.
        current, saleOverride ->
        current.flatMap {
            currentCart ->
            applyOverrideToCartCommand(currentCart, saleOverride, authorization, authority)
        }
    }
    // Any inner error becomes OverrideNotApplied, and its detail is discarded.
    return when(result){
        is SuccessResult -> SuccessResult(result.value)
        is ErrorResult -> ErrorResult(ApplySaleOverridesForUserError.OverrideNotApplied)
    }
}
