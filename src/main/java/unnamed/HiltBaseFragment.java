/*
 * Supplies dependency-injection plumbing to a dialog fragment. It holds a lazily built
 * FragmentComponentManager and a context wrapper, which it hands out through getContext and the
 * layout inflater, and it runs a one-time inject step from either onAttach overload. Attach first
 * makes sure the wrapper exists. Then inject pulls the payment gateway from the singleton
 * component and stores it, together with a CancelACHPayments built on it, in the ACHPaymentDialog
 * fields. The injected flag stops a second attach from injecting again.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorlelia.pos.checkout.payment.ACHPaymentDialog;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import android.content.ContextWrapper;

/**
 * Base of a Hilt-injected fragment: creates the component and injects on attach.
 */
public abstract class HiltBaseFragment extends DialogFragment implements GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;
    /**
     * volatile, so the double-checked locking in componentManager() and generatedComponent() sees
     * a fully built manager. Both methods share componentLock, so whichever runs first creates the
     * only instance.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set from the FragmentGetContextFix check when the wrapper is built. When it is true,
     * getContext keeps returning the wrapper even after the base context becomes null.
     */
    public boolean contextReady;
    public final Object componentLock;
    public boolean injected;

    public HiltBaseFragment() {
        this.contextReady = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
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
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and contextReady is false. Otherwise it
        // builds the wrapper if needed and returns it.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        this.ensureComponentContext();
        return (Context)this.componentContext;
    }

    public final void ensureComponentContext() {
        // The wrapper is built once; later calls, including a second attach, keep the first one.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns the Hilt view model factory to use.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        final ViewModelProvider.Factory viewModelFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, viewModelFactory);
    }

    /**
     * Injects the fragment when it is attached to an activity.
     */
    @Override
    public final void onAttach(final Activity hostActivity) {
        super.onAttach(hostActivity);
        final ContextWrapper componentContext = this.componentContext;
        // If a wrapper already exists, it must belong to this same activity, so a retained
        // fragment reattached to a new activity fails here.
        ControllerValidator.checkArgument(componentContext == null || FragmentComponentManager.findActivity(componentContext) == hostActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        this.inject();
    }

    /**
     * Injects the fragment when it is attached to a context.
     */
    @Override
    public final void onAttach(final Context hostContext) {
        super.onAttach(hostContext);
        this.ensureComponentContext();
        this.inject();
    }

    public final void inject() {
        if (this.injected) {
            return;
        }
        // The flag is set before any work, so a repeat call, or a call from the other onAttach
        // overload, returns at once.
        this.injected = true;
        final FragmentInjector injector = (FragmentInjector) this.generatedComponent();
        // The subclass is assumed to be ACHPaymentDialog. Any other subclass throws
        // ClassCastException here.
        final ACHPaymentDialog fragment = (ACHPaymentDialog) this;
        final SalesServiceLocator singleton = ((FragmentComponentImpl) injector).singletonComponent;
        final PaymentGateway paymentCoordinator = singleton.achPaymentGateway();
        // checkNotNullFromProvides throws if the provider returned null, before the field is
        // written.
        dagger.internal.Preconditions.checkNotNullFromProvides(paymentCoordinator);
        fragment.iGetACHPayments = paymentCoordinator;
        // Built on the same gateway instance, so both injected fields share it.
        final CancelACHPayments paymentStatusTracker = new CancelACHPayments(paymentCoordinator);
        dagger.internal.Preconditions.checkNotNullFromProvides(paymentStatusTracker);
        fragment.iCancelACHPayments = paymentStatusTracker;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        final LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater receive the component wrapper as their context
        // instead of the raw one.
        return layoutInflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(layoutInflater, this)
        );
    }
}
