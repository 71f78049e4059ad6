/*
 * Injects dependencies into CustomerProfileContent by giving the fragment a lazily built
 * FragmentComponentManager and a context wrapper tied to that component. On attach,
 * initializeComponentContext wraps the host context, and then inject copies the security utility,
 * the customer repository and the cart command handler from the component's singletonComponent
 * into the subclass fields. The manager, the wrapper and the injected flag are per-instance state
 * that getContext, onGetLayoutInflater and inject all share. View inflation and view model
 * creation go through the same component.
 */
package com.dorlelia.pos.fragments.content;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorlelia.pos.utilities.ISecurityUtility;
import com.dorlelia.pos.utilities.crm.ICustomerRepository;

import unnamed.CustomerProfileContentComponent;
import unnamed.SalesServiceLocator;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import unnamed.FragmentComponentImpl;

public abstract class Hilt_CustomerProfileContent extends CustomerContentFragment implements GeneratedComponentManagerHolder {
/** The context wrapper for this component */
private ContextWrapper componentContext;
	
	/** The component manager for this component */
private volatile FragmentComponentManager componentManager;
	
	/** Determines if getContext should use the componentContext */
private boolean disableGetContextFix = false;
	
	/** The lock for the componentManager */
	private final Object componentManagerLock = new Object();

/**
 * Public and non-final, so a subclass can supply another manager; componentManager calls it at
 * most once per instance.
 */
public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

/**
 * Keeps field assignment to once per instance, since both onAttach overloads call inject.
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
      // Read only on the first initialization; getContext consults it on every later call.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

@Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models created for this fragment can be built from its
    // component.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone uses a wrapper around this fragment, so views inflated for it can reach its
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
	
public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // Double-checked locking: the volatile field allows a fast unlocked read once it is set, and
      // the lock stops two threads from each creating a manager.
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
    // After detach, super.getContext() is null, so null comes back unless the flag was disabled;
    // in that case the wrapper cached at the earlier attach is returned.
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
    // A later attach to a different activity throws IllegalStateException here, because
    // componentContext still wraps the first host and is never rebuilt.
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
    inject();
}
	
public void inject() {
    if (!injected) {
      // Set before the lookups, so if a cast or a provider throws, the fragment stays marked as
      // injected and a later attach does not retry.
      injected = true;
      CustomerProfileContentComponent component = (CustomerProfileContentComponent) generatedComponent();
      CustomerProfileContent content = (CustomerProfileContent) this;
      SalesServiceLocator serviceLocator = ((FragmentComponentImpl) component).singletonComponent;
      content.securityUtility = serviceLocator.securityUtilityProvider.get();
      content.customerRepository = serviceLocator.customerRepositoryProvider.get();
      // The command handler comes from a method on the locator rather than from a provider field.
      content.handleSetCustomerOnCurrentCartCommand = serviceLocator.setCustomerOnCurrentCartCommandHandler();
    }
  }

}
