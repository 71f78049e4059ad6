/*
 * Gives the checkout console fragment Hilt dependency injection. On attach it wraps the host
 * context in a component context and then injects the fragment's dependencies once from the
 * singleton service locator. getContext and the layout inflater both hand out the wrapped context.
 * The component manager is created lazily and shared.
 */
package com.dorlelia.pos.checkout;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorlelia.pos.fragments.consoles.POSConsoleBase;

import dagger.hilt.android.components.FragmentComponent;
import unnamed.FragmentComponentImpl;
import unnamed.SalesServiceLocator;
import unnamed.SecurityService;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_CheckoutConsoleFragment extends POSConsoleBase implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    /**
     * Volatile so the double-checked locking in componentManager publishes a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Read from the base context on the first initialization; it decides what getContext does
     * while the fragment is detached.
     */
    private boolean disableGetContextFix = false;
    private final Object componentManagerLock = new Object();
    /**
     * Makes inject run once, although both onAttach overloads call it.
     */
    private boolean injected = false;

    private void initializeComponentContext() {
        // The wrapper is built only once; later calls keep the first one.
        if (this.componentContext == null) {
            Context contextProvider = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(contextProvider, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked locking: at most one FragmentComponentManager is created, even under concurrent
     * calls.
     */
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            Object obj = this.componentManagerLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Detached with the fix enabled, this returns null; with the fix disabled it falls through
        // and uses the component context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.initializeComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models get Hilt's factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            this.injected = true;

            // The generated component is assumed to be a FragmentComponentImpl, and this object a
            // CheckoutConsoleFragment; any other type throws ClassCastException.
            FragmentComponentImpl applicationComponent = (FragmentComponentImpl) ((FragmentComponent)this.generatedComponent());
            CheckoutConsoleFragment fragment = (CheckoutConsoleFragment)this;
            SalesServiceLocator serviceLocator = applicationComponent.singletonComponent;

            fragment.iTransitionToOpenForEdit = serviceLocator.createCartLookup();
            fragment.consoleNavController = (com.dorlelia.pos.components.ConsoleNavController) serviceLocator.securityServiceProvider.get();
            fragment.iProductCache = serviceLocator.createRoomProductCache();
            fragment.iCancelCurrentOrderEdit = serviceLocator.createOrderStore();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContext = this.componentContext;
        // Rejects reattaching to a different activity; a retained fragment would otherwise keep a
        // context from a destroyed activity.
        Preconditions.checkState(fragmentContext == null || FragmentComponentManager.findActivity(fragmentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater ogli = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater see the component-wrapped context.
        return ogli.cloneInContext(FragmentComponentManager.createContextWrapper(ogli, this));
    }

    public GeneratedComponentManager<?> getComponentManager(){
        return componentManager();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
}
