/*
 * Base fragment that builds a Hilt component manager lazily, wraps the fragment's context with it
 * and injects fields on attach. Each onAttach overload calls ensureContext and then inject, so the
 * wrapped context exists before injection, and both the layout inflater and getContext hand out
 * that wrapper. inject assumes the concrete instance is CheckGiftCardBalanceContentV2 and fills
 * its room store and barcode controller from the singleton component.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.dorlelia.pos.checkout.giftcards.checkbalance.CheckGiftCardBalanceContentV2;
import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class InjectableFragment4 extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that a manager created under componentLock is visible to threads that read the
     * field without locking.
     */
    public volatile FragmentComponentManager componentHolder;
    public ContextWrapper componentContext;
    /**
     * Set from the Hilt flag check in ensureContext; while true, getContext keeps returning the
     * wrapper even when the base fragment reports no context.
     */
    public boolean contextAvailable = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The volatile field plus a second check under the lock ensures only one FragmentComponentManager
        // is created and other threads see it.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        // The guard limits injection to one run, even though both onAttach overloads call this
        // method.
        if (!this.injected) {
            this.injected = true;
            // The casts throw ClassCastException unless the component is a FragmentComponentImpl
            // and this object is a CheckGiftCardBalanceContentV2.
            CheckGiftCardBalanceInjector injector = (CheckGiftCardBalanceInjector) generatedComponent();
            CheckGiftCardBalanceContentV2 fragment = (CheckGiftCardBalanceContentV2) this;
            SalesServiceLocator applicationComponent = ((FragmentComponentImpl) injector).singletonComponent;
            fragment.getInvoiceByIdFlow = applicationComponent.createRoomStore();
            fragment.barcodeController = (BarcodeController) applicationComponent.barcodeControllerProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.componentContext;
        boolean z = true;
        // The state check fails only when an earlier wrapper exists and belongs to a different
        // activity; a first attach, with no wrapper yet, always passes.
        if (hiltContextWrapper != null && FragmentComponentManager.findActivity(hiltContextWrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater onto the wrapped context gives views inflated for this fragment the
        // Hilt context as well.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    // Creates the wrapped context on first use.
    public final void ensureContext() {
        // The wrapper is created once; later attaches reuse the first one, and that is the wrapper
        // the check in onAttach compares against.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
