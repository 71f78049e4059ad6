package com.dorlelia.pos.fragments.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorlelia.pos.utilities.ISecurityUtility;

import unnamed.ApplicationComponent;
import unnamed.ComponentManager;
import unnamed.FragmentFlags;
import unnamed.GeneratedComponentHolder;
import unnamed.HiltContextWrapper;
import unnamed.HiltViewModelFactories;
import unnamed.PaymentServicesAppService;
import unnamed.PaymentTerminalsInjector;
import unnamed.Preconditions3;
import unnamed.SalesServiceLocator;
import unnamed.ViewModelFactory;
import unnamed.n94;

/**
 * Builds its component lazily and injects securityUtility and paymentServicesAppService once, on
 * first attach.
 */
public abstract class Hilt_SettingsContentPaymentTerminals extends SettingsContentBase implements GeneratedComponentHolder {

    private ContextWrapper componentContext;

    /**
     * Captured when componentContext is first built and never updated later.
     */
    private boolean disableGetContextFix = false;

    private final Object componentManagerLock = new Object();

    private volatile ComponentManager componentManager;

    private boolean injected = false;

    /**
     * Only the first call builds the wrapper. A base context swapped later is not picked up.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = new HiltContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentFlags.isGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Checks twice so creation happens at most once. volatile publishes the finished manager to
     * other threads.
     */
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
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Detached with the flag clear yields null. With the flag set, the wrapper is still
        // returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelFactory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.getFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * injected becomes true before any lookup, so a failing provider is not retried. Only
     * SettingsContentPaymentTerminals may subclass this, or the cast throws.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            PaymentTerminalsInjector injector = (PaymentTerminalsInjector) generatedComponent();
            SettingsContentPaymentTerminals settingsContentPaymentTerminals = (SettingsContentPaymentTerminals) this;
            SalesServiceLocator salesServiceLocator = ((ApplicationComponent) injector).serviceLocator;
            // securityUtility is filled before paymentServicesAppService, and both come from the
            // same serviceLocator.
            settingsContentPaymentTerminals.securityUtility = (ISecurityUtility) salesServiceLocator.securityUtilityProvider.get();
            settingsContentPaymentTerminals.paymentServicesAppService = (PaymentServicesAppService) salesServiceLocator.paymentServicesAppServiceProvider.get();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Fails when an earlier attach saw another activity. The first attach always passes.
        Preconditions3.checkState(contextWrapper == null || ComponentManager.unwrapActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(bundle);
        return cloneInContext.cloneInContext(new HiltContextWrapper(cloneInContext, this));
    }

    public n94 componentManager_2() {
        return componentManager();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
}
