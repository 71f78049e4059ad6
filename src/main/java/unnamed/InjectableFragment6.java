package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorlelia.pos.components.ConsoleNavController;
import com.dorlelia.pos.fragments.CustomerIDVerificationFragment;
import com.dorlelia.pos.utilities.crm.ICustomerRepository;
import dagger.hilt.android.components.FragmentComponent;
import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class InjectableFragment6 extends FragmentBase implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so the double-checked creation below hands other threads a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Created once in ensureContext and reused after that.
     */
    public ContextWrapper hiltContext;
    /**
     * Set from FragmentGetContextFix. When true, getContext keeps returning the wrapper even after
     * the base context is gone.
     */
    public boolean contextInjected = false;
    public final Object componentLock = new Object();
    /**
     * Keeps fields from being injected twice when both onAttach overloads run.
     */
    public boolean injected = false;

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the check outside the lock skips locking once the manager
        // exists, and the check inside stops two threads from each creating one.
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
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Same lazy creation as componentManager(), so either method can be called first.
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null before attach, and after detach unless contextInjected is set, instead of
        // wrapping a null context.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureContext();
        return this.hiltContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt view models receive their dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if (!this.injected) {
            // The flag is set before any lookup, so a failure during injection is not retried.
            this.injected = true;
            FragmentComponent fragmentComponent = (FragmentComponent) generatedComponent();
            // This cast requires every subclass to be CustomerIDVerificationFragment; any other
            // subclass fails here with ClassCastException.
            CustomerIDVerificationFragment customerIdVerificationFragment = (CustomerIDVerificationFragment) this;
            SalesServiceLocator appComponentImpl = ((FragmentComponentImpl) fragmentComponent).singletonComponent;
            customerIdVerificationFragment.settingsRepository = (ConsoleNavController) appComponentImpl.consoleNavControllerProvider.get();
            customerIdVerificationFragment.customerRepository = appComponentImpl.customerRepositoryProvider.get();
            // Each of these two fields gets the result of its own createCartSyncService call.
            customerIdVerificationFragment.eventLogger = appComponentImpl.createCartSyncService();
            customerIdVerificationFragment.handleSetCustomerOnCurrentCartCommand = appComponentImpl.createCartSyncService();
        }
    }

    public final void ensureContext() {
        if (this.hiltContext == null) {
            // The wrapper is built around the context the base fragment is attached to.
            this.hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.hiltContext;
        // Fails when a retained fragment attaches to a different activity while still holding a
        // wrapper around the old one.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a wrapped context so that inflated views can reach the
        // fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        // The context wrapper is prepared before injection, in the same order as the Activity
        // overload.
        inject();
    }
}
