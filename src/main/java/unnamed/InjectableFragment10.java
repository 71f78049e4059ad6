package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorlelia.pos.salesv2.carts.saleoverrides.SaleOverridesFragment;

public abstract class InjectableFragment10 extends FragmentBase implements GeneratedComponentHolder {

    public volatile ComponentManager componentManager;
    public final Object componentLock;
    public boolean fragmentInjected;
    public boolean contextInjected;
    public HiltContextWrapper componentContext;

    public InjectableFragment10() {
        componentLock = new Object();
        fragmentInjected = false;
        contextInjected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets callers skip the lock once the manager
        // exists, and only one is ever created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach there is no context unless contextInjected was set.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureContextInitialized();
        return componentContext;
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return mr2.a(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextInitialized() {
        if (componentContext == null) {
            componentContext = new HiltContextWrapper(super.getContext(), this);
            // contextInjected comes from FragmentFlags.isGetContextFixDisabled for the base
            // context.
            contextInjected = FragmentFlags.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper hiltContextWrapper = componentContext;
        // Re-attaching is allowed only to the same activity the existing wrapper was created for.
        Preconditions3.checkState(hiltContextWrapper == null || ComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextInitialized();
        // Both onAttach overloads share this flag, so injection runs once per instance.
        if (fragmentInjected) {
            return;
        }
        fragmentInjected = true;
        SaleOverridesFragmentInjector saleOverrideFragmentGeneratedInjector = (SaleOverridesFragmentInjector) generatedComponent();
        SaleOverridesFragment saleOverrideFragment = (SaleOverridesFragment) this;
        saleOverrideFragmentGeneratedInjector.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see the wrapper context, not the plain one.
        return layoutInflater.cloneInContext(new HiltContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextInitialized();
        if (fragmentInjected) {
            return;
        }
        fragmentInjected = true;
        SaleOverridesFragmentInjector saleOverrideFragmentGeneratedInjector = (SaleOverridesFragmentInjector) generatedComponent();
        SaleOverridesFragment saleOverridesFragment = (SaleOverridesFragment) this;
        saleOverrideFragmentGeneratedInjector.getClass();
    }
}
