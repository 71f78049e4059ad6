package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.datetime.LocalDate;

public final class RuleMatcher {
    public final Iterable rules;
    public final boolean includeAll;
    public final boolean excludeAny;

    public RuleMatcher(RuleSet ruleSet, boolean z, boolean z2) {
        this.rules = ruleSet;
        this.includeAll = z;
        this.excludeAny = z2;
    }

    /**
     * The flags come in reverse order here: the first boolean is excludeAny.
     */
    public RuleMatcher(ArrayList arrayList, boolean z, boolean z2) {
        this.rules = arrayList;
        this.excludeAny = z;
        this.includeAll = z2;
    }

    public boolean matches(rf1 childKey) {
        // Also casts rules to RuleSet. Only instances built from a RuleSet can take the key
        // lookup.
        return (this.includeAll && !this.excludeAny) || ((RuleSet) this.rules).keys.containsKey(childKey);
    }

    public boolean matchesSequence(ComposeScope composeScope) {
        // An empty sequence matches only when includeAll is set and excludeAny is not. Otherwise
        // only the front key is tested.
        if (composeScope.isEmpty()) {
            return this.includeAll && !this.excludeAny;
        } else {
            return matches(composeScope.getFront());
        }
    }

    /** The rules of a promotion the registry tests a product against: the promotion's own rule. */
    public static List rulesFor(PromotionLine promotion) {
        return Collections.singletonList(promotion);
    }

    /** Whether the rule is matched package by package: its product conditions test a package's dates. */
    public static boolean isPerItemRule(PromotionLine rule) {
        return PromotionRuleConditions.hasPackageCondition(rule);
    }

    /**
     * Whether the rule applies to the product (of the package packageId, null for none). The package
     * dates are counted from today by the promotion engine itself; mask is the compiled default-argument mask.
     */
    public static boolean matches(PromotionLine rule, ProductFull product, ClassificationGraph graph, String packageId, LocalDate today, int mask) {
        return PriceCalculator.appliesToProduct(rule, product, graph, packageId);
    }

    /** Whether the rule applies to the product's package itemId. */
    public static boolean matchesItem(PromotionLine rule, ProductFull product, ClassificationGraph graph, String itemId, LocalDate today) {
        return PriceCalculator.appliesToProduct(rule, product, graph, itemId);
    }
}
