/*
 * Supplies the default ViewModel creation extras for an owner held in a Lazy, as a Function0 that
 * can be invoked whenever the extras are needed.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class DefaultCreationExtrasProvider2 implements Function0 {
    public final Lazy owner;

    /**
     * The lazy owner is resolved at each invoke, not at construction. Owners that are not
     * HasDefaultViewModelProviderFactory get the Empty extras.
     */
    public DefaultCreationExtrasProvider2(Lazy lazy) {
        this.owner = lazy;
    }

    @Override
    public final Object invoke() {
        // Reading the Lazy here forces the owner on the first invoke; a value that is not a
        // ViewModelStoreOwner fails this cast with ClassCastException.
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.owner.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
        return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
