/*
 * Base fragment that builds a Hilt FragmentComponentManager lazily, wraps the fragment's context
 * with it, and fills in the security utility and host of the concrete fragment. The attach
 * callbacks wrap the context first and inject second, so the component is reachable before
 * providers are read. Both steps are guarded and do nothing after their first run. getContext,
 * onGetLayoutInflater and the default view-model factory all go through the component.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.dorlelia.pos.fragments.salesV2.ViewSaleInvoiceFragmentV2;
import com.dorlelia.pos.utilities.ISecurityUtility;
import dagger.hilt.android.components.FragmentComponent;
import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class SecurityHiltFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;
    /**
     * Volatile so that the lock-free first check in the double-checked creation sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean contextInjected = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Checked again inside the lock, so two threads that miss the outer check still create
        // only one manager.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /** The fragment's component manager (GeneratedComponentManagerHolder), made once under the same lock as generatedComponent. */
    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Context getContext() {
        // Once the fragment is detached, the superclass context is null. The cached wrapper is
        // returned only if the fix flag was reported disabled when the wrapper was built;
        // otherwise getContext returns null.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        // Set before the fields are filled, so a later attach never injects again.
        if (!this.injected) {
            this.injected = true;
            SalesServiceLocator serviceLocator = ((FragmentComponentImpl) ((FragmentComponent) generatedComponent())).singletonComponent;
            // Only valid when the concrete fragment is a ViewSaleInvoiceFragmentV2; any other
            // subclass fails with ClassCastException.
            ViewSaleInvoiceFragmentV2 viewSaleInvoiceFragmentV2 = (ViewSaleInvoiceFragmentV2) this;
            viewSaleInvoiceFragmentV2.securityUtility = serviceLocator.securityUtilityProvider.get();
            // The host value comes from consoleNavControllerProvider and is cast to
            // SecurityService, so that provider must yield one.
            viewSaleInvoiceFragmentV2.host = (SecurityService) serviceLocator.consoleNavControllerProvider.get();
        }
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            // Wraps the host context once; contextInjected keeps the fix flag that getContext
            // reads after detach.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = this.componentContext;
        // An existing wrapper must lead back to this same activity; otherwise checkArgument throws
        // IllegalArgumentException.
        Preconditions.checkArgument(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a component-wrapped context, so inflated views can reach the
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        // This overload skips the same-activity check and only wraps the context and injects.
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }
}
