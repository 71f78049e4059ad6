/*
 * Describes a bound one-argument reference to CategoryPurchaseLimitRule.getCategoryAmountUsed,
 * giving its name and JVM signature: it takes a String and returns a BigDecimal.
 */
package net.elrozo.domain.compliance.purchaseLimit

import com.ionspin.kotlin.bignum.decimal.BigDecimal
import kotlin.jvm.internal.FunctionReferenceImpl

internal class CategoryGaugeUsedAmountReference(
    receiver: Any?,
) : FunctionReferenceImpl(
        1,
        receiver,
        CategoryPurchaseLimitRule::class.java,
        "getCategoryAmountUsed",
        "getCategoryAmountUsed(Ljava/lang/String;)Lcom/ionspin/kotlin/bignum/decimal/BigDecimal;",
        0,
    ),
    Function1<String, Any?> {
        /**
         * Every category yields BigDecimal.ZERO; the receiver is not consulted.
         */
        override fun invoke(cat: String): BigDecimal = BigDecimal.ZERO
    }
