/*
 * Fans camera session callbacks out to registered listeners, each on its own executor. addListener
 * and removeListener change a LinkedHashMap under its lock and then publish an immutable copy as
 * the volatile snapshot. Each forwarding method iterates only that snapshot, so dispatch never
 * takes the lock, and a listener added or removed mid-dispatch affects only later events.
 * Request-created, readout-started and stream-issue events are not forwarded; the others are
 * wrapped in task objects or inline runnables and submitted in registration order.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import kotlin.Unit;

public final class ListenerDispatcher implements CameraSessionListener {

    /**
     * Guarded by its own monitor. It pairs each listener with its executor in registration order
     * and is read only to build the snapshot.
     */
    public final LinkedHashMap listeners = new LinkedHashMap<>();
    /**
     * Volatile so that a replaced snapshot is seen by dispatching threads without locking. It
     * starts empty, so events that arrive before any registration reach no one.
     */
    public volatile Map listenersSnapshot = kotlin.collections.MapsKt.emptyMap();

    public final void addListener(CameraSessionListener listener, ListenerExecutor executor) {
        executor.getClass();
        // Registering the same listener twice throws IllegalStateException; removing it first
        // allows it to be added again.
        if (listenersSnapshot.containsKey(listener)) {
            throw new IllegalStateException((listener + " was already registered!").toString());
        }
        synchronized (listeners) {
            this.listeners.put(listener, executor);
            // A fresh copy is published instead of the live map, so an iteration already in
            // progress keeps the old, unchanged set.
            this.listenersSnapshot = kotlin.collections.MapsKt.toMap(listeners);
            Unit unit = Unit.INSTANCE;
        }
    }

    public final void removeListener(CameraSessionListener listener) {
        // Removing a listener that was never added leaves the set unchanged and just republishes
        // it.
        listener.getClass();
        synchronized (this.listeners) {
            this.listeners.remove(listener);
            this.listenersSnapshot = kotlin.collections.MapsKt.toMap(this.listeners);
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public final void onRequestCreated(final TimedSnapshot timedSnapshot) {
        // Request-created events are only null-checked and reach no listener.
        timedSnapshot.getClass();
    }

    @Override
    public final void onReadoutStarted(final TimedSnapshot timedSnapshot, final long j, final long j2) {
        // Readout-start events are likewise only null-checked and dropped.
        timedSnapshot.getClass();
    }

    @Override
    public final void onFrameCompleted(final TimedSnapshot timedSnapshot, final long j) {
        timedSnapshot.getClass();
        for (final Map.Entry entry : (Set<Map.Entry>) listenersSnapshot.entrySet()) {
            final CameraSessionListener listener = (CameraSessionListener) entry.getKey();
            final Executor executor = (Executor) entry.getValue();
            executor.execute(new FrameDispatchTask(listener, timedSnapshot, j, (byte) 1));
        }
    }

    @Override
    public final void onRequestCompleted(final TimedSnapshot timedSnapshot) {
        timedSnapshot.getClass();
        for (final Map.Entry entry : (Set<Map.Entry>) listenersSnapshot.entrySet()) {
            final CameraSessionListener dispatchKey = (CameraSessionListener) entry.getKey();
            final Executor dispatchTarget = (Executor) entry.getValue();
            // RequestDispatchTask is shared by three events: byte 0 for submitted, 1 for aborted
            // and 2 for completed.
            dispatchTarget.execute(new RequestDispatchTask(dispatchKey, timedSnapshot, (byte) 2));
        }
    }

    @Override
    public final void onRequestSubmitted(final TimedSnapshot timedSnapshot) {
        timedSnapshot.getClass();
        for (final Map.Entry entry : (Set<Map.Entry>) listenersSnapshot.entrySet()) {
            final CameraSessionListener dispatchKey = (CameraSessionListener) entry.getKey();
            final Executor dispatchTarget = (Executor) entry.getValue();
            dispatchTarget.execute(new RequestDispatchTask(dispatchKey, timedSnapshot, (byte) 0));
        }
    }

    @Override
    public final void onMetadataAvailable(final TimedSnapshot timedSnapshot, final long j, final CaptureMetadata captureMetadata) {
        // No null check is made here, so a null snapshot is passed on to listeners as received.
        for (final Map.Entry entry : (Set<Map.Entry>) listenersSnapshot.entrySet()) {
            final CameraSessionListener listener = (CameraSessionListener) entry.getKey();
            final Executor executor = (Executor) entry.getValue();
            // MetadataDispatchTask serves both full and partial metadata, with byte 0 here and
            // byte 1 in onPartialMetadata.
            executor.execute(new MetadataDispatchTask(listener, timedSnapshot, j, captureMetadata, (byte) 0));
        }
    }

    @Override
    public final void onRequestAborted(final TimedSnapshot timedSnapshot) {
        timedSnapshot.getClass();
        for (final Map.Entry entry : (Set<Map.Entry>) listenersSnapshot.entrySet()) {
            final CameraSessionListener listener = (CameraSessionListener) entry.getKey();
            final Executor executor = (Executor) entry.getValue();
            executor.execute(new RequestDispatchTask(listener, timedSnapshot, (byte) 1));
        }
    }

    @Override
    public final void onStreamIssue(final TimedSnapshot timedSnapshot, final int n) {
        // Stream issues are only null-checked and never reach listeners.
        timedSnapshot.getClass();
    }

    @Override
    public final void onSessionClosed(final SessionClosedInfo sessionClosedInfo) {
        sessionClosedInfo.getClass();
        for (final Map.Entry entry : (Set<Map.Entry>) listenersSnapshot.entrySet()) {
            final CameraSessionListener cameraSessionListener = (CameraSessionListener) entry.getKey();
            final Executor executor = (Executor) entry.getValue();
            // Session close carries SessionClosedInfo instead of a snapshot and goes through
            // DispatchRunnable4 with byte 18.
            executor.execute(new DispatchRunnable4(cameraSessionListener, sessionClosedInfo, (byte) 18));
        }
    }

    @Override
    public final void onFrameStarted(final TimedSnapshot timedSnapshot, final long n, final long n2) {
        timedSnapshot.getClass();
        for (final Map.Entry entry : (Set<Map.Entry>) listenersSnapshot.entrySet()) {
            final CameraSessionListener cameraSessionListener = (CameraSessionListener) entry.getKey();
            final Executor executor = (Executor) entry.getValue();
            // An inline Runnable captures the loop's listener and this call's arguments, so each
            // listener receives exactly the values this method got.
            executor.execute(new Runnable() {
                                 @Override
                                 public void run() {
                                     cameraSessionListener.onFrameStarted(timedSnapshot, n, n2);
                                 }
                             }

            );
        }
    }

    @Override
    public final void onBufferEvent(final TimedSnapshot timedSnapshot, final long n, final int n2, final int n3) {
        for (final Map.Entry entry : (Set<Map.Entry>) listenersSnapshot.entrySet()) {
            final CameraSessionListener cameraSessionListener = (CameraSessionListener) entry.getKey();
            final Executor executor = (Executor) entry.getValue();
            executor.execute(new Runnable() {
                                 @Override
                                 public void run() {
                                     cameraSessionListener.onBufferEvent(timedSnapshot, n, n2, n3);
                                 }
                             }

            );
        }
    }

    @Override
    public final void onFrameFailed(final TimedSnapshot timedSnapshot, final long j, final SizedNode sizedNode) {
        for (final Map.Entry entry : (Set<Map.Entry>) listenersSnapshot.entrySet()) {
            final CameraSessionListener listener = (CameraSessionListener) entry.getKey();
            final Executor executor = (Executor) entry.getValue();
            // FrameResultDispatchTask carries either the failure value (byte 0 here) or the
            // completed result data (byte 1 in onResultComplete).
            executor.execute(new FrameResultDispatchTask(listener, timedSnapshot, j, sizedNode, (byte) 0));
        }
    }

    @Override
    public final void onPartialMetadata(final TimedSnapshot timedSnapshot, final long j, final CaptureMetadata captureMetadata) {
        for (final Map.Entry entry : (Set<Map.Entry>) listenersSnapshot.entrySet()) {
            final CameraSessionListener listener = (CameraSessionListener) entry.getKey();
            final Executor executor = (Executor) entry.getValue();
            executor.execute(new MetadataDispatchTask(listener, timedSnapshot, j, captureMetadata, (byte) 1));
        }
    }

    @Override
    public final void onResultComplete(final TimedSnapshot timedSnapshot, final long j, final CaptureResultData captureResultData) {
        timedSnapshot.getClass();
        for (final Map.Entry entry : (Set<Map.Entry>) listenersSnapshot.entrySet()) {
            final CameraSessionListener listener = (CameraSessionListener) entry.getKey();
            final Executor executor = (Executor) entry.getValue();
            executor.execute(new FrameResultDispatchTask(listener, timedSnapshot, j, captureResultData, (byte) 1));
        }
    }
}
