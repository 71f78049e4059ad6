/*
 * Supplies a ViewModelProvider.Factory for the payment selection fragment when invoked as a Kotlin
 * Function0. Each call resolves the lazy owner and uses that owner's default factory if the owner
 * provides a non-null one. Otherwise it falls back to the fragment's own default factory. Both
 * switch branches run the same lookup, so the stored byte does not change the result.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import com.dorlelia.pos.checkout.paymentselection.PaymentSelectionFragment;
import kotlin.Lazy;

public final class DefaultViewModelFactoryProvider implements kotlin.jvm.functions.Function0 {
    /**
     * Only 0 has its own case; every other value reaches the default branch, which does the same
     * work.
     */
    public final byte classId;
    public final PaymentSelectionFragment fragment;
    /**
     * Read with getValue on every invoke, so the owner is resolved the first time a factory is
     * requested.
     */
    public final Lazy lazyOwner;

    public DefaultViewModelFactoryProvider(PaymentSelectionFragment fragment, Lazy lazy, byte b) {
        this.classId = b;
        this.fragment = fragment;
        this.lazyOwner = lazy;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0: {
                // Getting the value resolves the lazy owner. Its factory is used when the owner is
                // an HasDefaultViewModelProviderFactory with a non-null factory; otherwise the fragment's own default
                // factory is used.
                Object owner = this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory extrasOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory result = extrasOwner != null ? extrasOwner.getDefaultViewModelProviderFactory() : null;
                if (result != null) {
                    return result;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            // Same fallback order as case 0: the owner's non-null default factory first, then the
            // fragment's.
            default: {
                Object owner2 = this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory extrasOwner2 = owner2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner2 : null;
                ViewModelProvider.Factory result2 = extrasOwner2 != null ? extrasOwner2.getDefaultViewModelProviderFactory() : null;
                if (result2 != null) {
                    return result2;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory2 = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory2;
            }
        }
    }
}
