/*
 * Keeps a layout node's alignment-line map and the flags that decide when it must be rebuilt.
 * resetAlignmentLines clears the map, runs a CaptureDispatcher over each child, then copies in the
 * lines reported at the owner's inner coordinator. recordAlignmentLine adds one line's position
 * after translating it up to that coordinator, merging repeats. invalidateParent pushes the
 * request flags up through each ancestor's tracker, and updateAlignmentProvider uses those flags
 * to choose the provider node. The kind byte picks, in three methods, whether coordinator data is
 * read directly or through I0.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class AlignmentLineTracker {
    public final byte kind;
    public final LayoutMeasureNode owner;
    public boolean remeasureRequested;
    public boolean layoutRequested;
    public boolean relayoutRequested;
    public boolean remeasureParentRequested;
    public boolean relayoutParentRequested;
    public LayoutMeasureNode alignmentProvider;
    /**
     * Set by invalidateParent and cleared by resetAlignmentLines; isDirty does not read it and
     * reports only the four request flags.
     */
    public boolean dirty = true;
    /**
     * Maps each alignment line to its merged, rounded position, relative to the owner's inner
     * coordinator.
     */
    public final HashMap alignmentLines = new HashMap();

    public AlignmentLineTracker(LayoutMeasureNode layoutMeasureNode, byte b) {
        this.kind = b;
        this.owner = layoutMeasureNode;
    }

    public final void recordAlignmentLine(HolderBase line, int topLeftPosition, androidx.compose.ui.node.q nodeCoord) {
        float horizontalPosition = topLeftPosition;
        // Puts the same float bits in both 32-bit halves, so whichever half is read at the end
        // starts from the given position: 5 becomes 5.0f in both the upper and the lower half.
        long topLeftPosition2 = (long) Float.floatToRawIntBits(horizontalPosition) << 32 | Float.floatToRawIntBits(horizontalPosition) & 0xFFFFFFFFL;
        OffsetOpsCompanion zero = OffsetOps.companion;
        // Walk up the coordinator chain, translating the position into the owner's coordinates
        while (true) {
            switch (kind) {
                case 0: {
                    NodeLayer layer = nodeCoord.r1;
                    if (layer != null) {
                        topLeftPosition2 = layer.mapOffset(false, topLeftPosition2);
                    }
                    // Y is added after the layer mapping, so the layer's transform sees the
                    // position before this coordinator's own offset.
                    topLeftPosition2 = OffsetMath.plusIntOffset(topLeftPosition2, nodeCoord.Y);
                    break;
                }
                default: {
                    NodeDelegate delegate = nodeCoord.I0();
                    long delegatePosition = delegate.x;
                    IntOffsetOpsCompanion intOffsetCompanion = IntOffsetOps.companion;
                    // Each int half of the delegate's x is widened to float and repacked with the
                    // upper half first, so a delegate at (3, 4) adds (3.0f, 4.0f).
                    long xBits = Float.floatToRawIntBits((int) (delegatePosition >> 32));
                    topLeftPosition2 = OffsetOps.plus(Float.floatToRawIntBits((int) (delegatePosition & 0xFFFFFFFFL)) & 0xFFFFFFFFL | xBits << 32, topLeftPosition2);
                    break;
                }
            }
            nodeCoord = nodeCoord.z;
            // The check runs after the move to z and before any translation, so the inner
            // coordinator's own offset is never added; the chain must reach it, since this is the
            // loop's only exit.
            if (nodeCoord.equals(this.owner.getInnerCoordinator())) {
                break;
            }
            // When a coordinator on the way reports the line itself, its own position replaces the
            // accumulated one in both halves, and translation continues from there.
            if (getAlignmentLines(nodeCoord).containsKey(line)) {
                float alignmentLinePosition = getAlignmentLinePosition(nodeCoord, line);
                topLeftPosition2 = (long) Float.floatToRawIntBits(alignmentLinePosition) << 32 | Float.floatToRawIntBits(alignmentLinePosition) & 0xFFFFFFFFL;
            }
        }
        // Horizontal lines read the lower half and other lines the upper half; Math.round turns
        // 12.5f into 13.
        int rounded = Math.round(line instanceof HorizontalHolder ? Float.intBitsToFloat((int) (topLeftPosition2 & 0xFFFFFFFFL))
                : Float.intBitsToFloat((int) (topLeftPosition2 >> 32)));
        final HashMap hashMap = this.alignmentLines;
        // A line already present is merged with the new value through the line's lifecycleHolder
        // function, old value first, so repeated records from several children combine instead of
        // overwriting.
        if (hashMap.containsKey(line)) {
            final int intValue = ((Number) kotlin.collections.MapsKt.getValue(hashMap,line)).intValue();
            HorizontalHolder horizontalLine = androidx.compose.ui.layout.a.a;
            rounded = ((Number) line.lifecycleHolder.invoke(intValue, rounded)).intValue();
        }
        hashMap.put(line, rounded);
    }

    /**
     * Uses the same kind switch as recordAlignmentLine, so the lines and the translations come
     * from one source.
     */
    public final Map getAlignmentLines(androidx.compose.ui.node.q coordinator) {
        switch (kind) {
            case 0:
                return coordinator.q0().a();
            default:
                NodeDelegate delegate = coordinator.I0();
                return delegate.q0().a();
        }
    }

    public final int getAlignmentLinePosition(androidx.compose.ui.node.q coordinator, HolderBase line) {
        switch (kind) {
            case 0:
                return coordinator.B(line);
            default:
                androidx.compose.ui.node.h h = coordinator.I0();
                return h.B(line);
        }
    }

    public final boolean isDirty() {
        // layoutRequested is left out, so a pending layout alone does not make the tracker dirty
        // here.
        if (this.remeasureRequested || this.relayoutRequested || this.remeasureParentRequested || this.relayoutParentRequested) {
            return true;
        }
        return false;
    }

    public final boolean hasAlignmentProvider() {
        // Refreshes the provider first, so the answer reflects the current flags.
        updateAlignmentProvider();
        return this.alignmentProvider != null;
    }

    /**
     * Recurses through each ancestor in turn, so every tracker up to the root gets dirty set and
     * applies its own flags to its parent; the root sets dirty but requests nothing.
     */
    public final void invalidateParent() {
        this.dirty = true;
        LayoutMeasureNode layoutNode = this.owner;
        LayoutMeasureNode parent = layoutNode.getParentNode();
        if (parent != null) {
            // A remeasure request takes precedence: when it is set, no layout request is sent to
            // the parent.
            if (this.remeasureRequested) {
                parent.requestRemeasure();
            } else if (this.relayoutRequested || this.layoutRequested) {
                parent.requestLayout();
            }
            if (this.remeasureParentRequested) {
                layoutNode.requestRemeasure();
            }
            if (this.relayoutParentRequested) {
                layoutNode.requestLayout();
            }
            parent.getAlignmentTracker().invalidateParent();
        }
    }

    public final void resetAlignmentLines() {
        HashMap hashMap = this.alignmentLines;
        hashMap.clear();
        CaptureDispatcher captureDispatcher = new CaptureDispatcher(this, (byte) 6);
        LayoutMeasureNode layoutNode = this.owner;
        layoutNode.forEachChild(captureDispatcher);
        // Runs after the children, so a line the inner coordinator reports overwrites any value
        // gathered from a child for the same line.
        hashMap.putAll(getAlignmentLines(layoutNode.getInnerCoordinator()));
        this.dirty = false;
    }

    public final void updateAlignmentProvider() {
        LayoutMeasureNode provider = this.owner;
        // When its own request flags are set, the owner becomes its own provider.
        if (!isDirty()) {
            LayoutMeasureNode parent = provider.getParentNode();
            if (parent == null) {
                return;
            }
            provider = parent.getAlignmentTracker().alignmentProvider;
            // A dirty provider held by the parent is inherited; otherwise the previous provider is
            // checked again.
            if (provider == null || !provider.getAlignmentTracker().isDirty()) {
                LayoutMeasureNode earlierAlignmentProvider = this.alignmentProvider;
                // A null or dirty previous provider is kept unchanged.
                if (earlierAlignmentProvider == null || earlierAlignmentProvider.getAlignmentTracker().isDirty()) {
                    return;
                }
                LayoutMeasureNode earlierParent = earlierAlignmentProvider.getParentNode();
                if (earlierParent != null) {
                    AlignmentLineTracker earlierTracker = earlierParent.getAlignmentTracker();
                    if (earlierTracker != null) {
                        // Refreshes the previous provider's parent first, so the value read below
                        // is current; with no parent the provider becomes null.
                        earlierTracker.updateAlignmentProvider();
                    }
                }
                LayoutMeasureNode earlierParentAgain = earlierAlignmentProvider.getParentNode();
                if (earlierParentAgain != null) {
                    AlignmentLineTracker earlierParentTracker = earlierParentAgain.getAlignmentTracker();
                    if (earlierParentTracker != null) {
                        provider = earlierParentTracker.alignmentProvider;
                    } else {
                        provider = null;
                    }
                } else {
                    provider = null;
                }
            }
        }
        this.alignmentProvider = provider;
    }
}
