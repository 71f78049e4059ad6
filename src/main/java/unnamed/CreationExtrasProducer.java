package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * The creation-extras producer of a Java screen's view-model lazy (ViewSaleInvoiceFragmentV2), as
 * LazyCreationExtrasProvider: the owner's default creation extras, or none (Empty) when the owner
 * has no default factory.
 */
public final class CreationExtrasProducer implements Function0<CreationExtras> {
    public final Lazy owner;

    public CreationExtrasProducer(Lazy owner) {
        this.owner = owner;
    }

    @Override
    public CreationExtras invoke() {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras();
        }
        return CreationExtras.Empty.INSTANCE;
    }
}
