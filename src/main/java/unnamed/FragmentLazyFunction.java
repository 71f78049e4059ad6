/*
 * Chooses the view-model factory only when invoked: it resolves the store owner then, uses that
 * owner's default factory if it has one, and otherwise falls back to the fragment's default
 * factory.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * The factory producer of a Java screen's view-model lazy (ViewSaleInvoiceFragmentV2, kind 2), as
 * ViewModelFactoryLambda's factory cases: the owner's default factory, or else the fragment's own.
 */
public final class FragmentLazyFunction implements Function0<ViewModelProvider.Factory> {
    public final Fragment fragment;
    public final Lazy owner;
    public final byte kind;

    public FragmentLazyFunction(Fragment fragment, Lazy owner, byte kind) {
        this.fragment = fragment;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public ViewModelProvider.Factory invoke() {
        // Forces the lazy owner; the cast throws ClassCastException if the lazy yields something
        // that is not a ViewModelStoreOwner.
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
        // An owner without a default factory, or one that returns null, falls through to the
        // fragment's factory.
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            ViewModelProvider.Factory factory = ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelProviderFactory();
            if (factory != null) {
                return factory;
            }
        }
        return fragment.getDefaultViewModelProviderFactory();
    }
}
