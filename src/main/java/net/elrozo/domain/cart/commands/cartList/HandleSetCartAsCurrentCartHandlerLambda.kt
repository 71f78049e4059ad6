/*
 * Wraps the cart-calculation pipeline and CartRepository2 into a suspend lambda that forwards each
 * CartListLookup to handleSetCartAsCurrentCartReturn.
 */
package net.elrozo.domain.cart.commands.cartList

import net.elrozo.domain.cart.pipelines.CartCalculationPipeline as CalculateCart
import unnamed.CartRepository2

/**
 * The lambda passes the repository last, after the lookup.
 */
fun handleSetCartAsCurrentCartHandlerLambda(
    iCalculateCart: CalculateCart,
    iProvideCurrentSettings: CartRepository2
): suspend (CartListLookup) -> Any? =
    { lookup: CartListLookup ->
        handleSetCartAsCurrentCartReturn(iCalculateCart, lookup, iProvideCurrentSettings)
    }
