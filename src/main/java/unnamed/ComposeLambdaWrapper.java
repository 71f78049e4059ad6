package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import net.elrozo.domain.order.models.HoldStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One callback serves several screens, selected by kind. target must match the type cast for that
 * kind; the lazy list and grid kinds (3, 4 and the default) are the library's, in
 * ComposeLambdaWrapperLibraryCases.
 */
public final class ComposeLambdaWrapper implements Function2 {
    public final byte kind;
    public final int changed;
    public final Object target;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Object target = this.target;
        int i = this.changed;
        switch (kind) {
            case 5:
                OrderDisplayUtils.HoldStatusRow((HoldStatus) target, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 6:
                OrderDisplayUtils.TaxRow((TaxLine) target, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 7:
                OrderDisplayUtils.NamedDiscountRow((NamedItem) target, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 8:
                OrderDisplayUtils.LoyaltyRewardRow((CovaLineAppliedLoyaltyTotal) target, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            default:
                // The other kinds (the lazy list and grid item contents) are in ComposeLambdaWrapperLibraryCases;
                // kinds 0, 1, 2 and 9, built nowhere, in ComposeLambdaWrapperUnbuiltCases.
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    public ComposeLambdaWrapper(Object target, int changed, byte kind) {
        this.kind = kind;
        this.target = target;
        this.changed = changed;
    }
}
