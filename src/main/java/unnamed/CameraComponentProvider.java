/*
 * Resolves camera pipeline dependencies for a CameraGraphComponent by a numeric component id: each
 * instance is bound to one id, and get() switches on it to either construct the object directly or
 * call a module factory. An object's own dependencies are fetched through the graph's other
 * provider fields, so asking for one component can trigger get() on several others. The graph's
 * providers are the only state these cases share. Some cases pass a provider itself rather than
 * its value, so that lookup happens only when the receiver asks for it.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraManager;

import androidx.camera.camera2.pipe.compat.Camera2CameraAvailabilityMonitor;
import androidx.camera.camera2.pipe.compat.PruningCamera2DeviceManager;
import androidx.camera.camera2.pipe.internal.CameraPipeLifetime;

/**
 * Implements Supplier2 so the graph can hold one instance per id and treat it as a plain supplier;
 * graph.selfProvider, passed on in case 3, is itself one of these.
 */
public final class CameraComponentProvider implements Supplier2 {
   public final CameraGraphComponent graph;
   /**
    * Narrowed from int in the constructor, so only ids from -128 to 127 keep their value; for
    * example 200 is stored as -56 and falls through to the default branch.
    */
   public final byte componentId;

   public CameraComponentProvider(CameraGraphComponent graph, int componentId) {
      this.graph = graph;
      this.componentId = (byte)componentId;
   }

   @Override
   public final Object get() {
      CameraGraphComponent graph = this.graph;
      byte componentId = this.componentId;
      switch (componentId) {
         case 0: {
            // The lifetime is built around whatever scopeProvider returns, so resolving a lifetime
            // first resolves the scope.
            CoroutineJob scope = (CoroutineJob)graph.scopeProvider.get();
            return new CameraPipeLifetime(scope);
         }
         case 1: {
            // The scope comes from the CameraPipeModules object rather than from a graph field,
            // and goes through ProvisionChecks.checkNotNull before it is returned; cases 3, 5, 7,
            // 8, 10, 17, 18, 21 and 22 use the same check-before-return pattern for their
            // module-produced values.
            CoroutineJob scope = CameraPipeModules.INSTANCE.provideScope();
            ProvisionChecks.checkNotNull(scope);
            return scope;
         }
         case 2: {
            CameraBackends backends = (CameraBackends)graph.backendsProvider.get();
            return new androidx.camera.camera2.pipe.internal.c(backends);
         }
         case 3: {
            CameraPipeConfig config = ConfigModules.config(graph.configModule);
            // selfProvider is handed to provideBackends as a provider, not a value, together with
            // the config read from graph.configModule through ConfigModules.config.
            CameraComponentProvider selfProvider = graph.selfProvider;
            Context context = graph.context();
            androidx.camera.camera2.pipe.core.e threads = (androidx.camera.camera2.pipe.core.e)graph.threadsProvider.get();
            CameraPipeLifetime lifetime = (CameraPipeLifetime)graph.lifetimeProvider.get();
            CameraBackends backends = CameraPipeModules.INSTANCE.provideBackends(config, selfProvider, context, threads, lifetime);
            ProvisionChecks.checkNotNull(backends);
            return backends;
         }
         case 4: {
            androidx.camera.camera2.pipe.core.e threads = (androidx.camera.camera2.pipe.core.e)graph.threadsProvider.get();
            androidx.camera.camera2.pipe.compat.i metadataSource = (androidx.camera.camera2.pipe.compat.i)graph.metadataSourceProvider.get();
            androidx.camera.camera2.pipe.compat.k deviceOpener = (androidx.camera.camera2.pipe.compat.k)graph.deviceOpenerProvider.get();
            MetadataCache metadataCache = (MetadataCache)graph.metadataCacheProvider.get();
            // A separate ExtendedComponentProvider with id 29 is created for each call and passed
            // as a provider rather than a resolved value.
            ExtendedComponentProvider extendedProvider = new ExtendedComponentProvider(graph, (byte)29);
            Context context = graph.context();
            return new androidx.camera.camera2.pipe.compat.c(threads, metadataSource, deviceOpener, metadataCache, extendedProvider, context);
         }
         case 5: {
            // Threads come from the graph's threadsModule, built from the lifetime and the scope,
            // so resolving threads resolves both of those as well.
            androidx.camera.camera2.pipe.core.e threads = graph.threadsModule.provideThreads((CameraPipeLifetime)graph.lifetimeProvider.get(), (CoroutineJob)graph.scopeProvider.get());
            ProvisionChecks.checkNotNull(threads);
            return threads;
         }
         case 6: {
            // cameraManagerProvider and deviceInfoProvider are passed as providers, so neither the
            // CameraManager nor the DeviceInfo is fetched while this object is constructed.
            Supplier2 cameraManagerProvider = graph.cameraManagerProvider;
            androidx.camera.camera2.pipe.core.e threads = (androidx.camera.camera2.pipe.core.e)graph.threadsProvider.get();
            Context context = graph.context();
            PackageManager packageManager = (PackageManager)graph.packageManagerProvider.get();
            PermissionChecker permissionChecker = (PermissionChecker)graph.accessCheckerProvider.get();
            Supplier2 deviceInfoProvider = graph.deviceInfoProvider;
            CameraPipeLifetime lifetime = (CameraPipeLifetime)graph.lifetimeProvider.get();
            CoroutineJob scope = (CoroutineJob)graph.scopeProvider.get();
            return new androidx.camera.camera2.pipe.compat.i(cameraManagerProvider, threads, context, packageManager, permissionChecker, deviceInfoProvider, lifetime, scope);
         }
         case 7: {
            Context context = graph.context();
            CameraManager manager = CameraPipeModules.INSTANCE.provideCameraManager(context);
            ProvisionChecks.checkNotNull(manager);
            return manager;
         }
         case 8: {
            Context context = graph.context();
            PackageManager manager = CameraPipeModules.INSTANCE.providePackageManager(context);
            ProvisionChecks.checkNotNull(manager);
            return manager;
         }
         case 9:
            return new PermissionCheckerImpl();
         case 10: {
            Context context = graph.context();
            DeviceInfo deviceInfo = CameraPipeModules.INSTANCE.provideDeviceInfo(context);
            ProvisionChecks.checkNotNull(deviceInfo);
            return deviceInfo;
         }
         case 11: {
            Context context = graph.context();
            androidx.camera.camera2.pipe.core.e threads = (androidx.camera.camera2.pipe.core.e)graph.threadsProvider.get();
            CameraSettings settings = (CameraSettings)graph.settingsProvider.get();
            CameraPipeConfig config = ConfigModules.config(graph.configModule);
            ThreadConfig threadConfig = CameraPipeModules.INSTANCE.provideThreadConfig(config);
            ProvisionChecks.checkNotNull(threadConfig);
            CameraStateListener stateListener = (CameraStateListener)graph.stateListenerProvider.get();
            return new androidx.camera.camera2.pipe.compat.k(context, threads, settings, threadConfig, stateListener);
         }
         case 12: {
            Context context = graph.context();
            return new CameraSettings(context);
         }
         case 13:
            return new CameraCallbacks();
         case 14: {
            CameraSettings settings = (CameraSettings)graph.settingsProvider.get();
            RetryPolicy retryPolicy = (RetryPolicy)graph.retryPolicyProvider.get();
            DeviceCloser deviceCloser = (DeviceCloser)graph.deviceCloserProvider.get();
            // Unlike the other cases, this one casts the access checker to the concrete
            // PermissionCheckerImpl, so a ClassCastException follows if accessCheckerProvider
            // yields any other PermissionChecker.
            PermissionCheckerImpl permissionChecker = (PermissionCheckerImpl)graph.accessCheckerProvider.get();
            androidx.camera.camera2.pipe.core.e threads = (androidx.camera.camera2.pipe.core.e)graph.threadsProvider.get();
            return new PruningCamera2DeviceManager(settings, retryPolicy, deviceCloser, permissionChecker, threads);
         }
         case 15: {
            // getClass() throws NullPointerException for a null graph before any provider field is
            // read.
            graph.getClass();
            CameraConfigModule configModule = graph.configModule;
            Supplier2 cameraManagerProvider = graph.cameraManagerProvider;
            androidx.camera.camera2.pipe.core.e threads = (androidx.camera.camera2.pipe.core.e)graph.threadsProvider.get();
            // A new DeviceOpenHelper is built on each call from the camera manager provider and
            // threads; it is not taken from the graph.
            DeviceOpenHelper openHelper = new DeviceOpenHelper(cameraManagerProvider, threads);
            DeviceOpener deviceOpener = (DeviceOpener)graph.deviceOpenerProvider.get();
            PermissionChecker permissionChecker = (PermissionChecker)graph.accessCheckerProvider.get();
            DeviceOpenerWrapper openerWrapper = (DeviceOpenerWrapper)graph.openerWrapperProvider.get();
            CameraStateListener stateListener = (CameraStateListener)graph.stateListenerProvider.get();
            // provideOverrides is called here for the opener and called again below for the
            // returned object, so each of the two receives the result of its own call.
            CameraOverrides overrides = configModule.provideOverrides(ConfigModules.config(configModule));
            ProvisionChecks.checkNotNull(overrides);
            androidx.camera.camera2.pipe.core.e openerThreads = (androidx.camera.camera2.pipe.core.e)graph.threadsProvider.get();
            // The opener is assembled first because it is the first constructor argument of the
            // object this case returns.
            androidx.camera.camera2.pipe.compat.l retryingOpener = new androidx.camera.camera2.pipe.compat.l(openHelper, deviceOpener, permissionChecker, openerWrapper,
                  stateListener, overrides, openerThreads);
            PermissionChecker managerPermissionChecker = (PermissionChecker)graph.accessCheckerProvider.get();
            Supplier2 monitorCameraManagerProvider = graph.cameraManagerProvider;
            androidx.camera.camera2.pipe.core.e monitorThreads = (androidx.camera.camera2.pipe.core.e)graph.threadsProvider.get();
            CoroutineJob scope = (CoroutineJob)graph.scopeProvider.get();
            // A new availability monitor is built on each call over the camera manager provider,
            // threads and scope.
            Camera2CameraAvailabilityMonitor monitor = new Camera2CameraAvailabilityMonitor(monitorCameraManagerProvider, monitorThreads, scope);
            CameraStateListener managerStateListener = (CameraStateListener)graph.stateListenerProvider.get();
            DisplayInfo displayInfo = (DisplayInfo)graph.displayInfoProvider.get();
            RestrictionController restrictions = (RestrictionController)graph.restrictionProvider.get();
            CameraOverrides managerOverrides = configModule.provideOverrides(ConfigModules.config(configModule));
            ProvisionChecks.checkNotNull(managerOverrides);
            androidx.camera.camera2.pipe.core.e managerThreads = (androidx.camera.camera2.pipe.core.e)graph.threadsProvider.get();
            return new androidx.camera.camera2.pipe.compat.n(retryingOpener, managerPermissionChecker, monitor, managerStateListener, displayInfo, restrictions, managerOverrides, managerThreads);
         }
         case 16:
            return new DeviceOpenerWrapper((DeviceOpener)graph.deviceOpenerProvider.get(), (TimeSource)graph.timeSourceProvider.get());
         case 17: {
            // The time config is checked on its own before it feeds provideTimeSource, and the
            // resulting time source is then checked again.
            TimeConfig timeConfig = graph.configModule.timeConfig();
            ProvisionChecks.checkNotNull(timeConfig);
            TimeSource timeSource = CameraPipeModules.INSTANCE.provideTimeSource(timeConfig);
            ProvisionChecks.checkNotNull(timeSource);
            return timeSource;
         }
         case 18: {
            Context context = graph.context();
            DisplayInfo displayInfo = CameraPipeModules.INSTANCE.provideDisplayInfo(context);
            ProvisionChecks.checkNotNull(displayInfo);
            return displayInfo;
         }
         case 19: {
            androidx.camera.camera2.pipe.core.e threads = (androidx.camera.camera2.pipe.core.e)graph.threadsProvider.get();
            CameraPipeLifetime lifetime = (CameraPipeLifetime)graph.lifetimeProvider.get();
            CoroutineJob scope = (CoroutineJob)graph.scopeProvider.get();
            return new androidx.camera.camera2.pipe.compat.b(threads, lifetime, scope);
         }
         case 20: {
            androidx.camera.camera2.pipe.core.e threads = (androidx.camera.camera2.pipe.core.e)graph.threadsProvider.get();
            DeviceOpenerWrapper openerWrapper = (DeviceOpenerWrapper)graph.openerWrapperProvider.get();
            RetryPolicy retryPolicy = (RetryPolicy)graph.retryPolicyProvider.get();
            return new androidx.camera.camera2.pipe.compat.j(threads, openerWrapper, retryPolicy);
         }
         case 21: {
            Context context = graph.context();
            androidx.camera.camera2.pipe.core.e threads = (androidx.camera.camera2.pipe.core.e)graph.threadsProvider.get();
            CameraBackends backends = (CameraBackends)graph.backendsProvider.get();
            CameraFactory cameraFactory = CameraPipeModules.INSTANCE.provideCameraFactory(context, threads, backends);
            ProvisionChecks.checkNotNull(cameraFactory);
            return cameraFactory;
         }
         case 22: {
            ThreadPool threadPool = CameraPipeModules.INSTANCE.provideDefaultThreadPool();
            ProvisionChecks.checkNotNull(threadPool);
            return threadPool;
         }
         case 23:
            return new EventRecorder();
         default:
            // Any stored id outside 0 to 23 ends here, and the AssertionError carries that id as
            // its message.
            throw new AssertionError(componentId);
      }
   }
}
