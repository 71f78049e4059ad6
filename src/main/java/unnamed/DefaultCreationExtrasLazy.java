package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

public final class DefaultCreationExtrasLazy implements Producer {
    public final kotlin.Lazy ownerLazy;

    public DefaultCreationExtrasLazy(kotlin.Lazy ownerLazy) {
        this.ownerLazy = ownerLazy;
    }

    /**
     * An owner that is not an HasDefaultViewModelProviderFactory gets the shared empty extras instead of its own
     * defaults.
     */
    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
        HasDefaultViewModelProviderFactory extrasOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            extrasOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            extrasOwner = null;
        }
        if (extrasOwner != null) {
            return extrasOwner.getDefaultViewModelCreationExtras();
        }
        return EmptyCreationExtras.DEFAULT.extras;
    }

}
