/*
 * Holds a list of either camera-graph configs or collected contributions. Mode 1 stores the given
 * list unchecked, and any other mode validates it first. The no-arg constructor starts an empty
 * list that addContribution and transform append to. The list is kept by reference, so appends
 * also reach the caller's list.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class ConcurrentGraphConfig implements ScopedTransform {
    public final ArrayList graphConfigs;

    public ConcurrentGraphConfig(ArrayList graphConfigs, byte mode) {
        switch (mode) {
            case 1:
                this.graphConfigs = graphConfigs;
                return;
            default:
                // the configs must be at least two and use distinct camera ids
                this.graphConfigs = graphConfigs;
                // At least two configs are required. The throw null after each fail call keeps the
                // constructor from ever completing normally when a check fails.
                if (graphConfigs.size() < 2) {
                    ThrowHelpers.fail("Cannot create ConcurrentGraphConfig without 2 or more CameraGraph.Config(s)");
                    throw null;
                }
                ArrayList cameraIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(graphConfigs, 10));
                for (GraphConfig config : (ArrayList<GraphConfig>) graphConfigs) {
                    cameraIds.add(new CameraIdentifier(config.cameraId));
                }
                // Duplicate ids collapse in the set, so ids 0, 1, 0 give a set of two against
                // three configs and fail. This depends on CameraIdentifier equality.
                if (kotlin.collections.CollectionsKt.toList(kotlin.collections.CollectionsKt.toMutableSet(cameraIds)).size() != graphConfigs.size()) {
                    ThrowHelpers.fail("Each CameraGraph.Config must have a distinct camera id!");
                    throw null;
                }
                return;
        }
    }

    public void addContribution(Object obj) {
        if (obj != null) {
            this.graphConfigs.add(obj);
        } else {
            ThrowHelpers.throwNullPointer("Set contributions cannot be null");
        }
    }

    @Override
    public Object transform(ComposeScope serviceTypeKey, Object value, Object obj) {
        // The cast accepts only null or a Void, so any other third argument throws
        // ClassCastException. The method always returns null.
        Void voidR = (Void) obj;
        this.graphConfigs.add(new AbstractMap.SimpleImmutableEntry(serviceTypeKey, value));
        return null;
    }

    public ConcurrentGraphConfig() {
        this.graphConfigs = new ArrayList(9);
    }
}
