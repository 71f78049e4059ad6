/*
 * Hit-test filter for layout nodes that never intercepts out-of-bounds child events and never
 * blocks results. It lets hit testing descend into a node's children unless the node's state says
 * it blocks them.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public final class LayoutNodeHitTestFilter implements HitTestFilter {
    @Override
    public final boolean interceptOutOfBoundsChildEvents(BaseFunction baseFunction) {
        return false;
    }

    @Override
    public final int entityType() {
        return 8;
    }

    @Override
    public final boolean isEligible(BaseFunction baseFunction) {
        // With DebugFlags.enabled, the answer comes from checking the collected layout nodes for
        // uncovered semantics; otherwise every function is eligible.
        if (DebugFlags.enabled) {
            return UncoveredSemanticsFinder.isUncovered(CartLineAccessor.collect(DialogResults.requireLayoutNode(baseFunction), false));
        }
        return true;
    }

    @Override
    public final void childHitTest(LayoutNode layoutNode, long pointerPosition, PointerHitResult hitTestResult, int pointerType, boolean isInLayer) {
        // pointerType is not forwarded.
        layoutNode.B(pointerPosition, hitTestResult, isInLayer);
    }

    @Override
    public final boolean isBlocked(PointerHitResult hitTestResult, LayoutNode node) {
        return false;
    }

    @Override
    public final boolean shouldHitTestChildren(LayoutNode node) {
        NodeState x = node.x();
        boolean z = false;
        // Children are skipped only when a state exists and its blocksChildren is set; a null
        // state allows them.
        if (x != null && x.blocksChildren) {
            z = true;
        }
        return !z;
    }
}
