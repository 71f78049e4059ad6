/*
 * Immutable configuration value that bundles an Android Context, thread settings and camera
 * interop settings with metadata, backend and flag objects that it creates itself. The constructor
 * takes only three of the six fields from the caller and builds DefaultState(0), a new
 * EvaluationContext and StrictModeFlags(0) on each construction. equals, hashCode and toString are
 * written by hand over these fields, so adding a field means updating all three.
 */
package unnamed;

import android.content.Context;

public final class CameraPipeConfig {
    public final Context appContext;
    public final ThreadConfig threadConfig;
    public final DefaultState cameraMetadataConfig;
    public final EvaluationContext cameraBackendConfig;
    public final CameraInteropConfig cameraInteropConfig;
    public final StrictModeFlags flags;

    public CameraPipeConfig(Context appContext, ThreadConfig threadConfig, CameraInteropConfig cameraInteropConfig) {
        DefaultState metadataConfig = new DefaultState(0);
        EvaluationContext backendConfig = new EvaluationContext();
        StrictModeFlags flags = new StrictModeFlags(0);

        this.appContext = appContext;
        this.threadConfig = threadConfig;
        this.cameraMetadataConfig = metadataConfig;
        this.cameraBackendConfig = backendConfig;
        this.cameraInteropConfig = cameraInteropConfig;
        this.flags = flags;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CameraPipeConfig)) return false;

        CameraPipeConfig obj = (CameraPipeConfig) other;

        if (!this.appContext.equals(obj.appContext)) return false;
        if (!this.threadConfig.equals(obj.threadConfig)) return false;
        // The metadata and backend configs are compared by reference, while the other four fields
        // use equals.
        if (this.cameraMetadataConfig != obj.cameraMetadataConfig) return false;
        if (this.cameraBackendConfig != obj.cameraBackendConfig) return false;
        if (!this.cameraInteropConfig.equals(obj.cameraInteropConfig)) return false;
        if (!this.flags.equals(obj.flags)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded with multiplier 31, and flags is not part of the hash.
        int hash = this.appContext.hashCode() * 31;
        hash = (this.threadConfig.hashCode() + hash) * 31;
        hash = (this.cameraMetadataConfig.hashCode() + hash) * 31;
        hash = (this.cameraBackendConfig.hashCode() + hash) * 31;
        // The last step multiplies by 961 (31 squared), adds 1237, which is what Boolean.hashCode
        // gives for false, and then multiplies by 31 once more.
        return ((this.cameraInteropConfig.hashCode() + hash) * 961 + 1237) * 31;
    }

    @Override
    public final String toString() {
        // imageSources and platformApiCompat are printed as the literal null because they are not
        // fields of this class.
        return "Config(appContext=" + this.appContext
            + ", threadConfig=" + this.threadConfig
            + ", cameraMetadataConfig=" + this.cameraMetadataConfig
            + ", cameraBackendConfig=" + this.cameraBackendConfig
            + ", cameraInteropConfig=" + this.cameraInteropConfig
            + ", imageSources=null, flags=" + this.flags
            + ", platformApiCompat=null)";
    }
}
