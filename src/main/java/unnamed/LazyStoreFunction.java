package unnamed;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * The store producer of a Java screen's view-model lazy (ViewSaleInvoiceFragmentV2, kind 10): the
 * view-model store of the owner the lazy finds, as SupplierWrapper gives it to the Kotlin screens.
 */
public final class LazyStoreFunction implements Function0<ViewModelStore> {
    public final Lazy owner;
    public final byte kind;

    public LazyStoreFunction(Lazy owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public ViewModelStore invoke() {
        return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
    }
}
