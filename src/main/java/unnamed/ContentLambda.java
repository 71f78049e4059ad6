package unnamed;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;
import java.util.ListIterator;

import kotlin.uuid.Uuid;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.LazyItemScope;

import net.elrozo.refunds.RefundScreenComponents;

/**
 * One class serves three composable bodies, chosen by kind, which only the constructors set. The
 * same fields hold different types per kind, so each case casts them back to what its own
 * constructor stored.
 */
public final class ContentLambda implements Function4 {

    public final byte kind;
    public final Object items;
    public final Object selection;
    public final Object callback;
    public final Object state;
    public final Object onSelect;

    /**
     * Kind 2: items holds the transition, selection the target entry, callback the state holder,
     * state the predictive-back flag and onSelect the visible entries.
     */
    public ContentLambda(androidx.compose.animation.core.g transition, b57 targetEntry, ck9 stateHolder, w37 inPredictiveBack, pka visibleEntries) {
        this.kind = (byte) 2;
        this.items = transition;
        this.selection = targetEntry;
        this.callback = stateHolder;
        this.state = inPredictiveBack;
        this.onSelect = visibleEntries;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0: {
                LazyItemScope itemScope = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty;
                // When the caller's bits 6 or 48 are zero, the composer is asked about itemScope
                // or index, and the answer is stored as 4 or 2 (32 or 16).
                if ((changed & 6) == 0) {
                    dirty = changed | (((ComposerImpl) composer).changed(itemScope) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                // 147 masks bits 1, 2, 16 and 128. Example: dirty 146 gives false, while 147 or
                // 130 gives true.
                boolean shouldCompose = (dirty & 147) != 146;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, dirty & 1)) {
                    boolean composerMarker = ComposerKt.isTraceInProgress();
                    // List.get throws IndexOutOfBoundsException for an index outside items.
                    AlpineIqDiscount discount = (AlpineIqDiscount) ((List) this.items).get(index);
                    composerImpl.startReplaceGroup(-1052517143);
                    LoyaltyDialogs.DiscountRewardDetails((Uuid) this.callback, (DollarValue) this.state, (List) this.selection, discount, (Function2) this.onSelect, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LazyItemScope itemScope = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (((ComposerImpl) composer).changed(itemScope) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                boolean shouldCompose = (dirty & 147) != 146;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, dirty & 1)) {
                    boolean composerMarker = ComposerKt.isTraceInProgress();
                    OriginalPayment payment = (OriginalPayment) ((List) this.items).get(index);
                    composerImpl.startReplaceGroup(1182110993);
                    Function1 function1 = (Function1) this.callback;
                    List list = (List) this.selection;
                    RefundCalculation calculation = (RefundCalculation) this.state;
                    // A null calculation passes null as the cash in excess instead of failing.
                    DollarValue cashInExcess = null;
                    if (calculation != null) {
                        cashInExcess = calculation.cashInExcess;
                    }
                    RefundScreenComponents.showPaymentAmountRow(payment, function1, DecimalConverter.convert(LazyListUtils.amountFor(list, cashInExcess, payment)), (Function1) this.onSelect, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                vq contentScope = (vq) obj;
                b57 entry = (b57) obj2;
                Composer composer = (Composer) obj3;
                ((Number) obj4).intValue();
                boolean composerMarker = ComposerKt.isTraceInProgress();
                androidx.compose.animation.core.g transition = (androidx.compose.animation.core.g) this.items;
                // Outside predictive back and before the transition reaches the target entry, the
                // entry is looked up again in the visible entries. The search runs from the end,
                // so the last equal element wins; no match leaves entry null and nothing is drawn.
                boolean atTarget = kotlin.jvm.internal.Intrinsics.areEqual(transition.c_3.getValue(), (b57) this.selection);
                if (!((Boolean) ((w37) this.state).getValue()) && !atTarget) {
                    List entries = (List) ((pka) this.onSelect).getValue();
                    ListIterator rit = entries.listIterator(entries.size());
                    Object found = null;
                    while (rit.hasPrevious()) {
                        Object element = rit.previous();
                        if (kotlin.jvm.internal.Intrinsics.areEqual(entry, (b57) element)) {
                            found = element;
                            break;
                        }
                    }
                    entry = (b57) found;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (entry == null) {
                    composerImpl.f0(105930796);
                } else {
                    composerImpl.f0(-1520603531);
                    gc2.m(entry, (bk9) this.callback, fj2.P(-1263531443, new gk0(entry, contentScope, (byte) 6), composerImpl), composerImpl, 384);
                }
                composerImpl.s(false);
                return ypb.a;
            }
        }
    }

    /**
     * Kind 1: payment rows, with the amount worked out from selection and the calculation's cash
     * in excess.
     */
    public ContentLambda(List items, Function1 callback, List selection, RefundCalculation state, Function1 onSelect) {
        this.kind = (byte) 1;
        this.items = items;
        this.callback = callback;
        this.selection = selection;
        this.state = state;
        this.onSelect = onSelect;
    }

    /**
     * Kind 0 takes state before selection, unlike kind 1, so match arguments by type.
     */
    public ContentLambda(List items, Uuid callback, DollarValue state, List selection, Function2 onSelect) {
        this.kind = (byte) 0;
        this.items = items;
        this.callback = callback;
        this.state = state;
        this.selection = selection;
        this.onSelect = onSelect;
    }
}
