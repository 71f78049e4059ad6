/*
 * Suspending invoke operator returns an empty string; call it from a coroutine.
 */
package net.elrozo.domain.cart.persistence

class ProductLabelDispensaryDataEmptyLambda15 {
    public suspend operator fun invoke(): String = ""
}
