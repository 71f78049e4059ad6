package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dorlelia.pos.fragments.nav.ProductLibraryNav;

import net.elrozo.refunds.RefundScreenComponents;

import kotlin.Unit;

/*
 * ComposeLambdaWrapper's kinds that nothing builds: `grep -rn 'ComposeLambdaWrapper(' src/main/java` shows kinds
 * 4 to 8 only (LazyListItemProvider2, OrderDisplayUtils). Kind 0 (with its constructor) is the invoice search screen's
 * restart over ComposeFunctionUtils.InvoiceSearchContent, which exists nowhere (the screen is
 * InvoiceSearchContentKt.InvoiceSearchContent, restarted by ScreenContentLambda3); kinds 1 and 2 are second copies of
 * SingleArgRestarter's restarts of RefundScreenComponents.showLoyaltyRewardRow/showCustomerView; kind 9 calls
 * ProductLibraryNav.renderContent, which exists nowhere. Moved here whole and unchanged from ComposeLambdaWrapper.java;
 * this file stays out of the build.
 */
final class ComposeLambdaWrapperUnbuiltCases {
    public final byte kind;
    public final int changed;
    public final Object target;

    /**
     * This constructor always sets kind 0 and ignores its last int.
     */
    public ComposeLambdaWrapperUnbuiltCases(int changed, InvoiceSearchViewModel invoiceSearchViewModel, int i) {
        this.kind = (byte) 0;
        this.changed = changed;
        this.target = invoiceSearchViewModel;
    }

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
            case 9:
                // Kind 9 passes changed and changedArg through unmodified and returns that call's
                // result instead of Unit.
                return ProductLibraryNav.renderContent((ProductLibraryNav) target, i, (Composer) composerArg, (Integer) changedArg);
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
