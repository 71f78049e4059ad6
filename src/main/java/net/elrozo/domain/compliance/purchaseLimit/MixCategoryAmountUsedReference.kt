/*
 * Describes a one-argument function reference bound to a receiver, naming
 * MixPurchaseLimitRule.getCategoryAmountUsed and its JVM signature, String in and BigDecimal out.
 */
package net.elrozo.domain.compliance.purchaseLimit

import com.ionspin.kotlin.bignum.decimal.BigDecimal
import kotlin.jvm.internal.FunctionReferenceImpl

internal class MixCategoryAmountUsedReference(
    receiver: Any?,
) : FunctionReferenceImpl(
        1,
        receiver,
        MixPurchaseLimitRule::class.java,
        "getCategoryAmountUsed",
        "getCategoryAmountUsed(Ljava/lang/String;)Lcom/ionspin/kotlin/bignum/decimal/BigDecimal;",
        0,
    ),
    Function1<String, Any?> {
        /**
         * Returns BigDecimal.ZERO for every category and never reads the receiver.
         */
        override fun invoke(cat: String): BigDecimal = BigDecimal.ZERO
    }
