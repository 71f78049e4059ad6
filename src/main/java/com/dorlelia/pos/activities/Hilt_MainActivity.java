package com.dorlelia.pos.activities;

import android.os.Bundle;

import com.dorlelia.pos.components.NotificationsComponent;
import com.dorlelia.pos.dataservices.mobileOrders.MobileOrdersDataService;

import java.util.Objects;

import unnamed.ActivityComponentImpl;
import unnamed.ActivityInjector;
import unnamed.ConsoleNavController;
import unnamed.GetOutboxedInvoices;
import unnamed.MainActivityInjector;
import unnamed.SalesServiceLocator;
import unnamed.a3c;
import unnamed.am4;
import unnamed.mr2;
import unnamed.o94;
import unnamed.q8;
import unnamed.yb0;
import unnamed.ze3;

/**
 * Adds Hilt functionality to the {@link MainActivity} class.
 */
public abstract class Hilt_MainActivity extends POSActivityBase implements o94 {

  private boolean injected = false;
  private final Object componentManagerLock = new Object();
  private volatile q8 componentManager;

  /** Constructs a {@link Hilt_MainActivity}. */
  public Hilt_MainActivity() {
    // Add dependency injection capability by adding the injected step.
    addOnContextAvailableListener(new ActivityInjector(this, (byte) 1));
  }

  /**
   * Double-checked locking: volatile publishes the finished manager to other threads, and the lock
   * makes createComponentManager run once.
   */
  public final q8 componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }

    return componentManager;
  }

  public q8 createComponentManager() {
    return new q8(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public a3c getDefaultViewModelProviderFactory() {
    a3c defaultFactory = super.getDefaultViewModelProviderFactory();
    mr2.c factories = ((ActivityComponentImpl) ze3.a(mr2.a.class, this)).a();
    // requireNonNull throws NullPointerException if the superclass returns no default factory.
    return new am4(factories.a, Objects.requireNonNull(defaultFactory), factories.b);
  }

  /** Injects the dependencies needed by MainActivity. */
  public void inject() {
    // Guarded so injection runs once even if the context-available listener fires again.
    if (!injected) {
      injected = true;

      MainActivityInjector component = (MainActivityInjector) generatedComponent();

      // Complete the injection of the MainActivity here
      MainActivity me = (MainActivity)this;

      SalesServiceLocator headComponent = ((ActivityComponentImpl) component).appGraph;

      me.consoleNavController = (ConsoleNavController) headComponent.consoleNavControllerProvider.get();
      me.getOutboxedInvoices = (GetOutboxedInvoices) headComponent.getOutboxedInvoicesProvider.get();
      me.notificationsComponent = (NotificationsComponent) headComponent.notificationsComponentProvider.get();
      me.mobileOrdersDataService = (MobileOrdersDataService) headComponent.mobileOrdersDataServiceProvider.get();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    componentManager().b();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    yb0 viewComponentBuilder = componentManager().e;
    if (viewComponentBuilder != null) {
      viewComponentBuilder.b = null;
    }
  }
}
