/*
 * Supplies camera pipeline dependencies through a single shared Factory whose methods either fetch
 * system services or config fields or construct simple objects. Two methods carry real logic.
 * createDeviceSetup gathers up to two device-setup query implementations: one from the platform
 * and one named in the app's own manifest meta-data. createDefaultBackend obtains the default
 * backend, registers it under the fixed id "CXCP-Camera2" alongside the configured backends, and
 * builds the backend object over that merged map.
 */
package unnamed;

import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.hardware.camera2.CameraManager;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Trace;

import androidx.camera.camera2.pipe.internal.CameraPipeLifetime;

import java.util.Map;

import kotlin.Pair;

public abstract class CameraPipeComponents {
    /**
     * The one Factory instance callers use; its int constructor only forwards to the private
     * no-argument constructor.
     */
    public static final Factory factory = new Factory(0);

    public abstract CameraXComponent createBackend(androidx.camera.camera2.pipe.internal.c c);

    public abstract ComponentStore createStore(ElapsedClock timeSource);

    public static final class Factory {
        public Factory(int marker) {
            this();
        }

        public final CameraManager getCameraManager(Context context) {
            // "camera" is the string value of Context.CAMERA_SERVICE, so the result is cast
            // straight to CameraManager.
            Object systemService = context.getSystemService("camera");
            return (CameraManager) systemService;
        }

        /**
         * Returns a holder with a platform query on API 35 and up, plus a query whose class name
         * comes from service meta-data in this app's own manifest; either may end up absent.
         */
        public final DeviceSetupHolder createDeviceSetup(Context context) {
            DeviceSetupHolder holder = new DeviceSetupHolder();
            // Below API level 35, platformImpl is not assigned here.
            if (Build.VERSION.SDK_INT >= 35) {
                holder.platformImpl = new DeviceSetupQuery(context);
            }
            DeviceSetupQuery playServicesCompat = null;
            PackageInfo packageInfo;
            try {
                // GET_SERVICES | GET_META_DATA
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 132);
            } catch (PackageManager.NameNotFoundException e2) {
                // If the app's own package cannot be found, the holder is returned with no
                // manifest-declared implementation.
                holder.playServicesImpl = playServicesCompat;
                return holder;
            }
            ServiceInfo[] serviceInfoArr = packageInfo.services;
            // packageInfo.services is null when the manifest declares no services, and then the
            // manifest-declared implementation stays null.
            if (serviceInfoArr != null) {
                String str = null;
                // At most one service may carry the provider key. For example, if two services
                // each declare it, the second one reaches StateErrors.fail and null is returned
                // instead of a holder.
                for (ServiceInfo serviceInfo : serviceInfoArr) {
                    BaseBundle bundle = serviceInfo.metaData;
                    if (bundle != null) {
                        String string = bundle.getString("androidx.camera.featurecombinationquery.PLAY_SERVICES_IMPL_PROVIDER_KEY");
                        if (string != null) {
                            if (str != null) {
                                StateErrors.fail("Multiple Play Services CameraDeviceSetupCompat implementations found in the manifest.");
                                return null;
                            }
                            str = string;
                        }
                    }
                }
                if (str != null) {
                    try {
                        // The class is loaded by name and must expose a public constructor taking
                        // a Context. Any failure, such as a missing class, no matching constructor
                        // or a throwing constructor, is passed with its cause to InitErrors.fail,
                        // and null is returned.
                        playServicesCompat = (DeviceSetupQuery) Class.forName(str).getConstructor(Context.class).newInstance(context);
                    } catch (Exception e) {
                        InitErrors.fail("Failed to instantiate Play Services CameraDeviceSetupCompat implementation", e);
                        return null;
                    }
                }
            }
            holder.playServicesImpl = playServicesCompat;
            return holder;
        }

        public final CameraMetadataConfig getCameraConfig(CameraConfig2 cameraConfig) {
            return cameraConfig.cameraMetadataConfig;
        }

        public final PackageManager getPackageManager(Context context) {
            PackageManager packageManager = context.getPackageManager();
            return packageManager;
        }

        public final CameraPolicy createCameraPolicy() {
            return new CameraPolicy();
        }

        public final CameraStatusMonitor createCameraStatusMonitor(StrictModeFlags flags) {
            return new CameraStatusMonitor();
        }

        public final BackendController createCameraController(Context context, androidx.camera.camera2.pipe.core.e cameraInteropStatsMonitor, CameraBackend cameraBackend) {
            return new DefaultBackendController();
        }

        public final CameraGraphSource asCameraGraph(CameraPipeListener graphAgent, CameraConfig2 graphConfig) {
            return graphAgent;
        }

        /**
         * The configured backends map must not already use the "CXCP-Camera2" id; that id is
         * reserved for the default backend this method adds. If the map does contain it,
         * TextErrors.fail is called and null is returned.
         */
        public final CameraBackend createDefaultBackend(CameraConfig2 cameraConfig, CameraBackendProvider metadata, Context context, androidx.camera.camera2.pipe.core.e streamTelemetry, CameraPipeLifetime cameraPipeLifetime) {
            Map backends = cameraConfig.cameraBackendConfig.backends;
            DefaultCameraBackend defaultBackend;
            try {
                // The trace section brackets only the provider call, and the finally block ends it
                // even if get throws, so begin and end stay paired. A provider returning another
                // type fails the cast with ClassCastException.
                Trace.beginSection("Initialize defaultCameraBackend");
                defaultBackend = (DefaultCameraBackend) metadata.get();
            } finally {
                Trace.endSection();
            }
            if (!backends.containsKey(new CameraIdFormatter("CXCP-Camera2"))) {
                CameraIdFormatter idFormatter = new CameraIdFormatter("CXCP-Camera2");
                FixedBackendProvider value = new FixedBackendProvider(defaultBackend);
                // MapsKt.plus builds a new map, so the config's own backends map is left
                // unchanged.
                Map allBackends = kotlin.collections.MapsKt.plus(backends, new Pair<>(idFormatter, value));
                // The id is looked up again in the merged map. If it is absent, MessageErrors.fail
                // receives a message listing that map's keys, and null is returned.
                if (allBackends.containsKey(new CameraIdFormatter("CXCP-Camera2"))) {
                    return new androidx.camera.camera2.pipe.internal.b("CXCP-Camera2", allBackends, context, streamTelemetry, cameraPipeLifetime);
                }
                MessageErrors.fail(new StringBuilder("Failed to find ").append((Object) CameraIdFormatter.format("CXCP-Camera2")),
                        " in the list of available CameraPipe backends! Available values are ", allBackends.keySet());
                return null;
            }
            TextErrors.fail("CameraBackendConfig#cameraBackends should not contain a backend with ", CameraIdFormatter.format("CXCP-Camera2"),
                    ". Use CameraBackendConfig#internalBackend field instead.");
            return null;
        }

        public final Context getContext(CameraConfig2 cameraConfig) {
            return cameraConfig.appContext;
        }

        public final DeviceAdmin createDeviceAdmin(Context context) {
            Object systemService = context.getSystemService("device_policy");
            return new DevicePolicyAdmin((DevicePolicyManager) systemService);
        }

        public final CoroutineJob getScope() {
            // Each call creates a new root Job with no parent, so callers do not share a scope.
            return kotlinx.coroutines.JobKt.Job(null);
        }

        private Factory() {
        }
    }
}
