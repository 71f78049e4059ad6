/*
 * Hilt base for MainActivity. Its constructor registers an ActivityInjector as a context-available
 * listener. inject() fills MainActivity's console nav controller, outboxed carts provider,
 * notifications component and mobile orders data service from the app graph. The component manager
 * is created lazily with double-checked locking, and the saved-state holder it supplies is given
 * default creation extras in onCreate and cleared in onDestroy. The default ViewModel factory is
 * wrapped with Hilt's activity factory.
 */
package com.dorlelia.pos.activities;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dorlelia.pos.components.ConsoleNavController;
import com.dorlelia.pos.components.NotificationsComponent;
import com.dorlelia.pos.dataservices.mobileOrders.MobileOrdersDataService;
import com.dorlelia.pos.persistence.room.cart.OutboxedCartsProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import java.util.Objects;

import unnamed.ActivityComponentImpl;
import unnamed.ActivityInjector;
import unnamed.MainActivityInjector;
import unnamed.SalesServiceLocator;

/**
 * Adds Hilt functionality to the {@link MainActivity} class.
 */
public abstract class Hilt_MainActivity extends POSActivityBase implements GeneratedComponentManagerHolder {

  /**
   * Makes inject run its body at most once, however often it is called.
   */
  private boolean injected = false;
  private final Object componentManagerLock = new Object();
  /**
   * volatile, so the unlocked null check in componentManager sees a fully built instance.
   */
  private volatile ActivityComponentManager componentManager;
  private SavedStateHandleHolder savedStateHandleHolder;

  /** Constructs a {@link Hilt_MainActivity}. */
  public Hilt_MainActivity() {
    // Add dependency injection capability by adding the injected step.
    addOnContextAvailableListener(new ActivityInjector(this, (byte) 1));
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Re-checking inside the lock keeps two threads from both creating a manager.
          componentManager = createComponentManager();
        }
      }
    }

    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    // requireNonNull fails at once if the superclass gives no factory, before Hilt wraps it.
    return DefaultViewModelFactories.getActivityFactory(this, Objects.requireNonNull(defaultFactory));
  }

  /** Injects the dependencies needed by MainActivity. */
  public void inject() {
    if (!injected) {
      injected = true;

      // The cast requires the generated component to be the MainActivityInjector and
      // ActivityComponentImpl pair; any other component throws ClassCastException here.
      MainActivityInjector component = (MainActivityInjector) generatedComponent();

      // Complete the injection of the MainActivity here
      MainActivity me = (MainActivity)this;

      // Each provider's get() on the app-level locator supplies one of the four fields below.
      SalesServiceLocator headComponent = ((ActivityComponentImpl) component).appGraph;

      me.consoleNavController = (ConsoleNavController) headComponent.consoleNavControllerProvider.get();
      me.getOutboxedInvoices = (OutboxedCartsProvider) headComponent.resultSourceProvider.get();
      me.notificationsComponent = (NotificationsComponent) headComponent.notificationsComponentProvider.get();
      me.mobileOrdersDataService = (MobileOrdersDataService) headComponent.mobileOrdersDataServiceProvider.get();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Only an application that is itself a Hilt component manager gets a holder; otherwise it
    // stays null and onDestroy skips the clear.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder has no extras yet, so it is given the activity's default ViewModel
      // creation extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
