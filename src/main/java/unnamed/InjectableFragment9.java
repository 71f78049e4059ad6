/*
 * Base dialog fragment that wires Hilt injection: a lazily built FragmentComponentManager supplies
 * both the generated component and a context wrapper. On attach, the component context is prepared
 * first. The component is then cast to DiscountDialogInjector and this fragment to
 * InvoiceDiscountCalculatorDialog, once per instance as guarded by the injected flag. getContext
 * and onGetLayoutInflater hand out wrapped contexts, so views and view models see the fragment's
 * component.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorlelia.pos.salesv2.carts.dialogs.lineDiscountCalculator.InvoiceDiscountCalculatorDialog;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import android.content.ContextWrapper;

public abstract class InjectableFragment9 extends DialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked null check in the double-checked creation sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Set on first attach so injection runs once, even if both onAttach overloads are called.
     */
    public boolean injected = false;

    @Override
    public final FragmentComponentManager componentManager() {
        // Same double-checked creation as generatedComponent; both paths lock on
        // componentManagerLock.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The field is volatile and is checked again under the lock, so
        // racing threads create only one FragmentComponentManager.
        if (this.componentManager == null) {
            Object lock;
            lock = this.componentManagerLock;

            synchronized (lock) {

                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }

            }
        }

        return this.componentManager.generatedComponent();
    }

    /**
     * Read from FragmentGetContextFix when the component context is first built. While it is
     * false, getContext returns null once the fragment has no base context.
     */
    public boolean disableGetContextFix = false;

    public ContextWrapper componentContext;

    @Override
    public final Context getContext() {
        // Detached with the fix active: returns null instead of a wrapper around the earlier
        // context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }

        initializeComponentContext();

        return this.componentContext;
    }


    public final void initializeComponentContext() {
        // Built only once; later attaches reuse the same wrapper, and the activity check in
        // onAttach relies on that.
        if (this.componentContext == null) {
            Context contextApplication = super.getContext();

            this.componentContext = FragmentComponentManager.createContextWrapper(contextApplication, this);

            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    @Override
    public final void onAttach(Activity paramActivity) {
        super.onAttach(paramActivity);

        ContextWrapper contextWrapper = this.componentContext;
        // Rejects re-attachment to a different activity, since the cached wrapper would still
        // point at the first one.
        Preconditions.checkArgument((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == paramActivity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");


        initializeComponentContext();

        if (!this.injected) {
            this.injected = true;

            DiscountDialogInjector injector = (DiscountDialogInjector) generatedComponent();
            // Throws ClassCastException unless the concrete subclass is
            // InvoiceDiscountCalculatorDialog; getClass below only null-checks the injector.
            InvoiceDiscountCalculatorDialog dialog = (InvoiceDiscountCalculatorDialog) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle paramBundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(paramBundle);

        // Each call wraps the inflater in a new ContextWrapper instead of reusing
        // componentContext.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }



    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's fragment factory, so view models created here can
        // be injected.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context paramContext) {
        // Unlike the Activity overload, this path does not check that the context matches an
        // earlier attach.
        super.onAttach(paramContext);

        initializeComponentContext();

        if (!this.injected) {
            this.injected = true;

            DiscountDialogInjector injector = (DiscountDialogInjector) generatedComponent();
            InvoiceDiscountCalculatorDialog dialog = (InvoiceDiscountCalculatorDialog) this;
            injector.getClass();
        }
    }
}
