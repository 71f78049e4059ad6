/*
 * Runnable that makes one deferred call on a CameraX DeferrableSurface: mode 0 runs its a(), and
 * every other mode value runs b().
 */
package unnamed;

import androidx.camera.core.impl.DeferrableSurface;

public final class SurfaceCloseTask implements Runnable {
    public final byte mode;
    public final DeferrableSurface surface;

    public SurfaceCloseTask(DeferrableSurface surface, byte mode) {
        this.mode = mode;
        this.surface = surface;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        DeferrableSurface surface = this.surface;
        switch (mode) {
            case 0:
                surface.a();
                return;
            default:
                surface.b();
                return;
        }
    }
}
