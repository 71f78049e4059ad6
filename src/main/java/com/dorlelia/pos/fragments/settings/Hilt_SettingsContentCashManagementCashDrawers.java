/*
 * Wires dependencies into the generic cash-drawer list fragment. On attach it creates a
 * component-backed context wrapper once, then assigns deviceUtility on the subclass from the
 * singleton component's provider. It does this at most once per instance. A lazily built component
 * manager serves generatedComponent(), and componentManager_2() exposes the same manager.
 * getContext(), the default view-model factory and the layout inflater all route through that
 * component. Code in SettingsContentCashManagementCashDrawers may use deviceUtility only after
 * attach.
 */
package com.dorlelia.pos.fragments.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorlelia.pos.fragments.SelectListFragmentBase;

import unnamed.CashDrawersInjector;
import unnamed.DevicePosService;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import unnamed.FragmentComponentImpl;

public abstract class Hilt_SettingsContentCashManagementCashDrawers<T> extends SelectListFragmentBase<T> implements GeneratedComponentManagerHolder {
        private boolean disableGetContextFix;

        /**
         * Created once by initializeComponentContext() and never rebuilt, so its activity stays
         * the one from the first attach.
         */
        private ContextWrapper componentContext;

        private final Object componentManagerLock;

        /**
         * Written only inside the synchronized block and read without the lock. volatile makes the
         * fully built manager visible to other threads.
         */
        private volatile FragmentComponentManager componentManager;

        private boolean injected;

        public Hilt_SettingsContentCashManagementCashDrawers() {
            disableGetContextFix = false;
            componentManagerLock = new Object();
            injected = false;
        }

        private void initializeComponentContext() {
            if (componentContext == null) {
                componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                // The flag is read only when the wrapper is first built, so it is not refreshed on
                // later attaches.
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
            // Before attach, or after detach, this returns null unless the fix is disabled. With
            // the fix disabled, an earlier wrapper is still returned.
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
            // Either onAttach overload may reach here during one attach, and the flag makes the
            // second call a no-op. The cast requires the concrete class to be
            // SettingsContentCashManagementCashDrawers.
            if (!injected) {
                injected = true;
                CashDrawersInjector injector = (CashDrawersInjector) generatedComponent();
                ((SettingsContentCashManagementCashDrawers) this).deviceUtility = ((FragmentComponentImpl) injector).singletonComponent.deviceUtilityProvider.get();
            }
        }

        @Override
        public void onAttach(Activity activity) {
            super.onAttach(activity);
            ContextWrapper contextWrapper = componentContext;
            // Runs after super.onAttach. The check fails only when a wrapper already exists from
            // an activity other than the one now attaching, and then throws IllegalStateException.
            Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
            initializeComponentContext();
            inject();
        }

        @Override
        public LayoutInflater onGetLayoutInflater(Bundle bundle) {
            LayoutInflater cloneInContext = super.onGetLayoutInflater(bundle);
            // The cloned inflater carries a component wrapper, so views it inflates can reach this
            // fragment's component.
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
