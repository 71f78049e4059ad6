/*
 * Hilt-style base for a fragment that must be a SaveCartAsOrderFragment: on attach it wraps the
 * base context in a component context, then injects the fragment's fields from the singleton
 * component. The component manager is created lazily under componentLock and shared by
 * generatedComponent and componentManager. getContext and onGetLayoutInflater hand out the
 * component-aware context, and the default ViewModel factory is routed through Hilt's fragment
 * factory. The order on attach is always: create the component context first, then inject.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.dorlelia.pos.salesv2.carts.checkout.NotificationHandler;
import com.dorlelia.pos.salesv2.carts.dialogs.savecartasorderdialog.SaveCartAsOrderFragment;
import com.dorlelia.pos.utilities.ISecurityUtility;
import com.dorlelia.pos.persistence.room.POSRoomDatabase;
import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.Preconditions;

public abstract class InjectableFragment11 extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked creation in generatedComponent and componentManager publishes a
   * fully built manager to other threads.
   */
  public volatile FragmentComponentManager componentManager;
  public ContextWrapper componentContext;
  /**
   * Set by createComponentContext from FragmentGetContextFix; when true, getContext returns the
   * wrapper even while the base context is null.
   */
  public boolean contextFixDisabled = false;
  @Override
  public final Object generatedComponent() {
    // Double-checked lock: the unlocked read avoids synchronizing once the manager exists, and the
    // second read stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }
  /** The fragment's component manager, made once (generatedComponent() builds the component from it). */
  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }
  @Override
  public final Context getContext() {
    // With the fix active and no base context (before attach), this returns null like a plain
    // Fragment; otherwise it makes sure the wrapper exists and returns it.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    createComponentContext();
    return componentContext;
  }
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }
  /**
   * The injected flag makes this run at most once per instance; the cast throws ClassCastException
   * if the concrete fragment is not a SaveCartAsOrderFragment.
   */
  public final void inject() {
    if (!injected) {
      injected = true;
      // Field injection of SaveCartAsOrderFragment from the singleton component
      SaveCartAsOrderFragment fragment = (SaveCartAsOrderFragment) this;
      FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) generatedComponent();
      SalesServiceLocator singleton = fragmentComponent.singletonComponent;
      // Each injection builds a new CartRepository over the database's cartDao and a new
      // NotificationHandler over the application context; the command and the security utility
      // come from the singleton component.
      fragment.cartRepository = new CartRepository(((POSRoomDatabase) singleton.posRoomDatabaseProvider.get()).cartDao());
      fragment.iHandleSaveCurrentCartAsOrderCommand = singleton.saveCurrentCartAsOrderCommand();
      fragment.notificationHandler = new NotificationHandler(
          ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule));
      fragment.securityUtility = singleton.securityUtilityProvider.get();
    }
  }
  public final void createComponentContext() {
    // The wrapper is made once and reused on later attaches, which is why onAttach(Activity)
    // checks that it still belongs to the same activity.
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(context, this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A retained fragment attached again to a different activity would keep the old wrapper;
    // checkState fails with IllegalStateException instead.
    Preconditions.checkState(componentContext == null
        || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    createComponentContext();
    inject();
  }
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a component context wrapper so views this fragment inflates see the
    // fragment's Hilt context.
    return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
  }
  /**
   * Set by the field initializers during construction, so it exists before any lazy component
   * creation can lock on it.
   */
  public final Object componentLock = new Object();
  public boolean injected = false;
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    createComponentContext();
    inject();
  }
}
