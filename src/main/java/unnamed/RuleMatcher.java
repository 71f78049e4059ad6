package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.datetime.LocalDate;

public final class RuleMatcher {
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
