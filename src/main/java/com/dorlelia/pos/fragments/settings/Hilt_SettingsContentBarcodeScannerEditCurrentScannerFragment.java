/*
 * Gives the barcode-scanner edit fragment its dependency wiring. On attach it wraps the fragment's
 * context in a component context. Then, once per instance, it copies a barcode controller from the
 * fragment component's singleton component into the subclass's barcodeController field. The
 * component manager is created on first request and shared by injection, generatedComponent() and
 * componentManager_2(). The default view-model factory and the layout inflater's context also go
 * through the component machinery. barcodeController is usable only after onAttach has run.
 */
package com.dorlelia.pos.fragments.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorlelia.pos.fragments.POSFragmentBase;

import unnamed.BarcodeController;
import unnamed.BarcodeScannerEditFragmentInjector;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import unnamed.FragmentComponentImpl;

public abstract class Hilt_SettingsContentBarcodeScannerEditCurrentScannerFragment extends POSFragmentBase implements GeneratedComponentManagerHolder {
    private boolean disableGetContextFix;

    /**
     * Built on the first initializeComponentContext() and kept afterwards. getContext() returns it
     * in place of the base context.
     */
    private ContextWrapper componentContext;

    private final Object componentManagerLock;

    /**
     * volatile plus the lock gives double-checked creation, so there is at most one manager per
     * fragment even under concurrent first calls.
     */
    private volatile FragmentComponentManager componentManager;

    private boolean injected;

    public Hilt_SettingsContentBarcodeScannerEditCurrentScannerFragment() {
        disableGetContextFix = false;
        componentManagerLock = new Object();
        injected = false;
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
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
        // wrapper built during an earlier attach keeps being returned.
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
        // Both onAttach overloads call this, so the flag keeps the field from being assigned
        // twice. The cast requires this instance to be a
        // SettingsContentBarcodeScannerEditCurrentScannerFragment.
        if (!injected) {
            injected = true;
            BarcodeScannerEditFragmentInjector injector = (BarcodeScannerEditFragmentInjector) generatedComponent();
            ((SettingsContentBarcodeScannerEditCurrentScannerFragment) this).barcodeController = ((FragmentComponentImpl) injector).singletonComponent.barcodeControllerProvider.get();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A first attach passes because no wrapper exists yet. Reattaching to a different activity
        // throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(bundle);
        // Views inflated for this fragment get a context that can reach the fragment's component.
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
