/*
 * Suspending invoke operator returns an empty string; call it from a coroutine.
 */
package net.elrozo.domain.cart.persistence

class ProductLabelDispensaryDataLambda3 {
    public suspend operator fun invoke(): String = ""
}
