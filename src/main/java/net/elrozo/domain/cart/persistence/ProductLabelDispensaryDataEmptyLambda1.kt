/*
 * Suspending invoke on a UtilityBase receiver returns an empty string; callers need this class in
 * scope, as in with(obj) { base() }.
 */
package net.elrozo.domain.cart.persistence

import unnamed.UtilityBase

class ProductLabelDispensaryDataEmptyLambda1 {
    public suspend operator fun UtilityBase.invoke(): String = ""
}
