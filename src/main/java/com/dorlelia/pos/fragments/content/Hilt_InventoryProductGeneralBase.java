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
import unnamed.InventoryProductGeneralBaseComponent;
import unnamed.Preconditions3;
import unnamed.ViewModelFactory;

/**
 * Only InventoryProductGeneralBase may extend this class, because inject() casts this to it.
 */
public abstract class Hilt_InventoryProductGeneralBase extends POSFragmentBase implements GeneratedComponentHolder {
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
	
/**
 * Builds the wrapper once. It and the flag then persist across detach and reattach.
 */
private void initializeComponentContext() {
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
    // Views inflated here see this fragment's wrapped context.
    return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
  }
	
public final ComponentManager componentManager() {
    // Double-checked locking over a volatile field. The manager is created at most once per
    // instance.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
	
  @Override
  public Context getContext() {
    // Returns null while detached unless the flag is set. The flag is false until the first
    // attach, so it always returns null before then.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }
	
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Null on the first attach. A later attach to a different activity fails the check.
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
    // guards make the second pass a no-op.
    initializeComponentContext();
    inject();
}
	
public void inject() {
    if (!injected) {
      // Set before the lookup so a repeated attach never injects again.
      injected = true;
      // The component must implement both InventoryProductGeneralBaseComponent and
      // ApplicationComponent.
      InventoryProductGeneralBaseComponent component = (InventoryProductGeneralBaseComponent) generatedComponent();
      ((InventoryProductGeneralBase) this).productLibraryModel = (IProductLibraryModel) ((ApplicationComponent) component).serviceLocator.productLibraryModelProvider.get();
    }
  }

}
