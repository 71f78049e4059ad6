/*
 * Injects dependencies into CustomerProfileSummaryList: on attach it wraps the host context,
 * builds the fragment's component on first use, and copies the customer application service, the
 * customer cache updater, the sale summary provider and the outbox service from singletonComponent
 * into the subclass fields. The component manager, the context wrapper and the injected flag are
 * per-instance state shared by getContext, onGetLayoutInflater and inject. getContext returns the
 * wrapper only while a host context exists, unless the get-context fix is disabled.
 */
package com.dorlelia.pos.fragments.content;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorlelia.pos.fragments.POSFragmentBase;
import com.dorlelia.pos.gateways.customers.CustomerCacheUpdater;

import unnamed.CustomerProfileSummaryListComponent;
import com.dorlelia.pos.applicationServices.ICustomerApplicationService;
import unnamed.OutboxService;
import unnamed.NavigationHost;
import unnamed.SalesServiceLocator;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import unnamed.FragmentComponentImpl;

/**
 * inject casts this to CustomerProfileSummaryList, so the concrete fragment must be that class or
 * a subclass of it.
 */
public abstract class Hilt_CustomerProfileSummaryList extends POSFragmentBase implements GeneratedComponentManagerHolder {
/** The context wrapper for this component */
private ContextWrapper componentContext;
	
	/** The component manager for this component */
private volatile FragmentComponentManager componentManager;
	
	/** Determines if getContext should use the componentContext */
private boolean disableGetContextFix = false;
	
	/** The lock for the componentManager */
	private final Object componentManagerLock = new Object();

/**
 * componentManager calls this at most once per instance; a subclass may override it to supply a
 * different manager.
 */
public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
	
/**
 * Stops a second pass through inject when both onAttach overloads run for one attach.
 */
private boolean injected = false;
	
@Override
public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
	
	/**Initializes the {@link #componentContext}*/
private void initializeComponentContext() {
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(context, this);
      // Captured once, together with the wrapper, and consulted by getContext on each later call.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

@Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater in a component-bound wrapper lets views inflated for this fragment
    // reach its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
	
public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // The lock plus the second null check ensures only one manager is created, even if several
      // threads race on the first call.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
	
	/** Returns the wrapped context; null while detached unless the fix is disabled */
  @Override
  public Context getContext() {
    // The flag starts false, so before any attach this returns null; once initialized, a disabled
    // fix keeps returning the cached wrapper after detach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }
	
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Retaining the fragment across activities trips this check with IllegalStateException,
    // because componentContext would still wrap the old activity.
    Preconditions.checkState(
        wrappedActivity == null
            || FragmentComponentManager.findActivity(wrappedActivity)
                == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeComponentContext();
    inject();
  }
	
@Override
public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Runs after super.onAttach so the host context is available when the wrapper is built.
    inject();
}
	
public void inject() {
    if (!injected) {
      // Marked before the lookups: an exception below leaves the fields unset and is not retried
      // on a later attach.
      injected = true;
      CustomerProfileSummaryListComponent component = (CustomerProfileSummaryListComponent) generatedComponent();
      CustomerProfileSummaryList list = (CustomerProfileSummaryList) this;
      SalesServiceLocator serviceLocator = ((FragmentComponentImpl) component).singletonComponent;
      list.customerAS = serviceLocator.customerServiceProvider.get();
      list.customerGateway = serviceLocator.customerCacheUpdaterProvider.get();
      list.saleSummaryProvider = serviceLocator.saleSummaryProviderProvider.get();
      // The provider's value is cast to OutboxService; a value of any other type throws
      // ClassCastException here.
      list.outboxService = (OutboxService) serviceLocator.outboxServiceProvider.get();
    }
  }

}
