package unnamed;

import androidx.paging.compose.LazyPagingItems;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * The invoice search list's content block (the paging items and the view model), or, built with a
 * callback and a kind (the order screens' click and cancel actions, kinds 8, 9, 25 and 29), a
 * click action that calls the callback.
 */
public final class ActionLambda implements Function0 {
    public final LazyPagingItems repository;
    public final InvoiceSearchViewModel callback;
    public final Object target;
    public final byte kind;

    public ActionLambda(LazyPagingItems pagingItemsHolder, InvoiceSearchViewModel invoiceSearchViewModel) {
        this.repository = pagingItemsHolder;
        this.callback = invoiceSearchViewModel;
        this.target = null;
        this.kind = -1;
    }

    public ActionLambda(Object target, byte kind) {
        this.repository = null;
        this.callback = null;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ((Function0) this.target).invoke();
        return Unit.INSTANCE;
    }
}
