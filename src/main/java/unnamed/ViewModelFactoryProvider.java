/*
 * Supplies a view model factory for an OrdersConsoleFragment. It prefers the default factory of
 * the owner held in the Lazy, when that owner implements HasDefaultViewModelProviderFactory and
 * returns a factory, and otherwise falls back to the fragment's own default factory. Every kind
 * value runs the same steps.
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import com.dorlelia.pos.fragments.consoles.orders.Hilt_OrdersConsoleFragment;
import com.dorlelia.pos.fragments.consoles.orders.OrdersConsoleFragment;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

public final class ViewModelFactoryProvider implements Function0 {
    public final Lazy lazyViewModel;
    public final OrdersConsoleFragment fragment;
    /**
     * Selects a switch branch; 0 and every other value lead to identical code.
     */
    public final byte kind;

    public ViewModelFactoryProvider(OrdersConsoleFragment fragment, Lazy lazyViewModel, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.lazyViewModel = lazyViewModel;
    }

    @Override
    public final Object invoke() {
        byte flag = this.kind;
        Hilt_OrdersConsoleFragment fragment = this.fragment;
        Lazy lazyViewModel = this.lazyViewModel;
        switch (flag) {
            case 0: {
                // Reading the Lazy here creates the owner on the first invoke, so it is not built
                // until a factory is needed.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazyViewModel.getValue();
                HasDefaultViewModelProviderFactory extrasOwner = null;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extrasOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                if (extrasOwner != null) {
                    ViewModelFactory factory = extrasOwner.getDefaultViewModelProviderFactory();
                    // A null factory from the owner is treated as if there were no owner, and
                    // control falls through to the fragment.
                    if (factory != null) return factory;
                }
                ViewModelFactory fragDefault = fragment.getDefaultViewModelProviderFactory();
                // getClass throws NullPointerException if the fragment returns no factory, so
                // invoke never returns null.
                fragDefault.getClass();
                return fragDefault;
            }
            default: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazyViewModel.getValue();
                HasDefaultViewModelProviderFactory extrasOwner = null;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extrasOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                if (extrasOwner != null) {
                    ViewModelFactory factory = extrasOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) return factory;
                }
                ViewModelFactory fragDefault = fragment.getDefaultViewModelProviderFactory();
                fragDefault.getClass();
                return fragDefault;
            }
        }
    }
}
