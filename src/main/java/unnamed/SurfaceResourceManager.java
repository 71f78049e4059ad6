/*
 * Tracks the camera surfaces for a stream graph and the session handles opened on them, all
 * guarded by one lock. The surface map starts with a null entry per configured key; applySurfaces
 * hands the known surfaces to the lazily obtained camera controller only when no node without its
 * own output is missing a target surface. createSessions opens a handle per surface, and
 * releaseAll or close take the handles out under the lock and close them after leaving it. close
 * is one-way: it empties the surface map and makes later createSessions calls throw.
 */
package unnamed;

import android.content.ContentProviderClient;
import android.content.res.TypedArray;
import android.drm.DrmManagerClient;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.view.Surface;

import androidx.camera.camera2.pipe.compat.Camera2CameraController;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

public final class SurfaceResourceManager implements ResourceHolder, AutoCloseable {
    public final StreamGraph config;
    public final LazyProvider provider;
    public final SessionFactory closeables;
    /**
     * Only its keys are used here, to seed surfaces.
     */
    public final Map surfaceConfigs;
    /**
     * Guards surfaces, outputs and both flags; no handle is closed and no controller is called
     * while it is held.
     */
    public final Object lock;
    /**
     * Holds one entry per configured key in its iteration order; every value starts null, and
     * applySurfaces treats null as a surface not yet available.
     */
    public final LinkedHashMap surfaces;
    /**
     * Session handle per surface, filled by createSessions and emptied by releaseAll and close.
     */
    public final LinkedHashMap outputs;

    public boolean active;
    public boolean closed;

    public SurfaceResourceManager(StreamGraph config, LazyProvider provider, SessionFactory closeables, Map surfaceConfigs) {
        this.config = config;
        this.provider = provider;
        this.closeables = closeables;
        this.surfaceConfigs = surfaceConfigs;
        this.lock = new Object();
        LinkedHashMap initialSurfaces = new LinkedHashMap();

        // Copying the keys gives surfaces a fixed set of entries matching the configuration, each
        // mapped to null.
        for (Map.Entry entry : (Set<Map.Entry>) this.surfaceConfigs.entrySet()) {
            Object key = entry.getKey();
            initialSurfaces.put(key, null);
        }

        this.surfaces = initialSurfaces;
        this.outputs = new LinkedHashMap();
        this.active = true;
    }

    public final void applySurfaces() {
        Map newSurfaces;
        synchronized (this.lock) {
            newSurfaces = new LinkedHashMap();
            nodes:
            for (StreamNodeSpec nodeSpec : (List<StreamNodeSpec>) this.config.nodes) {
                Iterator targets = nodeSpec.targets.iterator();

                while (true) {
                    if (!targets.hasNext()) {
                        continue nodes;
                    }
                    StreamTarget streamTarget = (StreamTarget) targets.next();
                    // A fresh key is built per target, so the lookup relies on SurfaceKey equality
                    // with the keys taken from surfaceConfigs.
                    SurfaceKey key = new SurfaceKey(streamTarget.id);
                    Surface surface = (Surface) this.surfaces.get(key);
                    if (surface == null) {
                        // A missing surface is skipped when the node has its own output. Example:
                        // node A (no output, targets t1, t2) and node B (output, target t3) with
                        // t1 and t3 set but t2 null give an empty map, while t1 and t2 set with t3
                        // null give {t1, t2}.
                        boolean hasOutput = nodeSpec.output != null;
                        if (!hasOutput) {
                            // a target is still missing its surface: apply nothing
                            newSurfaces = kotlin.collections.MapsKt.emptyMap();
                            break;
                        }
                    } else {
                        newSurfaces.put(key, surface);
                    }
                }
                // Reached only after the break above, so one missing required surface ends the
                // scan of all nodes.
                break;
            }
        }

        // Nothing is applied when no surface was found or a required one was missing.
        if (newSurfaces.isEmpty()) {
            return;
        }
        // The controller is fetched and called outside the lock, only when there is something to
        // apply; the provider must yield a Camera2CameraController or the cast throws.
        SessionController controller = (SessionController) this.provider.get();
        Camera2CameraController cameraController = (Camera2CameraController) controller;
        cameraController.i(newSurfaces);
    }

    public final void createSessions() {
        synchronized (this.lock) {
            boolean prevClosed = this.closed;
            // After close this throws IllegalStateException, so sessions cannot be reopened on a
            // closed manager.
            if (prevClosed) {
                String message = "Check failed.";
                throw new IllegalStateException(message.toString());
            } else {
                for (Surface surface : (Collection<Surface>) this.surfaces.values()) {
                    // Handles are keyed by surface, so two keys sharing one surface, or a repeated
                    // call, replace the earlier handle in outputs.
                    SessionHandle output = this.closeables.create(surface);
                    this.outputs.put(surface, output);
                }

                this.active = true;
            }
        }
    }

    public final void releaseAll() {
        try {
            List toStop;
            // Snapshotting and clearing under the lock means a concurrent createSessions or close
            // never sees a handle this call is about to close.
            synchronized (this.lock) {
                this.active = false;
                Iterable currentOutputs = (Iterable) this.outputs.values();
                toStop = kotlin.collections.CollectionsKt.toList(currentOutputs);
                this.outputs.clear();
            }

            // Closing runs outside the lock; if one close throws, the loop stops and the remaining
            // handles, already removed from outputs, are not closed here.
            for (AutoCloseable resource : (List<AutoCloseable>) toStop) {
                if (resource instanceof AutoCloseable) {
                    ((AutoCloseable) resource).close();
                } else if (resource instanceof ExecutorService) {
                    ExecutorUtils.shutdown((ExecutorService) resource);
                } else if (resource instanceof TypedArray) {
                    ((TypedArray) resource).recycle();
                } else if (resource instanceof MediaMetadataRetriever) {
                    ((MediaMetadataRetriever) resource).release();
                } else if (resource instanceof MediaDrm) {
                    ((MediaDrm) resource).release();
                } else if (resource instanceof DrmManagerClient) {
                    ((DrmManagerClient) resource).release();
                } else {
                    if (!(resource instanceof ContentProviderClient)) {
                        Errors2.fail();
                        break;
                    }

                    ((ContentProviderClient) resource).release();
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, checked ones from close included, leaves unchanged and unwrapped
            // through rethrow.
            throw rethrow(thrown);
        }
    }

    @Override
    public void close() throws Exception {
        List toClose;
        synchronized (this.lock) {
            // Repeated calls return here, which makes close idempotent.
            if (this.closed) {
                return;
            }

            this.closed = true;
            // With surfaces empty, later applySurfaces calls find no surface and do nothing.
            this.surfaces.clear();
            Iterable currentOutputs = (Iterable) this.outputs.values();
            toClose = kotlin.collections.CollectionsKt.toList(currentOutputs);
            this.outputs.clear();
        }

        // As in releaseAll, handles are closed outside the lock; an exception from one close
        // propagates and leaves the rest unclosed, and since closed is already set a second close
        // returns at once.
        for (AutoCloseable resource : (List<AutoCloseable>) toClose) {
            if (resource instanceof AutoCloseable) {
                ((AutoCloseable) resource).close();
            } else if (resource instanceof ExecutorService) {
                ExecutorUtils.shutdown((ExecutorService) resource);
            } else if (resource instanceof TypedArray) {
                ((TypedArray) resource).recycle();
            } else if (resource instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) resource).release();
            } else if (resource instanceof MediaDrm) {
                ((MediaDrm) resource).release();
            } else if (resource instanceof DrmManagerClient) {
                ((DrmManagerClient) resource).release();
            } else {
                if (!(resource instanceof ContentProviderClient)) {
                    Errors2.fail();
                    break;
                }

                ((ContentProviderClient) resource).release();
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
