/*
 * Hilt base for ConfirmOrderDialog: it creates the fragment's component manager lazily, wraps the
 * base context through FragmentComponentManager, and injects the dialog's dependencies once when
 * it attaches. onAttach first checks the host, then builds the wrapped context, then injects;
 * getContext and onGetLayoutInflater hand that wrapped context to the dialog and to the views it
 * inflates. inject casts this to ConfirmOrderDialog, so the class only works as that dialog's
 * superclass.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorlelia.pos.fragments.orders.confirm.ConfirmOrderDialog;
import com.dorlelia.pos.utilities.ISecurityUtility;
import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class HiltInjectedFragment2 extends DialogFragment implements GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;
    public boolean contextReady = false;
    /**
     * Volatile so that the double-checked creation below publishes a fully built manager to other
     * threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before any field is filled, so a second inject call does nothing.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked: the unlocked test skips the lock once the manager exists, and the locked
        // retest stops two threads from each creating one.
        if (this.componentManager == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /** The holder's manager (GeneratedComponentManagerHolder), built as generatedComponent() builds it. */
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
        // Before attach there is no base context and null is returned; once contextReady is true,
        // the wrapper is still returned after the base context is gone.
        if (super.getContext() == null && !this.contextReady) {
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
        if (!this.injected) {
            this.injected = true;
            // The component is cast to the injector type and this to ConfirmOrderDialog; a
            // fragment of any other type throws ClassCastException here.
            ConfirmOrderDialogInjector injector = (ConfirmOrderDialogInjector) generatedComponent();
            ConfirmOrderDialog confirmOrderDialog = (ConfirmOrderDialog) this;
            SalesServiceLocator salesServiceLocator = ((FragmentComponentImpl) injector).singletonComponent;
            confirmOrderDialog.securityUtility = salesServiceLocator.securityUtilityProvider.get();
            CartUseCaseFactory cartUseCaseFactory = salesServiceLocator.cartUseCaseFactory;
            // Each cart use case is built from its own cartRepository() call, and
            // checkNotNullFromProvides throws if the factory returns null.
            IConfirmLineFromScan cartSource = cartUseCaseFactory.provideCartSource(salesServiceLocator.cartRepository());
            dagger.internal.Preconditions.checkNotNullFromProvides(cartSource);
            confirmOrderDialog.iConfirmLineFromScan = cartSource;
            ISkipLineConfirmations cartQuery = cartUseCaseFactory.provideCartQuery(salesServiceLocator.cartRepository());
            dagger.internal.Preconditions.checkNotNullFromProvides(cartQuery);
            confirmOrderDialog.iSkipLineConfirmations = cartQuery;
            ISkipAllConfirmations cartCommand = cartUseCaseFactory.provideCartCommand(salesServiceLocator.cartRepository());
            dagger.internal.Preconditions.checkNotNullFromProvides(cartCommand);
            confirmOrderDialog.iSkipAllConfirmations = cartCommand;
            confirmOrderDialog.barcodeController = salesServiceLocator.barcodeControllerProvider.get();
        }
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            // Runs only on the first call; contextReady is read from the base context at that
            // moment and stays fixed after it.
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = this.componentContext;
        boolean z = true;
        // A fragment re-attached to a different activity fails this check with
        // IllegalStateException; a first attach, with no wrapper yet, always passes.
        if (context != null && FragmentComponentManager.findActivity(context) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around the wrapped context so that views inflated for this dialog
        // see the component context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Both onAttach overloads run these two steps; their own guards make a second run on the
        // same attach do nothing.
        ensureComponentContext();
        inject();
    }
}
