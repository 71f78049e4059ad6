package com.dorlelia.pos.checkout.summary;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorlelia.pos.fragments.POSFragmentBase;

import unnamed.ApplicationComponent;
import unnamed.ComponentManager;
import unnamed.DatacapRefundHandler;
import unnamed.FragmentFlags;
import unnamed.GeneratedComponentHolder;
import unnamed.HiltContextWrapper;
import unnamed.HiltViewModelFactories;
import unnamed.Preconditions3;
import unnamed.SalesServiceLocator;
import unnamed.SecurityService;
import unnamed.SummaryContentComponent;
import unnamed.ViewModelFactory;

public abstract class Hilt_SummaryContentV2 extends POSFragmentBase implements GeneratedComponentHolder {

  private ContextWrapper componentContext;

  private boolean disableGetContextFix = false;

  private volatile ComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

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

  private void initializeComponentContext() {
    // We directly access super.getContext() below instead of getContext() because the latter
    // returns the componentContext that we want to initialize and inject here.
    if (componentContext == null) {
      componentContext = new HiltContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentFlags.isGetContextFixDisabled(super.getContext());
    }
  }

  public ComponentManager createComponentManager() {
    return new ComponentManager(this);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper contextWrapper = componentContext;
    Preconditions3.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      SummaryContentComponent component = (SummaryContentComponent) generatedComponent();
      SummaryContentV2 fragment = (SummaryContentV2) this;
      ApplicationComponent applicationComponent = ((SalesServiceLocator) component).applicationComponent;
      fragment.consoleComponent = (SecurityService) applicationComponent.consoleComponentProvider.get();
      fragment.getCatalogDetailsFromCache = applicationComponent.getCatalogDetailsFromCache();
      fragment.iGetDatacapPayments = (DatacapRefundHandler) applicationComponent.datacapPaymentsProvider.get();
      fragment.handleSetCustomerOnCurrentCartCommand = applicationComponent.handleSetCustomerOnCurrentCartCommand();
    }
  }

  @Override
  public ViewModelFactory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
  }
}
