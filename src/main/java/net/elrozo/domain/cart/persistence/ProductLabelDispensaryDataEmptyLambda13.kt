/*
 * Calling an instance as obj() suspends and returns an empty string.
 */
package net.elrozo.domain.cart.persistence

class ProductLabelDispensaryDataEmptyLambda13 {
    public suspend operator fun invoke(): String = ""
}
