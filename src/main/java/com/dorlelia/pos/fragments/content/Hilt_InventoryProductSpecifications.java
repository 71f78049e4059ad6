package com.dorlelia.pos.fragments.content;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorlelia.pos.fragments.POSFragmentBase;
import com.dorlelia.pos.models.productlibrary.IProductLibraryModel;

import unnamed.ApplicationComponent;
import unnamed.ComponentManager;
import unnamed.FragmentFlags;
import unnamed.GeneratedComponentHolder;
import unnamed.HiltContextWrapper;
import unnamed.HiltViewModelFactories;
import unnamed.InventoryProductSpecificationsComponent;
import unnamed.Preconditions3;
import unnamed.ViewModelFactory;

/**
 * Only InventoryProductSpecifications may extend this class, because inject() casts this to it.
 */
public abstract class Hilt_InventoryProductSpecifications extends POSFragmentBase implements GeneratedComponentHolder {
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
    // Runs once per instance. The wrapper is kept across detach and reattach.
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
    // Views inflated here receive this fragment's wrapped context. The base inflater is not
    // modified.
    return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
  }
	
public final ComponentManager componentManager() {
    // Double-checked locking. volatile prevents publishing a half-built manager, and
    // createComponentManager runs at most once.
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
    // The flag stays false until the first attach, so before then this always returns null.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }
	
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Null on the first attach. Later attaches must use the same activity, or the check fails.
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
    // The base onAttach(Context) may invoke onAttach(Activity), so both overrides can run. The
    // guards keep the work to once.
    initializeComponentContext();
    inject();
}
	
public void inject() {
    if (!injected) {
      // Set first so that repeated attaches skip the lookup.
      injected = true;
      // The component must implement both InventoryProductSpecificationsComponent and
      // ApplicationComponent.
      InventoryProductSpecificationsComponent component = (InventoryProductSpecificationsComponent) generatedComponent();
      ((InventoryProductSpecifications) this).productLibraryModel = (IProductLibraryModel) ((ApplicationComponent) component).serviceLocator.productLibraryModelProvider.get();
    }
  }

}
