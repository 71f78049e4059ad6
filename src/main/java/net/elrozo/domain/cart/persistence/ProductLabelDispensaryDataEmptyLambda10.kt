/*
 * Suspending invoke operator lets obj() be called, returning an empty string.
 */
package net.elrozo.domain.cart.persistence

class ProductLabelDispensaryDataEmptyLambda10 {
    public suspend operator fun invoke(): String = ""
}
