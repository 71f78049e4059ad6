/*
 * Injects dependencies into InventoryProductVolumePricing: a FragmentComponentManager is created
 * on first use, the host context is wrapped in it on attach, and inject then copies the product
 * library model from singletonComponent into the subclass field. inject does its work once per
 * instance, even though both onAttach overloads call it. getContext, the layout inflater and the
 * view model factory all use this fragment's component and wrapper.
 */
package com.dorlelia.pos.fragments.content;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorlelia.pos.fragments.POSFragmentBase;
import com.dorlelia.pos.models.productlibrary.IProductLibraryModel;

import unnamed.InventoryProductVolumePricingComponent;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import unnamed.FragmentComponentImpl;

/**
 * inject casts this to InventoryProductVolumePricing, so the concrete fragment must be of that
 * type.
 */
public abstract class Hilt_InventoryProductVolumePricing extends POSFragmentBase implements GeneratedComponentManagerHolder {
/** The context wrapper for this component */
private ContextWrapper componentContext;
	
	/** The component manager for this component */
private volatile FragmentComponentManager componentManager;
	
	/** Determines if getContext should use the componentContext */
private boolean disableGetContextFix = false;
	
	/** The lock for the componentManager */
	private final Object componentManagerLock = new Object();

/**
 * Factory hook; componentManager calls it at most once and caches the result.
 */
public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
	
/**
 * Set on the first inject so that later attach callbacks skip field assignment.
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
      // Read once from the host context, when the wrapper is first built.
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
    // The inflater is cloned with a component-bound wrapper so inflated views share this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
	
public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // The lock with its inner recheck allows one creation only; volatile lets later reads skip
      // locking.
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
    // Gives null when detached and the fix is active; otherwise it builds the wrapper if needed
    // and returns it.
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
    // Reattaching to a different activity throws IllegalStateException, since the wrapper from the
    // first attach is kept.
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
      // Marked before the lookup, so an exception here is not retried on a later attach.
      injected = true;
      // The only assignment takes productLibraryModel from singletonComponent via the
      // FragmentComponentImpl cast.
      InventoryProductVolumePricingComponent component = (InventoryProductVolumePricingComponent) generatedComponent();
      ((InventoryProductVolumePricing) this).productLibraryModel = ((FragmentComponentImpl) component).singletonComponent.productLibraryModelProvider.get();
    }
  }

}
