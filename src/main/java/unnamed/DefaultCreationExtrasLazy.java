/*
 * Supplies ViewModel creation extras on demand. invoke obtains the owner from ownerLazy only when
 * it is called, then returns either that owner's default extras or the empty instance.
 */
package unnamed;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

public final class DefaultCreationExtrasLazy implements Function0 {
    /**
     * Not read in the constructor, so the owner is first obtained when invoke runs.
     */
    public final Lazy ownerLazy;

    public DefaultCreationExtrasLazy(Lazy ownerLazy) {
        this.ownerLazy = ownerLazy;
    }

    /**
     * An owner that is not a HasDefaultViewModelProviderFactory gets the shared empty extras instead of its own
     * defaults.
     */
    @Override
    public final Object invoke() {
        // The lazily produced value must be a ViewModelStoreOwner; any other type throws
        // ClassCastException here.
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
        return CreationExtras.Empty.INSTANCE;
    }

}
