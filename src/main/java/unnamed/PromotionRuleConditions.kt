@file:JvmName("PromotionRuleConditions")

package unnamed

import com.ionspin.kotlin.bignum.decimal.BigDecimal

/**
 * The product-side reads of the promotions registry's check (AutoSizeHelper.hasMatchingRule,
 * RuleMatcher): a product's stock by package, and whether a promotion is matched package by
 * package (its product conditions test a package's dates, PriceCalculator's package condition).
 */

/** The product's stock by package: its availability, keyed by the package's CatalogProductId. */
val ProductFull.quantities: Map<*, *> get() = availability

/** The package id's text (the key of a product's availability). */
val CatalogProductId.id: String get() = value

/** The quantity in stock of a package. */
val Availability.amount: BigDecimal get() = quantity

/** Whether one of the promotion's product conditions is a package condition (then each package is tested on its own). */
fun hasPackageCondition(promotion: PromotionLine): Boolean = productConditionsOf(promotion.rule).any { isPackageCondition(it) }

/** A rule's product conditions (PriceCalculator.appliesToProduct tests them). */
internal fun productConditionsOf(rule: Any?): List<Any?> = when (rule) {
    is EachPercentOffRule -> listOf(rule.itemsToMatch)
    is EachDollarOffRule -> listOf(rule.itemsToMatch)
    is CheapestMatchedForDollar -> listOf(rule.itemsToMatch)
    is CheapestMatchedForPercentOff -> listOf(rule.itemsToMatch)
    is CheapestDollarOffRule -> listOf(rule.itemsToMatch)
    is MatchThenCheapestOtherForDollar -> listOf(rule.matchConditions, rule.otherItemConditions)
    is MatchThenOtherDollarOffRule -> listOf(rule.matchConditions, rule.otherItemConditions)
    is MatchThenOtherPercentOffRule -> listOf(rule.matchConditions, rule.otherItemConditions)
    is BundleTotalDollarRule -> rule.bundleItemsToMatch.filterIsInstance<BundleMatch>().map { it.condition }
    is BundleTotalDollarOffRule -> rule.bundleItemsToMatch.filterIsInstance<BundleMatch>().map { it.condition }
    is BundlePercentOffRule -> rule.bundleItemsToMatch.filterIsInstance<BundleMatch>().map { it.condition }
    else -> emptyList()
}

private fun isPackageCondition(condition: Any?): Boolean = when (condition) {
    is PackageProductCondition -> true
    is AllOfProductConditions -> condition.productConditions.any { isPackageCondition(it) }
    is AnyOfConditions -> condition.productConditions.any { isPackageCondition(it) }
    is NoneOfCondition2 -> condition.productConditions.any { isPackageCondition(it) }
    else -> false
}
