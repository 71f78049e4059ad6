package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

/*
 * ComposeLambdaWrapper's kind 10 (RULING Q): no line in the tree builds a ComposeLambdaWrapper of kind 10
 * (the constructor calls pass 0 (InvoiceSearchViewModel), 4 (LazyListItemProvider2) and 5-8 (OrderDisplayUtils)),
 * and its body calls SpoolersKt.EmailReceiptButton with a UiModelD, which exist nowhere. Moved here whole and
 * unchanged; this file stays out of the build, and kind 10 falls to the dispatch's default.
 */
final class ComposeLambdaWrapperUnbuiltCases {
    public final byte kind;
    public final int changed;
    public final Object target;

    ComposeLambdaWrapperUnbuiltCases(Object target, int changed, byte kind) {
        this.kind = kind;
        this.target = target;
        this.changed = changed;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Object target = this.target;
        int i = this.changed;
        switch (kind) {
            case 10:
                SpoolersKt.EmailReceiptButton((UiModelD) target, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
