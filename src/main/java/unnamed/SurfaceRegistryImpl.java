/*
 * Records camera surfaces with their stream id and session under one lock, so they can later be
 * released one at a time or cancelled all together.
 */
package unnamed;

import androidx.camera.core.impl.DeferrableSurface;

import java.util.ArrayList;

public final class SurfaceRegistryImpl implements SurfaceRegistry {

    /* need lock */ public final ArrayList<PendingSurface> pendingSurfaces = new ArrayList<>();
    /**
     * Guards pendingSurfaces; every method holds it for its whole body.
     */
    public final Object lock = new Object();

    @Override
    public void track(int streamId, DeferrableSurface surface, ResourceHandle session) {

        synchronized (this.lock) {
            pendingSurfaces.add(new PendingSurface(streamId, surface, session));
        }
    }

    @Override
    public void releaseSurface(DeferrableSurface surface) {

        synchronized (this.lock) {

            // Entries stay in the list after a release, and a() runs once per matching entry, so a
            // surface tracked twice gets two calls.
            for (PendingSurface pendingSurface: pendingSurfaces) {

                if (pendingSurface.surface.equals(surface)) {

                    surface.a();
                }
            }
        }
    }

    @Override
    public void cancelAll() {

        synchronized (this.lock) {

            // For each entry, that stream is set to a null surface on the session before the
            // surface's a() runs, and the list is emptied only after every entry has been handled.
            for (PendingSurface pendingSurface : pendingSurfaces) {

                ((androidx.camera.camera2.pipe.graph.c) pendingSurface.session).s(pendingSurface.streamId, null);

                pendingSurface.surface.a();
            }

            pendingSurfaces.clear();

        }
    }
}
