package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dorlelia.pos.fragments.nav.ProductLibraryNav;

import net.elrozo.domain.order.models.HoldStatus;
import net.elrozo.refunds.RefundScreenComponents;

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

    /**
     * This constructor always sets kind 0 and ignores its last int.
     */
    public ComposeLambdaWrapper(int changed, InvoiceSearchViewModel invoiceSearchViewModel, int i) {
        this.kind = (byte) 0;
        this.changed = changed;
        this.target = invoiceSearchViewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Object target = this.target;
        int i = this.changed;
        switch (kind) {
            case 0:
                // Kind 0 passes changed as the first argument and a fixed 65, unlike the other
                // kinds.
                ComposeFunctionUtils.InvoiceSearchContent(i, (InvoiceSearchViewModel) target, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(65));
                return Unit.INSTANCE;
            case 1:
                // The other kinds set the lowest bit of changed before passing it on.
                RefundScreenComponents.showLoyaltyRewardRow((AppliedDiscount) target, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 2:
                RefundScreenComponents.showCustomerView((Customer3) target, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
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
            case 9:
                // Kind 9 passes changed and changedArg through unmodified and returns that call's
                // result instead of Unit.
                return ProductLibraryNav.renderContent((ProductLibraryNav) target, i, (Composer) composerArg, (Integer) changedArg);
            default:
                // The other kinds (the lazy list and grid item contents) are in ComposeLambdaWrapperLibraryCases.
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    public ComposeLambdaWrapper(Object target, int changed, byte kind) {
        this.kind = kind;
        this.target = target;
        this.changed = changed;
    }
}
