package unnamed;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerImpl;

import com.dorlelia.pos.fragments.nav.ProductLibraryNav;

import net.elrozo.domain.order.models.HoldStatus;
import net.elrozo.refunds.RefundScreenComponents;

/**
 * One callback serves several screens, selected by kind. target must match the type cast for that
 * kind, and kinds 11 and up fall to default with target as r74.
 */
public final class ComposeLambdaWrapper implements r74 {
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
                ComposeFunctionUtils.InvoiceSearchContent(i, (InvoiceSearchViewModel) target, (Composer) composerArg, ek7.D(65));
                return ypb.a;
            case 1:
                // The other kinds set the lowest bit of changed before passing it on.
                RefundScreenComponents.showLoyaltyRewardRow((AppliedDiscount) target, (Composer) composerArg, ek7.D(i | 1));
                return ypb.a;
            case 2:
                RefundScreenComponents.showCustomerView((Customer) target, (Composer) composerArg, ek7.D(i | 1));
                return ypb.a;
            case 3:
                lz5 lazyGridItemProvider = (lz5) target;
                Composer valueChecker = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                boolean z = false;
                // z is false only when the low two bits equal 2. When W returns false the item
                // content is not invoked and Z() is called instead.
                if ((intValue & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl = (ComposerImpl) valueChecker;
                if (composerImpl.shouldExecute(z, intValue & 1)) {
                    boolean colorKey = ComposerKt.isTraceInProgress();
                    // i becomes relative to the entry's start, so global index 12 in an entry
                    // starting at 10 runs local index 2.
                    ComposeEntry composeEntry = lazyGridItemProvider.b.b.b(i);
                    ((TypedKey) composeEntry.value).content.invoke(ComposeKey.INSTANCE, Integer.valueOf(i - composeEntry.startIndex), composerImpl, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return ypb.a;
            case 4:
                y16 lazyListItemProvider = (y16) target;
                Composer listValueChecker = (Composer) composerArg;
                int listFlags = ((Integer) changedArg).intValue();
                boolean listShouldCompose = false;
                if ((listFlags & 3) != 2) {
                    listShouldCompose = true;
                }
                ComposerImpl listComposer = (ComposerImpl) listValueChecker;
                if (listComposer.shouldExecute(listShouldCompose, listFlags & 1)) {
                    boolean listColorKey = ComposerKt.isTraceInProgress();
                    ComposeEntry listEntry = lazyListItemProvider.b.a.b(i);
                    ((KeyTypePair2) listEntry.value).content.invoke(lazyListItemProvider.c, Integer.valueOf(i - listEntry.startIndex), listComposer, 0);
                } else {
                    listComposer.skipToGroupEnd();
                }
                return ypb.a;
            case 5:
                OrderDisplayUtils.HoldStatusLabel((HoldStatus) target, (Composer) composerArg, ek7.D(i | 1));
                return ypb.a;
            case 6:
                OrderDisplayUtils.TaxRow((UiModelC) target, (Composer) composerArg, ek7.D(i | 1));
                return ypb.a;
            case 7:
                OrderDisplayUtils.SummaryAmountRow((NamedItem) target, (Composer) composerArg, ek7.D(i | 1));
                return ypb.a;
            case 8:
                OrderDisplayUtils.LoyaltyRewardRow((CovaLineAppliedLoyaltyTotal) target, (Composer) composerArg, ek7.D(i | 1));
                return ypb.a;
            case 9:
                // Kind 9 passes changed and changedArg through unmodified and returns that call's
                // result instead of ypb.a.
                return ProductLibraryNav.renderContent((ProductLibraryNav) target, i, (Composer) composerArg, (Integer) changedArg);
            case 10:
                SpoolersKt.EmailReceiptButton((UiModelD) target, (Composer) composerArg, ek7.D(i | 1));
                return ypb.a;
            default:
                iab.a((r74) target, (Composer) composerArg, ek7.D(i | 1));
                return ypb.a;
        }
    }

    public ComposeLambdaWrapper(Object target, int changed, byte kind) {
        this.kind = kind;
        this.target = target;
        this.changed = changed;
    }
}
