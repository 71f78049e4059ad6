package unnamed;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Supplies view-model creation extras from the lazily resolved owner, or
 * CreationExtras.Empty.INSTANCE when the owner is not a HasDefaultViewModelProviderFactory.
 */
public final class ViewModelExtrasProvider4 implements Function0 {
    public final Lazy lazyOwner;

    public ViewModelExtrasProvider4(Lazy lazyOwner) {
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.lazyOwner.getValue();
        HasDefaultViewModelProviderFactory extrasOwnerValues;
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            extrasOwnerValues = (HasDefaultViewModelProviderFactory) storeOwner;
        } else {
            extrasOwnerValues = null;
        }
        // A null here means the owner did not implement HasDefaultViewModelProviderFactory.
        if (extrasOwnerValues != null) {
            return extrasOwnerValues.getDefaultViewModelCreationExtras();
        }
        return CreationExtras.Empty.INSTANCE;
    }
}
