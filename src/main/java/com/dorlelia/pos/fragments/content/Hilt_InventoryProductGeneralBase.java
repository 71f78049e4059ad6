/*
 * Injects dependencies into InventoryProductGeneralBase: the fragment lazily creates its
 * FragmentComponentManager and, when attached, wraps the host context in that component before
 * calling inject. inject fills only the product library model from the component's
 * singletonComponent and runs its body once per instance. getContext, the layout inflater and the
 * view model factory share this one component and wrapper.
 */
package com.dorlelia.pos.fragments.content;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorlelia.pos.fragments.POSFragmentBase;
import com.dorlelia.pos.models.productlibrary.IProductLibraryModel;

import unnamed.InventoryProductGeneralBaseComponent;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import unnamed.FragmentComponentImpl;

/**
 * inject casts this to InventoryProductGeneralBase, so only that class or its subclasses can
 * extend this one.
 */
public abstract class Hilt_InventoryProductGeneralBase extends POSFragmentBase implements GeneratedComponentManagerHolder {
/** The context wrapper for this component */
private ContextWrapper componentContext;
	
	/** The component manager for this component */
private volatile FragmentComponentManager componentManager;
	
	/** Determines if getContext should use the componentContext */
private boolean disableGetContextFix = false;
	
	/** The lock for the componentManager */
	private final Object componentManagerLock = new Object();

/**
 * Hook that componentManager calls at most once per instance; a subclass may override it.
 */
public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
	
/**
 * Both onAttach overloads call inject, so this flag stops the fields from being assigned twice.
 */
private boolean injected = false;
	
@Override
public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
	
/**
 * Builds the wrapper and reads the get-context flag only while componentContext is still null, so
 * this is a no-op after the first successful call.
 */
private void initializeComponentContext() {
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(context, this);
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
    // The cloned inflater's context is bound to this fragment's component, so the views it
    // inflates can use that component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
	
public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field makes the built manager visible without the lock,
    // and the lock allows only one creation.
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
    // Detached with the fix enabled gives null; with the fix disabled, the wrapper cached at the
    // earlier attach is returned.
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
    // A retained fragment attached to a new activity fails here with IllegalStateException, since
    // the wrapper would still hold the old one.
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
      // Marked before the lookup, so a failure below leaves the field unset without a retry.
      injected = true;
      // The component is cast to FragmentComponentImpl to reach singletonComponent, which supplies
      // the only injected field.
      InventoryProductGeneralBaseComponent component = (InventoryProductGeneralBaseComponent) generatedComponent();
      ((InventoryProductGeneralBase) this).productLibraryModel = ((FragmentComponentImpl) component).singletonComponent.productLibraryModelProvider.get();
    }
  }

}
