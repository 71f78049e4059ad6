package unnamed;

/**
 * The discount rule of a promotion (CheapestMatchedForDollar, EachPercentOffRule, the bundle
 * rules, ...): each kind says what it takes off and which items it matches. Reachable only through
 * the int constructor, like the other compiled sealed bases.
 */
public abstract sealed class DiscountRule permits CheapestMatchedForDollar, CheapestMatchedForPercentOff, CheapestDollarOffRule,
        EachDollarOffRule, EachPercentOffRule, MatchThenCheapestOtherForDollar, MatchThenOtherDollarOffRule, MatchThenOtherPercentOffRule,
        BundleTotalDollarRule, BundleTotalDollarOffRule, BundlePercentOffRule {

    public DiscountRule(int i) {
        this();
    }

    private DiscountRule() {
    }
}
