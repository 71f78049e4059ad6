/*
 * Listens to camera session callbacks and keeps timestamp trackers in step with submitted,
 * finished and lost frames. A top-level TimestampTracker follows every frame, while
 * surfaceTrackers holds, per stream id, a map from output id to that output's own
 * TimestampTracker. onFrameSubmitted feeds both levels and hands a FrameTask to listener.
 * onBufferLost and onFrameFinished record on the per-output trackers, and close shuts down the
 * stream registry and every tracker.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class FrameBinder implements AutoCloseable, CameraSessionListener {

    public final StreamGraph graphRequest;

    public final ListenerRegistry2 streamTracker;

    public final TimestampTracker timestampTracker;

    /**
     * Keys are StreamId and values are maps from OutputId to TimestampTracker, as the callbacks
     * cast them. LinkedHashMap keeps the stream insertion order, which sets the iteration order
     * when streamIds is built and when close runs.
     */
    public final LinkedHashMap surfaceTrackers;

    public final Set streamIds;

    /**
     * Not final, so it can be replaced after construction; onFrameSubmitted dispatches each
     * FrameTask to whatever it holds at that moment.
     */
    public FrameListener listener;

    static {
        new PrivateConstructorHolder3(0);
    }

    public FrameBinder(StreamGraph graphRequest, ListenerRegistry2 streamTracker) {
        this.graphRequest = graphRequest;
        this.streamTracker = streamTracker;
        this.timestampTracker = new TimestampTracker(NoOpConsumer.INSTANCE, TimestampPolicy.DEFAULT);

        Map resources = graphRequest.resources;
        LinkedHashMap trackersByStream = new LinkedHashMap(MapCapacity.capacityFor(resources.size()));

        for (Object item : resources.entrySet()) {

            Map.Entry entry = (Map.Entry) item;

            StreamId streamId = (StreamId) entry.getKey();
            int streamIdInt = streamId.value;

            CloseableResource2 resource = (CloseableResource2) entry.getValue();

            final StreamHandle stream = graphRequest.findStream(streamIdInt);
            if (stream == null) {
                ThrowHelpers.throwIllegalState("Required value was null.");
                throw null;
            } else {
                StreamGroup group = this.graphRequest.findGroup(streamIdInt);

                group.getClass();
                throw null;
            }
        }

        this.surfaceTrackers = trackersByStream;
        Set streamKeySet = this.surfaceTrackers.keySet();
        int capacity = CollectionsKt.collectionSizeOrDefault(streamKeySet, 10);
        ArrayList handles = new ArrayList(capacity);

        for (Object item : (Iterable) streamKeySet) {

            StreamId id = (StreamId) item;

            // Each key must resolve to a stream in the graph; a key without one reports "Required
            // value was null." and the constructor ends with an exception.
            StreamHandle handle = this.graphRequest.findStream(id.value);
            if (handle == null) {
                ThrowHelpers.throwIllegalState("Required value was null.");
                throw null;
            }
            handles.add(handle);
        }

        // The set drops duplicate handles, so two keys that resolve to an equal handle count once
        // in every frame's request details.
        this.streamIds = kotlin.collections.CollectionsKt.toSet(handles);
        this.listener = new EventHandler((byte) 20);
    }

    @Override
    public void onFrameSubmitted(TimedSnapshot snapshot, long frameNumber, long timestamp) {

        androidx.camera.camera2.pipe.internal.i frameRequestDetails = new androidx.camera.camera2.pipe.internal.i(snapshot, frameNumber, timestamp, this.streamIds);
        // The top-level tracker gets the frame number in both the first and third positions,
        // whereas the per-output call below passes the timestamp in the third position.
        this.timestampTracker.trackFrame(frameNumber, timestamp, frameNumber, frameRequestDetails.d);
        List outputs = frameRequestDetails.e;

        for (androidx.camera.camera2.pipe.internal.g outputDetails : (List<androidx.camera.camera2.pipe.internal.g>) outputs) {

            int streamIdInt = outputDetails.c_3;
            StreamId streamId = new StreamId(streamIdInt);

            // A stream or output missing from surfaceTrackers reports "Required value was null."
            // and ends the method here, so the remaining outputs, the FrameTask dispatch and
            // task.run are all skipped for this frame.
            Object map = surfaceTrackers.get(streamId);
            if (map == null) {
                ThrowHelpers.throwIllegalState("Required value was null.");
                return;
            }

            int outputIdInt = outputDetails.d;
            OutputId outputId = new OutputId(outputIdInt);

            Object timestampTracker = ((Map) map).get(outputId);
            if (timestampTracker == null) {
                ThrowHelpers.throwIllegalState("Required value was null.");
                return;
            }
            TimestampTracker tracker = (TimestampTracker) timestampTracker;
            tracker.trackFrame(frameNumber, timestamp, timestamp, outputDetails);
            Map snapshotMetadata = snapshot.getMetadata();

            Set keySet = snapshotMetadata.keySet();
            int streamIdLocal = outputDetails.c_3;
            StreamId newStreamId = new StreamId(streamIdLocal);
            // XOR with true negates the test, so the extra record call runs only when the
            // snapshot's metadata has no entry for this output's stream.
            if ((keySet.contains(newStreamId) ^ true)) {
                tracker.record(frameRequestDetails.a_4);
            }
        }

        // The task goes to the listener first and then, after the optional registration, is also
        // run on the calling thread.
        FrameTask task = new FrameTask(frameRequestDetails);
        this.listener.dispatch(task);
        // Only a snapshot that is no longer pending has its inner snapshot registered with
        // streamTracker.
        if (!snapshot.isPending()) {
            this.streamTracker.register(snapshot.getSnapshot());
        }

        task.run();
    }

    @Override
    public void onCaptureResult(TimedSnapshot snapshot, long frameNumber, CaptureResultData result) {
        CommonUtils2.requireNonNulls(snapshot, result);
    }

    /**
     * This callback and the other empty ones leave every tracker untouched for their event.
     */
    @Override
    public void onCaptureStarted(TimedSnapshot snapshot) {
    }

    @Override
    public void onShutterStarted(TimedSnapshot snapshot, long timestamp) {
    }

    @Override
    public void onReadoutStarted(TimedSnapshot snapshot, long frameNumber, long timestamp) {
    }

    @Override
    public void onBufferLost(TimedSnapshot snapshot, long frameNumber, int streamIdValue, int outputIdValue) {

        StreamId streamId = new StreamId(streamIdValue);

        Object trackerMap = surfaceTrackers.get(streamId);

        // A stream with no tracker map is ignored without error. A known stream must have a group
        // and must list the output id, or the call fails with "Required value was null." or "Check
        // failed.".
        if (trackerMap != null) {

            Map map = (Map) trackerMap;

            StreamGroup group = graphRequest.findGroup(streamIdValue);

            if (group == null) {
                ThrowHelpers.throwIllegalState("Required value was null.");
                return;
            }

            OutputId outputId = new OutputId(outputIdValue);

            boolean containsKey = map.containsKey(outputId);

            if (!containsKey) {
                ThrowHelpers.throwIllegalState("Check failed.");
                return;
            }

            Iterable trackers = map.values();

            // Every output tracker of the stream records the frame number, not only the one for
            // the lost output id, which serves only for the check above.
            for (Object element : trackers) {

                TimestampTracker tracker = (TimestampTracker) element;

                tracker.record(frameNumber);
            }
        }
    }

    @Override
    public void onCaptureFailed(TimedSnapshot snapshot) {
    }

    @Override
    public void onFrameDropped(TimedSnapshot snapshot) {
    }

    @Override
    public void onFrameTimedOut(TimedSnapshot snapshot) {
    }

    @Override
    public void onSequenceDone(TimedSnapshot snapshot, int sequenceId) {
    }

    @Override
    public void onMetadataEvent(TimedSnapshot snapshot, long frameNumber, CaptureMetadata metadata) {

    }

    @Override
    public void onMetadataAvailable(TimedSnapshot snapshot, long frameNumber, CaptureMetadata metadata) {

        int identityHashCode = MarkerHolder.BASE_ID;

        // Metadata is tracked only on the top-level tracker, keyed by frame number; the per-output
        // trackers see nothing here.
        timestampTracker.track(metadata, frameNumber);

    }

    @Override
    public void onSessionClosed(SessionClosedInfo info) {

        streamTracker.register(info);

    }

    @Override
    public void onFrameFinished(TimedSnapshot snapshot, long timestamp, SizedNode node) {

        int identityHashCode = MarkerHolder.BASE_ID;

        byte type = Marker.TYPE;

        Marker marker = new Marker(type);

        TimestampTracker tracker = timestampTracker;

        tracker.track(marker, timestamp);

        // For a non-leaf node, every output tracker of each stream in the snapshot's metadata
        // records the finish timestamp; metadata streams without trackers are skipped rather than
        // treated as errors.
        if (!node.isLeaf()) {

            Set keys = snapshot.getMetadata().keySet();

            for (Object item : keys) {

                StreamId streamId = (StreamId) item;

                Map outputTrackers = (Map) surfaceTrackers.get(streamId);

                if (outputTrackers == null) {
                    continue;
                }
                Iterable values = outputTrackers.values();

                for (Object value : values) {

                    TimestampTracker outputTracker = (TimestampTracker) value;

                    outputTracker.record(timestamp);

                }
            }
        }
    }

    @Override
    public void close() {
        // Closes the stream registry, then the top-level tracker, then each per-output tracker in
        // map order; if any close throws, the ones after it stay open.
        ListenerRegistry2 tracking = this.streamTracker;
        tracking.close();

        TimestampTracker tsTracker = this.timestampTracker;
        tsTracker.close();

        Iterator surfaceMaps = this.surfaceTrackers.values().iterator();

        while (surfaceMaps.hasNext()) {
            for (TimestampTracker tracker : (Collection<TimestampTracker>) ((Map) surfaceMaps.next()).values()) {
                tracker.close();
            }
        }
    }
}
