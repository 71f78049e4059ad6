/*
 * Hilt base for the sale overrides dialog: it builds its component manager lazily, wraps the host
 * context in a component context, and injects once on the first attach through either onAttach
 * overload. getContext, onGetLayoutInflater and both onAttach methods share componentContext and
 * the two flags. The injection step casts this to SaleOverridesFragment, so any other subclass
 * fails on attach.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorlelia.pos.salesv2.carts.saleoverrides.SaleOverridesFragment;
import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class InjectableFragment10 extends DialogFragment implements GeneratedComponentManagerHolder {

    /**
     * Volatile, so the double-checked locking in generatedComponent sees a fully built manager
     * without taking componentLock on every call.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Set on the first attach, so a second onAttach through either overload skips injection.
     */
    public boolean fragmentInjected;
    /**
     * Set from FragmentGetContextFix once the wrapper is built; when true, getContext keeps
     * returning the wrapper even after the host context is gone.
     */
    public boolean contextInjected;
    public ContextWrapper componentContext;

    public InjectableFragment10() {
        componentLock = new Object();
        fragmentInjected = false;
        contextInjected = false;
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context, this returns null unless contextInjected is set, in which case the
        // wrapper built earlier is returned.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureContextInitialized();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextInitialized() {
        // The wrapper is built only once; later calls keep the first wrapper even if
        // super.getContext changes.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = componentContext;
        // Fails with that message if an existing wrapper belongs to a different activity than the
        // one now attaching.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextInitialized();
        if (fragmentInjected) {
            return;
        }
        fragmentInjected = true;
        SaleOverridesFragmentInjector saleOverrideFragmentGeneratedInjector = (SaleOverridesFragmentInjector) generatedComponent();
        SaleOverridesFragment saleOverrideFragment = (SaleOverridesFragment) this;
        // getClass null-checks the injector, and the cast above checks the fragment type; nothing
        // else is injected here.
        saleOverrideFragmentGeneratedInjector.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater so that views it inflates receive the component context wrapper.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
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
