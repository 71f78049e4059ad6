/*
 * Base fragment that lazily builds a Hilt fragment component and uses it to fill the dependencies
 * of a CheckoutRhsFragment. Both onAttach overloads first make sure the component-bound
 * ContextWrapper exists and then call inject. getContext and onGetLayoutInflater hand out that
 * wrapper, so lookups made through the fragment's context resolve against its component. The
 * component manager is created on the first generatedComponent call under a lock. The injected
 * flag limits field setup to one pass, even though attach can run more than once.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.dorlelia.pos.checkout.rhs.CheckoutRhsFragment;
import com.dorlelia.pos.salesv2.carts.persistence.CartMapper;
import com.dorlelia.pos.salesv2.injection.CartModule;
import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class InjectableFragment5 extends Fragment implements GeneratedComponentManagerHolder {

    /**
     * Wrapper around the host context, created once by ensureComponentContext and reused
     * afterwards. It stays null until the first attach or the first getContext call that passes
     * the null check.
     */
    public ContextWrapper componentContext;
    /**
     * Set from FragmentGetContextFix only after componentContext exists. When it is true,
     * getContext keeps returning the existing wrapper even after super.getContext() has become
     * null.
     */
    public boolean contextInitialized;
    public volatile FragmentComponentManager cachedComponent;
    public final Object componentLock;
    /**
     * Guards inject so that the CheckoutRhsFragment fields are assigned only on the first call.
     */
    public boolean injected;

    public InjectableFragment5() {
        contextInitialized = false;
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The field is volatile so another thread never sees a half-built
        // manager, and the lock ensures only one FragmentComponentManager per fragment.
        if (cachedComponent == null) {
            synchronized (componentLock) {
                if (cachedComponent == null) {
                    cachedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return cachedComponent.generatedComponent();
    }

    /**
     * Casts this to CheckoutRhsFragment and the component to CheckoutRhsFragmentInjector and
     * FragmentComponentImpl, so any other subclass or component type fails with
     * ClassCastException. All values come from the singleton component reached through
     * FragmentComponentImpl.
     */
    public final void inject() {
        if (!injected) {
            // The flag is set before any provider runs, so if a provider throws partway through,
            // later calls do not retry and the remaining fields stay unset.
            injected = true;
            CheckoutRhsFragmentInjector injector = (CheckoutRhsFragmentInjector) generatedComponent();
            CheckoutRhsFragment fragment = (CheckoutRhsFragment) this;
            SalesServiceLocator singleton = ((FragmentComponentImpl) injector).singletonComponent;
            CartSession cartSession = singleton.cartSession();
            CartModule cartModule = singleton.cartModule;
            fragment.cartSession = cartSession;
            fragment.cartMapper = new CartMapper();
            SalesRepository salesRepository = singleton.salesModule.provideSalesRepository(singleton.salesApi());
            // Throws if the module's provide method returned null, so a null repository never
            // reaches the fragment field.
            dagger.internal.Preconditions.checkNotNullFromProvides(salesRepository);
            fragment.salesRepository = salesRepository;
            fragment.cartRepository = singleton.cartRepository();
            // Each of the three interactors makes its own calls for cartDao, cartRepository,
            // storeSettings and schedulers. Whether they share instances depends on how the
            // singleton component scopes those providers.
            CartTotalsInteractor cartTotalsInteractor = cartModule.provideCartTotalsInteractor(singleton.cartDao(),
                    singleton.cartRepository(), singleton.storeSettings(), singleton.schedulers());
            dagger.internal.Preconditions.checkNotNullFromProvides(cartTotalsInteractor);
            fragment.cartTotalsInteractor = cartTotalsInteractor;
            CartItemsInteractor cartItemsInteractor = cartModule.provideCartItemsInteractor(singleton.cartDao(),
                    singleton.cartRepository(), singleton.storeSettings(), singleton.schedulers());
            dagger.internal.Preconditions.checkNotNullFromProvides(cartItemsInteractor);
            fragment.cartItemsInteractor = cartItemsInteractor;
            CartDiscountsInteractor cartDiscountsInteractor = cartModule.provideCartDiscountsInteractor(
                    singleton.cartDao(), singleton.cartRepository(), singleton.storeSettings(), singleton.schedulers());
            dagger.internal.Preconditions.checkNotNullFromProvides(cartDiscountsInteractor);
            fragment.cartDiscountsInteractor = cartDiscountsInteractor;
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment has no host context and the flag was never set. For
        // example, a detached fragment whose flag is true still returns its old wrapper. In that
        // case the wrapper must already exist, because the flag is only set after the wrapper is
        // created.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    public final void ensureComponentContext() {
        // The wrapper is built once from the first host context, which is why onAttach(Activity)
        // checks that a later attach uses the same activity.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper existingContext = componentContext;
        // Fails fast when the fragment is attached again to a different activity, because the
        // cached wrapper would still point at the old one.
        Preconditions.checkArgument(
                existingContext == null || FragmentComponentManager.findActivity(existingContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Views inflated for this fragment get a ContextWrapper bound to this fragment's component
        // rather than the plain inflater context.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a ContextWrapper bound to this fragment, not the
        // plain inflater context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so ViewModels can be created through the fragment's Hilt
        // component, falling back to the base factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // Same steps as the Activity overload but without the same-activity check. Both paths rely
        // on the injected flag to keep injection to a single pass.
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }
}
