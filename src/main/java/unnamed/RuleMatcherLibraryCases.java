// Library members moved whole and unchanged out of RuleMatcher: a key-set matcher over a rule set or a list (its
// fields, constructors, matches(rf1) and matchesSequence(ComposeScope): rf1, RuleSet and ComposeScope are shrunk
// library names that exist nowhere, and no line of the tree constructs a RuleMatcher). The app's static promotion-rule
// reads (rulesFor, isPerItemRule, matches, matchesItem) stay in RuleMatcher. This file stays out of the build.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.datetime.LocalDate;

public final class RuleMatcherLibraryCases {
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
}
