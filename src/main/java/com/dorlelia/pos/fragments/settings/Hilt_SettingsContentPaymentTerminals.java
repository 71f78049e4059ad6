/*
 * Wires dependencies into the payment-terminal settings fragment. On attach it builds a
 * component-backed context wrapper, then, once per instance, fills securityUtility and
 * paymentServicesAppService on the subclass from the singleton component. Unlike the other
 * settings bases, its fields are initialised in their declarations, but the lazy component
 * manager, getContext() rule, view-model factory and inflater wrapping work the same way. Both
 * services are available to SettingsContentPaymentTerminals only after onAttach.
 */
package com.dorlelia.pos.fragments.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorlelia.pos.utilities.ISecurityUtility;

import unnamed.IPaymentServicesApplicationService;
import unnamed.PaymentTerminalsInjector;
import unnamed.SalesServiceLocator;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import unnamed.FragmentComponentImpl;

public abstract class Hilt_SettingsContentPaymentTerminals extends SettingsContentBase implements GeneratedComponentManagerHolder {

    /**
     * Kept from the first attach onwards and returned by getContext() in place of the base
     * context.
     */
    private ContextWrapper componentContext;

    private boolean disableGetContextFix = false;

    private final Object componentManagerLock = new Object();

    /**
     * Created at most once under componentManagerLock. volatile lets the unlocked first check see
     * a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;

    private boolean injected = false;

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read only while the wrapper is first created. Later attaches keep the first value.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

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
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null while the base context is null, unless the fix is disabled. In that case a
        // wrapper from an earlier attach is still returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Both onAttach overloads call inject(), so the flag keeps the services from being
        // assigned twice.
        if (!injected) {
            injected = true;
            PaymentTerminalsInjector injector = (PaymentTerminalsInjector) generatedComponent();
            SettingsContentPaymentTerminals settingsContentPaymentTerminals = (SettingsContentPaymentTerminals) this;
            SalesServiceLocator salesServiceLocator = ((FragmentComponentImpl) injector).singletonComponent;
            settingsContentPaymentTerminals.securityUtility = salesServiceLocator.securityUtilityProvider.get();
            // The provider's result is cast to IPaymentServicesApplicationService, so a provider
            // of another type would throw ClassCastException here.
            settingsContentPaymentTerminals.paymentServicesAppService = (IPaymentServicesApplicationService) salesServiceLocator.paymentServicesAppServiceProvider.get();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // The first attach passes with no wrapper. Attaching later to a different activity throws
        // IllegalStateException, because the kept wrapper still belongs to the old activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapper that reaches this fragment's component.
        return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    public GeneratedComponentManager<?> componentManager_2() {
        return componentManager();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
}
