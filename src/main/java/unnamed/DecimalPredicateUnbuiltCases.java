// Unbuilt cases moved whole and unchanged out of DecimalPredicate: kinds 0-2 (a component entry bounded by the rounded
// value, through InvoiceUtils.toRounded). Nothing in the tree constructs these kinds (MinimumCandidateSelector builds 3 and 4).
// Out of the build.
package unnamed;

import com.ionspin.kotlin.bignum.decimal.RoundingMode;
import kotlin.Triple;
import kotlin.jvm.functions.Function1;

final class DecimalPredicateUnbuiltCases {
    static final class DecimalPredicate {
    public final com.ionspin.kotlin.bignum.decimal.BigDecimal bound = null;
    public final byte kind = 0;

    public final Object invoke(Object obj) {
        byte booleanValue = this.kind;
        com.ionspin.kotlin.bignum.decimal.BigDecimal bound = this.bound;
        switch (booleanValue) {
            case 0: {
                ComponentEntry entry = (ComponentEntry) obj;
                return ComponentEntry.withBound(entry, InvoiceUtils.toRounded(bound));
            }
            case 1: {
                ComponentEntry entry = (ComponentEntry) obj;
                return ComponentEntry.withBound(entry, InvoiceUtils.toRounded(bound));
            }
            case 2: {
                ComponentEntry c = (ComponentEntry) obj;
                return ComponentEntry.withBound(c, InvoiceUtils.toRounded(bound));
            }
        }
        return null;
    }
    }
}
