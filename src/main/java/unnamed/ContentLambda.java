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

import android.view.ViewGroup;
import androidx.compose.runtime.State;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.paging.compose.LazyPagingItems;
import androidx.paging.compose.LazyPagingItemsKt;
import com.dorlelia.pos.fragments.invoiceSearch.InvoiceSearchContentLambda;
import com.dorlelia.pos.fragments.invoiceSearch.InvoiceSearchFragment;
import kotlinx.coroutines.flow.Flow;

/**
 * One class serves three composable bodies, chosen by kind, which only the constructors set. The
 * same fields hold different types per kind, so each case casts them back to what its own
 * constructor stored. As a compiled Kotlin lambda, each kind carries its own arity (Lambda's), which
 * Kotlin's function-type casts check: the composition casts kinds 7 and 11 to (Composer, Int) -> Any?.
 */
public final class ContentLambda extends kotlin.jvm.internal.Lambda implements Function4, kotlin.jvm.functions.Function0, kotlin.jvm.functions.Function2 {

    public final byte kind;
    public final Object items;
    public final Object selection;
    public final Object callback;
    public final Object state;
    public final Object onSelect;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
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
                    RefundScreenComponents.showPaymentAmountRow(payment, function1, DecimalConverter.toJavaBigDecimal(RefundCalculationKt.refundAmountFor(list, cashInExcess, payment)), (Function1) this.onSelect, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                // Kind 2 (navigation-compose's NavHost entry content) is in ContentLambdaLibraryCases.
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    /**
     * Kind 1: payment rows, with the amount worked out from selection and the calculation's cash
     * in excess.
     */
    public ContentLambda(List items, Function1 callback, List selection, RefundCalculation state, Function1 onSelect) {
        super(4);
        this.kind = (byte) 1;
        this.items = items;
        this.callback = callback;
        this.selection = selection;
        this.state = state;
        this.onSelect = onSelect;
    }

    /**
     * Kind 4: the selected status button's click in OrderComposablesKt.RefundItemRow, remembered once; it
     * captures nothing and does nothing (the button only marks the status already chosen).
     */
    public ContentLambda(byte kind) {
        super(0);
        this.kind = kind;
        this.items = null;
        this.selection = null;
        this.callback = null;
        this.state = null;
        this.onSelect = null;
    }

    /** The click of kind 4: nothing happens. */
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    /**
     * Kind 7: the option text of RefundComposables.paymentMethodSheet's card (the surface's content): the
     * refund payment's method name.
     */
    public ContentLambda(Payment2 payment, byte kind) {
        super(2);
        this.kind = kind;
        this.items = payment;
        this.selection = null;
        this.callback = null;
        this.state = null;
        this.onSelect = null;
    }

    /** The content of kind 7: the payment method's name as plain text, skipped when nothing changed. */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = ((Number) obj2).intValue();
        if (this.kind == 11) {
            return invoiceSearchScreen(composer, changed);
        }
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            TextComponents.text(((Payment2) this.items).getPaymentMethod().name, null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 11: InvoiceSearchFragment's compose view content (the fragment, its compose view and the
     * container it is measured against), as ViewSaleInvoiceFragmentV2's content (DispatchLambda kind 5)
     * is built: the view's default composition strategy, then the app theme around the invoice search
     * screen (InvoiceSearchContentLambda) with the view model's current invoice pages.
     */
    public ContentLambda(InvoiceSearchFragment fragment, ComposeView composeView, ViewGroup container, byte kind) {
        super(2);
        this.kind = kind;
        this.items = fragment;
        this.selection = composeView;
        this.callback = container;
        this.state = null;
        this.onSelect = null;
    }

    private Object invoiceSearchScreen(androidx.compose.runtime.Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            InvoiceSearchFragment fragment = (InvoiceSearchFragment) this.items;
            ((ComposeView) this.selection).setViewCompositionStrategy(ViewCompositionStrategy.Companion.getDefault());
            // The pager holds the paging flow clearSearch/loadInvoices hand over; a new flow gives new pages.
            State pagerState = LiveDataAdapterKt.observeAsState(fragment.getViewModel().pager, composer, 0);
            LazyPagingItems pages = LazyPagingItemsKt.collectAsLazyPagingItems((Flow) pagerState.getValue(), null, composer, 0, 1);
            TypographyTokens.wrapWithTheme(new InvoiceSearchContentLambda(fragment, pages, (ViewGroup) this.callback), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
