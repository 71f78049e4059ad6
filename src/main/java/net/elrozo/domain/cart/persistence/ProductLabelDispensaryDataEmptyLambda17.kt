/*
 * Suspending invoke operator lets obj() be called, returning an empty string.
 */
package net.elrozo.domain.cart.persistence

class ProductLabelDispensaryDataEmptyLambda17 {
    public suspend operator fun invoke(): String = ""
}
