/*
 * Supplies dependency injection for the customer editing fragment. On attach it wraps the host
 * context, builds a fragment component on first use and fills four of the subclass's fields from
 * the application component. The wrapped context is also returned by getContext and installed in
 * the layout inflater, so views and view models created later see the component.
 * initializeComponentContext must run before inject, and the injected flag limits injection to one
 * pass per instance.
 */
package com.dorlelia.pos.fragments.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorlelia.pos.fragments.POSEditableFragmentBase;
import com.dorlelia.pos.gateways.customers.CustomerCacheUpdater;

import unnamed.BarcodeController;
import com.dorlelia.pos.components.ConsoleNavController;
import unnamed.CustomerIdBarcodeParser;
import dagger.hilt.android.components.FragmentComponent;
import unnamed.FragmentComponentImpl;
import unnamed.SalesServiceLocator;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Base class for {@link EditCustomerFragment}.
 */
public abstract class Hilt_EditCustomerFragment extends POSEditableFragmentBase implements GeneratedComponentManagerHolder {

  /**
   * Created once, on first attach, and kept for the fragment's lifetime; getContext returns it
   * instead of the raw host context.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix = false;

  /**
   * Volatile, and paired with the lock below, for double-checked creation in componentManager. The
   * unlocked null test is the fast path, and the locked recheck stops two threads from each
   * creating a manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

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

  /**
   * Creates the component manager. This method can be overridden to change the creation behavior.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach or after detach the host context is null, and null is returned unless the flag
    // read at first attach turned this behavior off.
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
    // Both onAttach overloads call this, and the framework can invoke both for one attach, so the
    // flag turns later calls into no-ops.
    if (!injected) {
      injected = true;
      FragmentComponent component = (FragmentComponent) generatedComponent();
      EditCustomerFragment fragment = (EditCustomerFragment) this;
      // All four services come from the application-level component, not a fragment-scoped one.
      SalesServiceLocator applicationComponent = ((FragmentComponentImpl) component).singletonComponent;
      fragment.customerGateway = applicationComponent.customerGatewayProvider.get();
      fragment.consoleController = (ConsoleNavController) applicationComponent.consoleNavControllerProvider.get();
      fragment.barcodeController = applicationComponent.barcodeControllerProvider.get();
      fragment.customerIdBarcodeParser = applicationComponent.customerIdBarcodeParserProvider.get();
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The fragment must not be attached again to a different activity.
    ContextWrapper wrapper = componentContext;
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    this.initializeComponentContext();
    this.inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapped context lets views inflated by this fragment resolve the
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    initializeComponentContext();
    inject();
  }
}
