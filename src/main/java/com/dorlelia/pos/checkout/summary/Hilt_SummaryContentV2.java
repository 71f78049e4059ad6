/*
 * Base fragment that hooks the summary content screen into Hilt injection. On attach it wraps the
 * host context in a component context, lazily builds one FragmentComponentManager, and injects
 * four services into the SummaryContentV2 subclass exactly once. getContext and the layout
 * inflater both hand out component-bound contexts, so lookups and inflated views resolve against
 * the fragment's component. The default view model factory is also routed through Hilt.
 */
package com.dorlelia.pos.checkout.summary;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorlelia.pos.fragments.POSFragmentBase;

import unnamed.IntegratedPaymentGetter;
import unnamed.FragmentComponentImpl;
import unnamed.SalesServiceLocator;
import unnamed.SecurityService;
import unnamed.SummaryContentComponent;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_SummaryContentV2 extends POSFragmentBase implements GeneratedComponentManagerHolder {

  private ContextWrapper componentContext;

  private boolean disableGetContextFix = false;

  /**
   * volatile so that the double-checked lock in componentManager() hands other threads a fully
   * built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again inside the lock so that two threads racing past the first null test build
        // only one manager.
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
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag that governs getContext's detached behaviour is read once, at the moment the
      // wrapper is first created.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper contextWrapper = componentContext;
    // An earlier wrapper must belong to this same activity; reattaching to a different one fails
    // the state check, because the wrapper and the injected fields stay bound to the first.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // Both onAttach overloads reach inject, and the injected flag turns any second call into a
    // no-op.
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
    // Cloning the inflater onto a component context lets views inflated for this fragment reach
    // its Hilt component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // While detached (the super context is null), this returns null unless the fix is disabled.
    // When the fix is disabled, it keeps returning the earlier component context.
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
      // The flag is set before the lookups, so a repeated call never injects twice.
      injected = true;
      SummaryContentComponent component = (SummaryContentComponent) generatedComponent();
      SummaryContentV2 fragment = (SummaryContentV2) this;
      // Every dependency comes from the singleton component reached through the fragment
      // component; provider-backed ones are cast to the field types.
      SalesServiceLocator applicationComponent = ((FragmentComponentImpl) component).singletonComponent;
      fragment.consoleComponent = (SecurityService) applicationComponent.consoleComponentProvider.get();
      fragment.getCatalogDetailsFromCache = applicationComponent.getCatalogDetailsFromCache();
      fragment.iGetDatacapPayments = (IntegratedPaymentGetter) applicationComponent.datacapPaymentsProvider.get();
      fragment.handleSetCustomerOnCurrentCartCommand = applicationComponent.handleSetCustomerOnCurrentCartCommand();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that view models requested by this fragment can get
    // Hilt-injected constructors.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
