package com.dorlelia.pos.fragments.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorlelia.pos.fragments.POSEditableFragmentBase;
import com.dorlelia.pos.gateways.customers.CustomerGateway;

import unnamed.ApplicationComponent;
import unnamed.BarcodeController;
import unnamed.ComponentManager;
import unnamed.ConsoleController;
import unnamed.CustomerIdBarcodeParser;
import unnamed.FragmentComponent;
import unnamed.FragmentComponentImpl;
import unnamed.FragmentFlags;
import unnamed.GeneratedComponentHolder;
import unnamed.HiltContextWrapper;
import unnamed.HiltViewModelFactories;
import unnamed.Preconditions3;
import unnamed.ViewModelFactory;

/**
 * Base class for {@link EditCustomerFragment}.
 */
public abstract class Hilt_EditCustomerFragment extends POSEditableFragmentBase implements GeneratedComponentHolder {

  private ContextWrapper componentContext;

  private boolean disableGetContextFix = false;

  private volatile ComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Builds the wrapper only on first use and reads the flag from the same base context, so
   * repeated calls keep the first wrapper.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new HiltContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentFlags.isGetContextFixDisabled(super.getContext());
    }
  }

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

  /**
   * Creates the component manager. This method can be overridden to change the creation behavior.
   */
  public ComponentManager createComponentManager() {
    return new ComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // While detached, returns null rather than building a wrapper around a null base context,
    // unless the flag turns this check off.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelFactory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Both onAttach overloads call this, so the flag keeps the fields from being injected twice.
    if (!injected) {
      injected = true;
      FragmentComponent component = (FragmentComponent) generatedComponent();
      EditCustomerFragment fragment = (EditCustomerFragment) this;
      ApplicationComponent applicationComponent = ((FragmentComponentImpl) component).applicationComponent;
      fragment.customerGateway = (CustomerGateway) applicationComponent.customerGatewayProvider.get();
      fragment.consoleController = (ConsoleController) applicationComponent.consoleControllerProvider.get();
      fragment.barcodeController = (BarcodeController) applicationComponent.barcodeControllerProvider.get();
      fragment.customerIdBarcodeParser = (CustomerIdBarcodeParser) applicationComponent.customerIdBarcodeParserProvider.get();
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The fragment must not be attached again to a different activity.
    ContextWrapper wrapper = componentContext;
    // Throws IllegalStateException if the fragment is reattached to another activity while still
    // holding the old wrapper.
    Preconditions3.checkState(wrapper == null || ComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    this.initializeComponentContext();
    this.inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get the Hilt wrapper as their context.
    return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    initializeComponentContext();
    inject();
  }
}
