/*
 * Base class for InvoiceSearchContent that connects it to a Hilt fragment component. On attach it
 * wraps the host context, then injects four services from the singleton component into the
 * subclass's fields. The component manager is created lazily and then reused. getContext, the
 * layout inflater and the default ViewModel factory all go through the wrapped context or Hilt's
 * factories, so views and ViewModels built here can reach the component. Injection runs at most
 * once per instance, whichever onAttach overload runs.
 */
package com.dorlelia.pos.fragments.content;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorlelia.pos.fragments.POSFragmentBase;

import unnamed.BarcodeController;
import unnamed.SecurityService;
import unnamed.FragmentComponentImpl;
import unnamed.InvoiceSearchContentComponent;
import unnamed.InvoiceRepository;
import unnamed.NavigationHost;
import unnamed.SalesServiceLocator;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

@SuppressWarnings("unused")
public abstract class Hilt_InvoiceSearchContent extends POSFragmentBase implements GeneratedComponentManagerHolder {
    /**
     * Once set, this wrapper is kept for the fragment's life, which is why onAttach(Activity)
     * rejects attaching to a different activity.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;

    /**
     * When true, getContext keeps returning the wrapper even after the base context has become
     * null.
     */
    private boolean disableGetContextFix = false;

    private final Object componentManagerLock = new Object();

    /**
     * Double-checked locking: the volatile field plus the lock ensure only one FragmentComponentManager is
     * created and every thread sees it fully built.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Passes on the first attach, when there is no wrapper yet, or when the existing wrapper
        // still resolves to this same activity; otherwise it throws IllegalArgumentException.
        Preconditions.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                        "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Also covers calls that arrive during super.onAttach, before onAttach itself has built
        // the wrapper.
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        // The flag stops a second onAttach from re-running injection, since both overloads can run
        // for a single attach.
        if (!injected) {
            injected = true;
            InvoiceSearchContentComponent component = (InvoiceSearchContentComponent) generatedComponent();
            InvoiceSearchContent content = (InvoiceSearchContent) this;
            SalesServiceLocator serviceLocator = ((FragmentComponentImpl) component).singletonComponent;
            content.consoleComponent = (SecurityService) serviceLocator.securityServiceProvider.get();
            content.saleSummaryProvider = serviceLocator.saleSummaryProviderProvider.get();
            content.outboxService = (InvoiceRepository) serviceLocator.outboxServiceProvider.get();
            content.barcodeController = serviceLocator.barcodeControllerProvider.get();
        }
    }

    private boolean injected = false;

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a Hilt context wrapper lets views inflated by this fragment
        // find the fragment component through their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
}
