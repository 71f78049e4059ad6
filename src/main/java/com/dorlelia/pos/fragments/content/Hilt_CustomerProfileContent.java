package com.dorlelia.pos.fragments.content;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorlelia.pos.utilities.ISecurityUtility;
import com.dorlelia.pos.utilities.crm.ICustomerRepository;

import unnamed.ApplicationComponent;
import unnamed.ComponentManager;
import unnamed.CustomerProfileContentComponent;
import unnamed.FragmentFlags;
import unnamed.GeneratedComponentHolder;
import unnamed.HiltContextWrapper;
import unnamed.HiltViewModelFactories;
import unnamed.Preconditions3;
import unnamed.SalesServiceLocator;
import unnamed.ViewModelFactory;

/**
 * Only CustomerProfileContent may extend this class, because inject() casts this to it.
 */
public abstract class Hilt_CustomerProfileContent extends CustomerContentFragment implements GeneratedComponentHolder {
/** The context wrapper for this component */
private ContextWrapper componentContext;
	
	/** The component manager for this component */
private volatile ComponentManager componentManager;
	
	/** Determines if getContext should use the componentContext */
private boolean disableGetContextFix = false;
	
	/** The lock for the componentManager */
	private final Object componentManagerLock = new Object();

public ComponentManager createComponentManager() {
    return new ComponentManager(this);
  }

private boolean injected = false;
	
@Override
public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
	
	/**Initializes the {@link #componentContext}*/
private void initializeComponentContext() {
    // Runs once per instance. The wrapper and flag then persist across detach and reattach.
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = new HiltContextWrapper(context, this);
      disableGetContextFix = FragmentFlags.isGetContextFixDisabled(super.getContext());
    }
  }

@Override
  public ViewModelFactory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactories.createFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here get a context wrapped with this fragment. The base inflater is left
    // unchanged.
    return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
  }
	
public final ComponentManager componentManager() {
    // Double-checked locking. The field must stay volatile so other threads never see a half-built
    // manager, and createComponentManager runs at most once.
    if (componentManager == null) {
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
    // The flag stays false until the first attach, so before any attach this always returns null.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }
	
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Null on the first attach. Any later attach must use the same host activity, or the check
    // fails.
    ContextWrapper wrappedActivity = componentContext;
    Preconditions3.checkState(
        wrappedActivity == null
            || ComponentManager.getBaseContext(wrappedActivity)
                == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeComponentContext();
    inject();
  }
	
@Override
public void onAttach(Context context) {
    super.onAttach(context);
    // The base onAttach(Context) may call onAttach(Activity), so both can run for one attach. The
    // null check and the injected flag make the repeat a no-op.
    initializeComponentContext();
    inject();
}
	
public void inject() {
    if (!injected) {
      // Set before the lookups so that repeated attaches never inject again.
      injected = true;
      CustomerProfileContentComponent component = (CustomerProfileContentComponent) generatedComponent();
      CustomerProfileContent content = (CustomerProfileContent) this;
      SalesServiceLocator serviceLocator = ((ApplicationComponent) component).serviceLocator;
      content.securityUtility = (ISecurityUtility) serviceLocator.securityUtilityProvider.get();
      content.customerRepository = (ICustomerRepository) serviceLocator.customerRepositoryProvider.get();
      content.handleSetCustomerOnCurrentCartCommand = serviceLocator.setCustomerOnCurrentCartCommandHandler();
    }
  }

}
