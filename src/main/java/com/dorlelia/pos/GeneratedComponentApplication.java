/*
 * Wires dependency injection into the Android application. A component manager lazily builds a
 * SalesServiceLocator from this application, and generatedComponent hands it out. onCreate pulls
 * from that component once: it fills the POSApplication's worker factory and feature flag manager,
 * then calls the superclass. Because this is cast to POSApplication, onCreate throws
 * ClassCastException for any other subclass.
 */
package com.dorlelia.pos;

import android.app.Application;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.internal.Preconditions;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;

import java.util.Map;

import unnamed.PosApplicationInjector;
import unnamed.SalesServiceLocator;

public abstract class GeneratedComponentApplication extends Application
    implements GeneratedComponentManager {

  /**
   * This is set to true before injection, so a repeated onCreate call skips the whole block.
   */
  public boolean injected = false;
  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(
          () -> SalesServiceLocator.create(this));

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    // Injects the application's dependencies once, before the first onCreate completes.
    if (!injected) {
      injected = true;
      PosApplicationInjector injector =
          (PosApplicationInjector) componentManager.generatedComponent();
      POSApplication application = (POSApplication) this;
      SalesServiceLocator component = (SalesServiceLocator) injector;
      // Each key is a fully qualified worker class name mapped to that worker's provider.
      // ImmutableMap.of throws on duplicate keys.
      HiltWorkerFactory workerFactory =
          WorkerFactoryModule_ProvideFactoryFactory.provideFactory(
              (Map) ImmutableMap.of(
                  "com.dorlelia.pos.firebase.messaging.PushNotificationRegistrationWorker",
                  component.pushNotificationRegistrationWorkerProvider,
                  "com.dorlelia.pos.cache.cacheitems.RetryNexusWorker",
                  component.retryNexusWorkerProvider,
                  "com.dorlelia.pos.cache.cacheitems.UpdateCachesWorker",
                  component.updateCachesWorkerProvider));
      // A null factory fails here, before it can be assigned.
      Preconditions.checkNotNullFromProvides(workerFactory);
      application.workerFactory = workerFactory;
      application.featureFlagManager =
          (FeatureFlag) component.featureFlagProvider.get();
    }
    // This runs whether or not injection happened on this call.
    super.onCreate();
  }
}
