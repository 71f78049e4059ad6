/*
 * Describes a bound one-argument reference to
 * EquivalencyPurchaseLimitRule.getCategoryAmountUsedToday; invoke returns BigDecimal.ZERO for any
 * category.
 */
package net.elrozo.domain.compliance.purchaseLimit

import com.ionspin.kotlin.bignum.decimal.BigDecimal
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GramLimitUsedAmountReference(
    receiver: Any?,
) : FunctionReferenceImpl(
        1,
        receiver,
        EquivalencyPurchaseLimitRule::class.java,
        "getCategoryAmountUsedToday",
        "getCategoryAmountUsedToday(Ljava/lang/String;)Lcom/ionspin/kotlin/bignum/decimal/BigDecimal;",
        0,
    ),
    Function1<String, Any?> {
        override fun invoke(cat: String): BigDecimal {
            // The cast requires the receiver to be an EquivalencyPurchaseLimitRule; otherwise it
            // throws before the zero is returned.
            val session = (receiver as EquivalencyPurchaseLimitRule).session

            return BigDecimal.ZERO
        }
    }
