package com.dorlelia.pos.fragments.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorlelia.pos.fragments.SelectListFragmentBase;

import unnamed.ApplicationComponent;
import unnamed.CashDrawersInjector;
import unnamed.ComponentManager;
import unnamed.DevicePosService;
import unnamed.FragmentFlags;
import unnamed.GeneratedComponentHolder;
import unnamed.HiltContextWrapper;
import unnamed.HiltViewModelFactories;
import unnamed.Preconditions3;
import unnamed.ViewModelFactory;
import unnamed.n94;

/**
 * Creates its component on demand, then injects deviceUtility once on first attach. T is passed
 * straight to SelectListFragmentBase.
 */
public abstract class Hilt_SettingsContentCashManagementCashDrawers<T> extends SelectListFragmentBase<T> implements GeneratedComponentHolder {
        /**
         * Set once together with componentContext and left unchanged afterwards.
         */
        private boolean disableGetContextFix;

        private ContextWrapper componentContext;

        private final Object componentManagerLock;

        private volatile ComponentManager componentManager;

        private boolean injected;

        public Hilt_SettingsContentCashManagementCashDrawers() {
            disableGetContextFix = false;
            componentManagerLock = new Object();
            injected = false;
        }

        /**
         * Keeps the first wrapper for the fragment's lifetime, even if super.getContext() later
         * differs.
         */
        private void initializeComponentContext() {
            if (componentContext == null) {
                componentContext = new HiltContextWrapper(super.getContext(), this);
                disableGetContextFix = FragmentFlags.isGetContextFixDisabled(super.getContext());
            }
        }

        /**
         * The lock is only taken while the manager is unset. volatile keeps the published instance
         * fully built for readers.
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

        /**
         * With no base context and the flag clear, this yields null. Otherwise the wrapper is
         * returned or created.
         */
        @Override
        public Context getContext() {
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
         * injected flips before the lookup, so an exception leaves it true and injection does not
         * rerun. Subclasses other than SettingsContentCashManagementCashDrawers fail the cast.
         */
        public void inject() {
            if (!injected) {
                injected = true;
                CashDrawersInjector injector = (CashDrawersInjector) generatedComponent();
                ((SettingsContentCashManagementCashDrawers) this).deviceUtility = (DevicePosService) ((ApplicationComponent) injector).serviceLocator.deviceUtilityProvider.get();
            }
        }

        @Override
        public void onAttach(Activity activity) {
            super.onAttach(activity);
            ContextWrapper contextWrapper = componentContext;
            // Fails only when an earlier attach used a different activity.
            Preconditions3.checkState(contextWrapper == null || ComponentManager.unwrapActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
            initializeComponentContext();
            inject();
        }

        @Override
        public LayoutInflater onGetLayoutInflater(Bundle bundle) {
            LayoutInflater cloneInContext = super.onGetLayoutInflater(bundle);
            // Inflated views receive the wrapper as their context.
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
