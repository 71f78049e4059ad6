/*
 * Function0 that, on each invoke, resolves a lazily held owner and hands back that owner's default
 * ViewModel creation extras.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelExtrasProvider3 implements Function0 {

    /**
     * Resolved only inside invoke, so building this provider does not force the owner's Lazy to
     * initialize.
     */
    public final Lazy owner;

    public ViewModelExtrasProvider3(Lazy lazy2) {
        this.owner = lazy2;
    }

    /**
     * Returns empty extras when the resolved owner is not a HasDefaultViewModelProviderFactory, which includes null.
     */
    @Override
    public final Object invoke() {
        Object value = this.owner.getValue();
        HasDefaultViewModelProviderFactory extrasOwner = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
        if (extrasOwner != null) {
            return extrasOwner.getDefaultViewModelCreationExtras();
        }
        return CreationExtras.Empty.INSTANCE;
    }
}
