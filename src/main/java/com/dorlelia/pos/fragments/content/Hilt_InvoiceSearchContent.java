package com.dorlelia.pos.fragments.content;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorlelia.pos.fragments.POSFragmentBase;

import unnamed.BarcodeController;
import unnamed.ComponentManager;
import unnamed.ConsoleComponent;
import unnamed.FragmentComponentImpl;
import unnamed.FragmentFlags;
import unnamed.GeneratedComponentHolder;
import unnamed.HiltContextWrapper;
import unnamed.HiltPreconditions;
import unnamed.HiltViewModelFactories;
import unnamed.InvoiceSearchContentComponent;
import unnamed.OutboxService;
import unnamed.SaleSummaryProvider;
import unnamed.SalesServiceLocator;
import unnamed.ViewModelFactory;

@SuppressWarnings("unused")
public abstract class Hilt_InvoiceSearchContent extends POSFragmentBase implements GeneratedComponentHolder {
    private ContextWrapper componentContext;
    private volatile ComponentManager componentManager;

    private boolean disableGetContextFix = false;

    private final Object componentManagerLock = new Object();

    /**
     * Double-checked locking: the volatile field plus the lock ensure only one ComponentManager is
     * created and every thread sees it fully built.
     */
    @Override
    public final ComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A repeated attach is allowed only to the same activity; attaching to a different one
        // fails this check.
        HiltPreconditions.checkArgument(contextWrapper == null || ComponentManager.unwrapActivity(contextWrapper) == activity,
                        "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        // The wrapper is set up before injection, and both onAttach overloads run the same two
        // steps in this order.
        initializeComponentContext();
        inject();
    }

    /**
     * Runs once; later calls keep the first wrapper and the flag read with it.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new HiltContextWrapper(context, this);
            disableGetContextFix = FragmentFlags.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // While detached this returns null, unless the flag is set, in which case the earlier
        // wrapper is still returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelFactory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createInjectedFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        // Both onAttach overloads call this, so the flag keeps the fields from being assigned
        // twice.
        if (!injected) {
            injected = true;
            InvoiceSearchContentComponent component = (InvoiceSearchContentComponent) generatedComponent();
            InvoiceSearchContent content = (InvoiceSearchContent) this;
            SalesServiceLocator serviceLocator = ((FragmentComponentImpl) component).serviceLocator;
            content.consoleComponent = (ConsoleComponent) serviceLocator.consoleComponentProvider.get();
            content.saleSummaryProvider = (SaleSummaryProvider) serviceLocator.saleSummaryProviderProvider.get();
            content.outboxService = (OutboxService) serviceLocator.outboxServiceProvider.get();
            content.barcodeController = (BarcodeController) serviceLocator.barcodeControllerProvider.get();
        }
    }

    private boolean injected = false;

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context wrapped around this fragment.
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
}
