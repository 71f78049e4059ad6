package unnamed;

import androidx.paging.compose.LazyPagingItems;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;

public final class ActionLambda implements u74 {
    public final LazyPagingItems repository;
    public final InvoiceSearchViewModel callback;

    public ActionLambda(LazyPagingItems pagingItemsHolder, InvoiceSearchViewModel invoiceSearchViewModel) {
        this.repository = pagingItemsHolder;
        this.callback = invoiceSearchViewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        ComposeScope2 scope = (ComposeScope2) p1;
        ((Integer) p2).getClass();
        Composer composer = (Composer) p3;
        int i = (Integer) p4;
        scope.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // p2 is only null-checked. When (i & 129) == 128 and W returns false, Z runs in place of
        // the body.
        if (composerImpl.shouldExecute((i & 129) != 128, i & 1)) {
            fi7 defaults = ColorDefaults.a;
            ComposeFunctionUtils.t(this.repository.getItemCount(), this.callback, composerImpl, 64);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
