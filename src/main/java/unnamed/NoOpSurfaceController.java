/*
 * CameraSurfaceController that ignores every call. The setters and release do nothing, isRunning,
 * isReady and attachSurface answer false, and getStateFlow gives null, so callers must cope with a
 * null state.
 */
package unnamed;

import androidx.camera.core.impl.DeferrableSurface;

public final class NoOpSurfaceController implements CameraSurfaceController {
    @Override
    public final void release() {
    }

    @Override
    public final void setCallback(CameraSessionConfigBuilder cameraCallback) {
    }

    @Override
    public final boolean isRunning() {
        return false;
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final void setPaused(boolean isPaused) {
    }

    @Override
    public final boolean attachSurface(DeferrableSurface surface, CameraInfo cameraInfo) {
        // The surface is neither stored nor used.
        return false;
    }

    @Override
    public final void setEnabled(boolean enabled) {
    }

    @Override
    public final ImageProxy getStateFlow() {
        return null;
    }
}
