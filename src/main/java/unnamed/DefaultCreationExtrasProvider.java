/*
 * Supplies view model creation extras on demand by resolving a lazily held store owner and asking
 * it for its default extras when it provides them.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class DefaultCreationExtrasProvider implements Function0 {
    public final Lazy ownerLazy;

    @Override
    public final Object invoke() {
        // The lazy value is read here rather than in the constructor, so the owner is not created
        // until extras are first requested.
        ViewModelStoreOwner value = (ViewModelStoreOwner) this.ownerLazy.getValue();
        // An owner that is not a HasDefaultViewModelProviderFactory falls back to the empty creation extras instead.
        HasDefaultViewModelProviderFactory extrasOwner = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
        return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }

    public DefaultCreationExtrasProvider(Lazy lazy2) {
        this.ownerLazy = lazy2;
    }
}
