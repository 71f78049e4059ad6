/*
 * Describes a bound one-argument reference to EquivalencyPurchaseLimitRule.getCategoryAmountUsed
 * whose invoke reads the rule's limit rules and branches on the first rule's conversion mode; each
 * path that returns gives BigDecimal.ZERO.
 */
package net.elrozo.domain.compliance.purchaseLimit

import com.ionspin.kotlin.bignum.decimal.BigDecimal
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.ConversionMode

internal class ConvertedCategoryAmountReference(
    receiver: Any?,
) : FunctionReferenceImpl(
        1,
        receiver,
        EquivalencyPurchaseLimitRule::class.java,
        "getCategoryAmountUsed",
        "getCategoryAmountUsed(Ljava/lang/String;)Lcom/ionspin/kotlin/bignum/decimal/BigDecimal;",
        0,
    ),
    Function1<String, BigDecimal> {
        override fun invoke(cat: String): BigDecimal {
            // The receiver must be an EquivalencyPurchaseLimitRule, or this cast throws.
            val rule = receiver as EquivalencyPurchaseLimitRule
            val session = rule.session
            val rules = rule.limit.rules

            // Exact, case-sensitive comparison: only "Flower" reaches the rules, and any other
            // category returns zero at once.
            if (cat != "Flower") {
                return BigDecimal.ZERO
            }
            // Only a single equivalency rule is supported
            if (rules.size > 1) {
                TODO("rule size [${rules.size}] not implemented")
            }
            // An empty rule list makes this index throw IndexOutOfBoundsException.
            val firstRule = rules[0]
            val source = firstRule.source
            // A null conversion, or a mode other than Capped or Uncapped, takes the else branch.
            return when (firstRule.conversion?.mode) {
                is ConversionMode.Capped -> {
                    source.toString()
                    val zero = BigDecimal.ZERO
                    zero.compareTo(zero)
                    zero
                }

                is ConversionMode.Uncapped -> {
                    source.toString()
                    BigDecimal.ZERO
                }

                else -> BigDecimal.ZERO
            }
        }
    }
