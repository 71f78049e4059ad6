package com.dorlelia.pos.fragments.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorlelia.pos.fragments.POSFragmentBase;

import unnamed.ApplicationComponent;
import unnamed.BarcodeController;
import unnamed.BarcodeScannerEditFragmentInjector;
import unnamed.ComponentManager;
import unnamed.FragmentFlags;
import unnamed.GeneratedComponentHolder;
import unnamed.HiltContextWrapper;
import unnamed.HiltViewModelFactories;
import unnamed.Preconditions3;
import unnamed.ViewModelFactory;
import unnamed.n94;

/**
 * Creates its component lazily and injects fields once, on first attach.
 */
public abstract class Hilt_SettingsContentBarcodeScannerEditCurrentScannerFragment extends POSFragmentBase implements GeneratedComponentHolder {
    /**
     * Read only when componentContext is first created and never refreshed after that.
     */
    private boolean disableGetContextFix;

    private ContextWrapper componentContext;

    private final Object componentManagerLock;

    private volatile ComponentManager componentManager;

    private boolean injected;

    public Hilt_SettingsContentBarcodeScannerEditCurrentScannerFragment() {
        disableGetContextFix = false;
        componentManagerLock = new Object();
        injected = false;
    }

    /**
     * Only the first call builds the wrapper, and later calls keep it even if the base context
     * changes.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = new HiltContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentFlags.isGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked locking. The volatile field lets other threads see a fully built manager.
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
        // Detached with the flag clear gives null. With the flag set it still returns the wrapper.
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
     * The flag is set before the lookup, so a failed lookup is never retried. Only
     * SettingsContentBarcodeScannerEditCurrentScannerFragment may extend this, since the cast
     * below requires it.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            BarcodeScannerEditFragmentInjector injector = (BarcodeScannerEditFragmentInjector) generatedComponent();
            ((SettingsContentBarcodeScannerEditCurrentScannerFragment) this).barcodeController = (BarcodeController) ((ApplicationComponent) injector).serviceLocator.barcodeControllerProvider.get();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A second attach to a different activity fails this check, while the first attach always
        // passes.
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
