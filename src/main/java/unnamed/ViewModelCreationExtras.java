/*
 * Supplies view-model creation extras on demand: each invoke resolves the lazily held owner and
 * returns its default creation extras when it implements HasDefaultViewModelProviderFactory,
 * otherwise the empty CreationExtras.
 */
package unnamed;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelCreationExtras implements Function0 {
    public final Lazy provider;

    public ViewModelCreationExtras(Lazy provider) {
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        // The owner is resolved on each invoke, not at construction; a value that is not a
        // ViewModelStoreOwner throws ClassCastException, and a null value yields the empty extras.
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner)this.provider.getValue();
        HasDefaultViewModelProviderFactory creationExtrasOwner;
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            creationExtrasOwner = (HasDefaultViewModelProviderFactory) storeOwner;
        } else {
            creationExtrasOwner = null;
        }

        CreationExtras extras;
        if (creationExtrasOwner != null) {
            extras = creationExtrasOwner.getDefaultViewModelCreationExtras();
        } else {
            extras = CreationExtras.Empty.INSTANCE;
        }

        return extras;
    }
}
