/*
 * Base fragment that connects itself to Hilt: it lazily creates a component manager, wraps the
 * host context so lookups and inflated views see the component, and injects members once on
 * attach. Both onAttach overloads call initContext and then inject, and both steps are guarded so
 * that repeated calls do no extra work. inject casts this to PaymentSelectionFragment and fills
 * two of its fields from the singleton component, so it works only when the instance is that
 * class. getContext and onGetLayoutInflater both hand out wrapped contexts rather than the raw
 * one.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.dorlelia.pos.checkout.paymentselection.PaymentSelectionFragment;
import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class HiltInjectedFragment extends Fragment implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public boolean contextInjected;
    /**
     * Marked volatile so that a thread reading the field outside the lock sees a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Shared lock for the lazy creation in componentManager() and generatedComponent(); whichever
     * method runs first builds the single manager.
     */
    public final Object componentLock;
    public boolean injected;

    public HiltInjectedFragment() {
        super();
        this.contextInjected = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked: the second test inside the lock stops two threads that both saw null
        // from creating two managers.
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
        Context context = super.getContext();
        // Null is returned only when the fragment has no context and contextInjected is false; if
        // contextInjected is true, the wrapper is returned even after the base context is gone.
        if (context == null && !this.contextInjected) {
            return null;
        } else {
            this.initContext();
            return this.contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        // AndroidX's onAttach(Context) also calls the deprecated onAttach(Activity) when there is
        // a host activity, so this method can run twice per attach; the flag makes the second call
        // do nothing.
        if (!this.injected) {
            this.injected = true;
            // The component must implement the injector interface, or this cast fails.
            PaymentSelectionFragmentInjector injector = (PaymentSelectionFragmentInjector) this.generatedComponent();
            PaymentSelectionFragment fragment = (PaymentSelectionFragment) this;
            SalesServiceLocator singletonComponent = ((FragmentComponentImpl) injector).singletonComponent;
            fragment.eventHandler = singletonComponent.createRoomStore();
            fragment.dialogHandler = singletonComponent.getPaymentMethodUtilitiesProvider().get();
        }
    }

    public final void initContext() {
        // Built once; later calls keep the first wrapper even if the base context changes.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // This flag decides how getContext behaves once the base context is null.
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if the fragment is attached again to a different activity, because the existing
        // wrapper still points at the old one.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a wrapper so that views inflated for this fragment resolve
        // the Hilt context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContext();
        this.inject();
    }
}
