/*
 * Function0 that yields the CreationExtras used to create ViewModels for a lazily supplied
 * ViewModelStoreOwner. The owner's own default extras are used when it offers them.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class DefaultExtrasProvider implements Function0 {
    /**
     * Reading this lazy in invoke forces it, so the owner must be obtainable whenever invoke runs,
     * not when this object is built.
     */
    public final Lazy ownerState;

    public DefaultExtrasProvider(Lazy owner) {
        this.ownerState = owner;
    }

    @Override
    public final Object invoke() {
        // The owner is resolved on every invoke. Owners that are not a HasDefaultViewModelProviderFactory get the Empty
        // extras rather than null.
        ViewModelStoreOwner owner = (ViewModelStoreOwner)this.ownerState.getValue();
        HasDefaultViewModelProviderFactory extrasOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)owner : null;
        Object extras;
        if (extrasOwner != null) {
            // The extras come from the owner each time and are not cached here.
            extras = extrasOwner.getDefaultViewModelCreationExtras();
        } else {
            extras = CreationExtras.Empty.INSTANCE;
        }

        return extras;
    }
}
