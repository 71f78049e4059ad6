/*
 * Value holder for an optional camera executor, with equality and hash based only on that
 * executor. toString reports every other thread setting as null.
 */
package unnamed;

import java.util.concurrent.Executor;
import kotlin.jvm.internal.Intrinsics;

/**
 * Thread configuration in which only the camera executor can be set.
 */
public final class ThreadConfig {
    public final Executor defaultCameraExecutor;

    /** Bit 8 of {@code defaultsMask} leaves the camera executor unset. */
    public ThreadConfig(androidx.camera.core.impl.utils.executor.b defaultCameraExecutor, int defaultsMask) {
        // The mask is tested against the value 8; e.g. 127 & 8 = 8, so the no-arg constructor
        // always stores null.
        androidx.camera.core.impl.utils.executor.b executor = (defaultsMask & 8) != 0 ? null : defaultCameraExecutor;
        this.defaultCameraExecutor = executor;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ThreadConfig) {
                ThreadConfig that = (ThreadConfig) o;
                if (Intrinsics.areEqual(defaultCameraExecutor, that.defaultCameraExecutor)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Executor executor = this.defaultCameraExecutor;
        // 29791 is 31 cubed, and a null executor hashes to 0.
        return (executor == null ? 0 : executor.hashCode()) * 29791;
    }

    @Override
    public final String toString() {
        return "ThreadConfig(defaultLightweightExecutor=null, defaultBackgroundExecutor=null, defaultBlockingExecutor=null, defaultCameraExecutor="
                + defaultCameraExecutor + ", defaultCameraHandler=null, defaultCameraHandlerFn=null, testOnlyScope=null)";
    }

    public ThreadConfig() {
        this(null, 127);
    }
}
