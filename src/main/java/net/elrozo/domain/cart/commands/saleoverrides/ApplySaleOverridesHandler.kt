/*
 * Adapts the sale-override command to the CommandHandler interface. handle forwards to
 * applySaleOverrides, which calls the command function with this handler's two fields and wraps a
 * successful cart as the only element of a list.
 */
package net.elrozo.domain.cart.commands.saleoverrides

import unnamed.AdapterFactory
import unnamed.ApplySaleOverridesForUserRequest
import unnamed.Cart
import unnamed.CommandHandler
import net.elrozo.domain.covaresult.ErrorResult
import unnamed.ListWrapper
import unnamed.OverrideList
import net.elrozo.domain.covaresult.Result2
import net.elrozo.domain.covaresult.SuccessResult
import unnamed.UserAuthorization

class ApplySaleOverridesHandler(
    val cartStore: OverrideList,
    val overrideProvider: UserAuthorization
)  : CommandHandler<ApplySaleOverridesForUserRequest, List<Any?>>{
    suspend fun applySaleOverrides(cart: Cart, request: ApplySaleOverridesForUserRequest): Result2<List<Any?>, ApplySaleOverridesForUserError> {
        // cartStore is passed as the override list and overrideProvider as the user authorization.
        val result = handleApplySaleOverridesForUserCommand(cart, request, cartStore, overrideProvider)
        // Errors are returned unchanged, so callers still see CartNotOpen, AuthorityNotFound or
        // OverrideNotApplied.
        return when(result){
            is SuccessResult -> SuccessResult(AdapterFactory.listOf(ListWrapper(result.value)))
            is ErrorResult -> ErrorResult(result.error)
        }
    }

    override suspend fun handle(cart: Cart, command: ApplySaleOverridesForUserRequest): Result2<List<Any?>, ApplySaleOverridesForUserError> {
        return applySaleOverrides(cart, command)
    }
}
