package unnamed

/**
 * The cart calculation that honours the sale overrides a user's authority grants (claimed by frag, s7: domain left it open).
 * The checkout's calculated cart prices a cart through it under the current override authority (CalculatedCart.createCalculatedCart,
 * which then keeps the grants the calculation returned), the sale-override command hands it on when it applies a user's overrides
 * (ApplySaleOverridesForUserKt, ApplySaleOverridesHandler), and the orders console is injected with it for that command
 * (OrdersConsoleFragment's iCalculateSaleOverrides). The cart module builds it (DefaultCallbackFunction: createUserAuthorization()).
 */
interface UserAuthorization {
    /**
     * The cart priced under [authority] (null: no signed-in override user), its sale-override grants the ones the authority allows.
     * [pricingContext] is the checkout's CartPricingContext, a class that exists nowhere yet; typed loosely until it does.
     */
    suspend fun calculate(
        cart: Cart,
        authority: OverrideAuthority?,
        pricingContext: Any?,
        recalculateTaxes: Boolean,
        lineLimit: Int,
        pageSize: Int,
        recalculatePromos: Boolean,
        includeClosed: Boolean,
    ): Cart
}
