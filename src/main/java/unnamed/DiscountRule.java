package unnamed;

/**
 * The discount rule of a promotion (CheapestMatchedForDollar, EachPercentOffRule, the bundle
 * rules, ...): each kind says what it takes off and which items it matches. Reachable only through
 * the int constructor, like the other compiled sealed bases.
 */
public abstract class DiscountRule {

    public DiscountRule(int i) {
        this();
    }

    private DiscountRule() {
    }
}
