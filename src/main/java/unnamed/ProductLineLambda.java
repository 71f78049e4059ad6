/*
 * The constructor stores the line item, the refundable and selected quantities, the three
 * callbacks and the changed flags in one array. invoke reads them back by position and passes them
 * on with the composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Restart block (the recompose scope's update lambda) of OrderComposablesKt.ProductLineItem: calls it again with the same arguments. */
public final class ProductLineLambda implements Function2 {
    private final Object[] values;
    /**
     * The constructor only ever sets kind 0, so any other value ends in
     * NoWhenBranchMatchedException.
     */
    private final int kind;

    /** Restarts OrderComposablesKt.ProductLineItem. */
    public ProductLineLambda(LineItem2 product, com.ionspin.kotlin.bignum.decimal.BigDecimal refundableQty, com.ionspin.kotlin.bignum.decimal.BigDecimal selectedQty, Function1 function1, Function0 function0, Function1 function12, int i) {
        this.values = new Object[]{product, refundableQty, selectedQty, function1, function0, function12, i};
        this.kind = 0;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Object[] v = values;
        switch (kind) {
            case 0:
                // The stored flags are ORed with 1, the force bit, before updateChangedFlags, so
                // the restarted call recomposes instead of skipping.
                OrderComposablesKt.ProductLineItem((LineItem2) v[0], (com.ionspin.kotlin.bignum.decimal.BigDecimal) v[1], (com.ionspin.kotlin.bignum.decimal.BigDecimal) v[2], (Function1) v[3], (Function0) v[4], (Function1) v[5], (Composer) composer, RecomposeScopeImplKt.updateChangedFlags((Integer) v[6] | 1));
                return Unit.INSTANCE;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
