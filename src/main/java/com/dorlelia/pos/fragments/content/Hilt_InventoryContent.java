/*
 * Injects dependencies into InventoryContent by creating a FragmentComponentManager on first use
 * and wrapping the host context in it on attach. inject then copies the product library model, the
 * product cache and the barcode controller from the component's singletonComponent into the
 * subclass fields, and does so only once per instance. The context wrapper also backs getContext
 * and the layout inflater, and the view model factory is routed through the same component, so all
 * of them share one per-fragment component.
 */
package com.dorlelia.pos.fragments.content;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorlelia.pos.fragments.POSFragmentBase;
import com.dorlelia.pos.models.productlibrary.IProductLibraryModel;

import unnamed.BarcodeController;
import unnamed.InventoryContentComponent;
import unnamed.SalesServiceLocator;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import unnamed.FragmentComponentImpl;

/**
 * Abstract; inject casts this to InventoryContent, so only that class or a subclass may extend it.
 */
public abstract class Hilt_InventoryContent extends POSFragmentBase implements GeneratedComponentManagerHolder {
/** The context wrapper for this component */
private ContextWrapper componentContext;
	
	/** The component manager for this component */
private volatile FragmentComponentManager componentManager;
	
	/** Determines if getContext should use the componentContext */
private boolean disableGetContextFix = false;
	
	/** The lock for the componentManager */
	private final Object componentManagerLock = new Object();

/**
 * Overridable hook that componentManager calls at most once for each fragment instance.
 */
public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
	
/**
 * onAttach(Activity) and onAttach(Context) both call inject, so this flag keeps the assignments to
 * once per instance.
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
      // Taken from the host context on the first initialization only.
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
    // Views inflated with the clone see a context tied to this fragment's component rather than
    // the bare host.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
	
public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // The volatile read lets later calls skip the lock; the recheck inside stops two threads
      // that both saw null from each building a manager.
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
    // Returns null while detached unless the fix is disabled, in which case the wrapper from the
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
    // If the fragment is attached again to a different activity, this throws
    // IllegalStateException, since componentContext still points at the first one.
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
      // Set first, so a failure while resolving the fields below is not retried on a later attach.
      injected = true;
      InventoryContentComponent component = (InventoryContentComponent) generatedComponent();
      InventoryContent content = (InventoryContent) this;
      SalesServiceLocator serviceLocator = ((FragmentComponentImpl) component).singletonComponent;
      content.productLibraryModel = serviceLocator.productLibraryModelProvider.get();
      // The product cache comes from a method on the locator, while the other two values come from
      // provider fields.
      content.productCache = serviceLocator.productCache();
      content.barcodeController = serviceLocator.barcodeControllerProvider.get();
    }
  }

}
