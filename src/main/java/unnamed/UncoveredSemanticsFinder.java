/*
 * Walks a tree of Candidate nodes from the root and maps each visited node id, with the root
 * stored as -1, to the part of its bounds not hidden by nodes visited earlier. The still-uncovered
 * area lives in one Region that starts as the root's bounds. Children are visited last to first,
 * each node's bounds are intersected with that region, and a node that hasOpaqueChild judges
 * covering subtracts its bounds once its subtree is done. traverseUncovered is the main walk.
 * collectUncoveredNodes is a simpler walk used below merging nodes clipped by a container
 * ancestor, and addLeafNode records placeholders with their parent's bounds.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.Region;
import android.os.Trace;

import androidx.compose.ui.node.LayoutNode;

import java.util.List;
import kotlin.jvm.functions.Function1;

public abstract class UncoveredSemanticsFinder
{
    /**
     * Fallback rectangle from 0,0 to 10,10, used by addLeafNode when the parent gives no usable
     * bounds.
     */
    public static final CaptureConfig DEFAULT_BOUNDS;

    static
    {
        DEFAULT_BOUNDS = new CaptureConfig(0.0f, 0.0f, 10.0f, 10.0f);
    }

    /**
     * Returns the shared empty state when the root's layout node fails check J or I. Otherwise it
     * seeds the uncovered region with the root's bounds in root, walks the tree and returns the
     * filled state.
     */
    public static final PendingLayoutState getAllUncoveredSemanticsNodesToIntObjectMap(SemanticsApplier semanticsOwner, Function1 function1)
    {
        // The section is closed in finally, so an exception during the walk still leaves the trace
        // balanced.
        Trace.beginSection("getAllUncoveredSemanticsNodesToIntObjectMap");

        try
        {
            Candidate newSemanticsNode = semanticsOwner.newSemanticsNode();
            LayoutNode t = newSemanticsNode.layoutNode;
            if (t.J() && t.I())
            {
                CaptureConfig m = newSemanticsNode.boundsInRoot();
                PendingLayoutState pendingLayoutState = new PendingLayoutState(48);
                final RegionHolder regionHolder = new RegionHolder();
                regionHolder.set(BigDecimalConverter.toPixelRect(m));
                // The root bounds go in as the second holder, which the walk treats as the
                // uncovered area; the fresh first holder serves as scratch space for each
                // intersection.
                traverseUncovered(function1, pendingLayoutState, new RegionHolder(), regionHolder, newSemanticsNode, newSemanticsNode);
                return pendingLayoutState;
            }
            PendingLayoutState emptyLayoutState = EmptyLayoutState.EMPTY;
            return emptyLayoutState;
        }
        finally
        {
            Trace.endSection();
        }
    }

    public static final void collectUncoveredNodes(Function1 function1, PendingLayoutState pendingLayoutState, final RegionHolder regionHolder, final RegionHolder regionHolder2, Candidate root, Candidate candidate) {
        final Region a = regionHolder.region;
        final Region a2 = regionHolder2.region;
        final LayoutNode t = candidate.layoutNode;
        SemanticsConfig d = candidate.config;
        LayoutNode t2 = candidate.layoutNode;
        if (t.J() && t2.I() && !a2.isEmpty()) {
            CaptureConfig captureConfig = candidate.touchBoundsInRoot();
            // Empty touch bounds are replaced by bounds computed from coordinates. Without an
            // outer node, the layout node's coordinator is measured relative to its ancestor;
            // otherwise the outer node's coordinates are used.
            if (captureConfig.isEmpty()) {
                final LimitGaugeView f = candidate.findOuterNode();
                if (f == null) {
                    final androidx.compose.ui.node.c c = t2.Y.c;
                    captureConfig = InvoiceUtils.findAncestor(c).H(c, false);
                }
                else {
                    final BaseFunction node = ((BaseFunction)f).node;
                    final Object d2 = d.properties.get(AccessibilityKeys.BOUNDS_KEY);
                    Object o;
                    if ((o = d2) == null) {
                        o = null;
                    }
                    // The flag is true only when the config holds a non-null BOUNDS_KEY value.
                    captureConfig = ComposeHelpers3.findCoordinates(node, o != null, false);
                }
            }
            final PixelRect c0 = BigDecimalConverter.toPixelRect(captureConfig);
            // Overwrites the scratch region, whose earlier contents from a sibling or parent are
            // no longer needed.
            regionHolder.set(c0);
            // Region.op returns true when the result is non-empty, so a node fully hidden by nodes
            // visited earlier is skipped together with its whole subtree.
            if (a.op(a2, Region.Op.INTERSECT)) {
                final int f2 = candidate.id;
                final int n = (f2 == root.id) ? -1 : f2;
                // The bounds are read before recursing, because the children overwrite this same
                // scratch region.
                final Rect bounds = a.getBounds();
                pendingLayoutState.put(n, new UncoveredNode(candidate, new PixelRect(bounds.left, bounds.top, bounds.right, bounds.bottom)));
                final List a3 = Candidate.getChildren(4, candidate);
                // Last child first, so later siblings take their area before earlier ones; a child
                // for which function1 returns true is skipped along with its subtree.
                for (int i = a3.size() - 1; i >= 0; --i) {
                    if (!(Boolean)function1.invoke(a3.get(i))) {
                        collectUncoveredNodes(function1, pendingLayoutState, regionHolder, regionHolder2, root, (Candidate)a3.get(i));
                    }
                }
                if (hasOpaqueChild(candidate)) {
                    // Subtracting only after the children lets this node's own descendants still
                    // use the area, while siblings and other nodes visited later lose it.
                    a2.op(c0.left, c0.top, c0.right, c0.bottom, Region.Op.DIFFERENCE);
                    return;
                }
            }
        }
        else if (candidate.isPlaceholder()) {
            addLeafNode(pendingLayoutState, root, candidate);
        }
    }

    /**
     * Records a node with its parent's bounds in root instead of its own. It falls back to
     * DEFAULT_BOUNDS when there is no parent, the parent's layout node is null or that node fails
     * check J.
     */
    public static final void addLeafNode(PendingLayoutState pendingLayoutState, Candidate root, Candidate node) {
        final Candidate parent = node.getParent();
        LayoutNode parentLayoutNode;
        CaptureConfig captureConfig;
        if (parent != null && (parentLayoutNode = parent.layoutNode) != null && parentLayoutNode.J()) {
            captureConfig = parent.boundsInRoot();
        }
        else {
            captureConfig = UncoveredSemanticsFinder.DEFAULT_BOUNDS;
        }
        final int f = node.id;
        pendingLayoutState.put(f == root.id ? -1 : f, new UncoveredNode(node, BigDecimalConverter.toPixelRect(captureConfig)));
    }

    /**
     * Main walk. candidate is always the root, used for the -1 key and passed down unchanged;
     * current is the node being visited.
     */
    public static final void traverseUncovered(Function1 function1, PendingLayoutState pendingLayoutState, final RegionHolder regionHolder, final RegionHolder regionHolder2, Candidate candidate, Candidate current) {
        final int f = candidate.id;
        final Region a = regionHolder.region;
        final Region a2 = regionHolder2.region;
        final LayoutNode t = current.layoutNode;
        final SemanticsConfig d = current.config;
        final LayoutNode t2 = current.layoutNode;
        int f2 = current.id;
        // i is 0 when the node passes both J and I, and 1 otherwise.
        final int i = t.J() && t2.I() ? 0 : 1;
        if ((!a2.isEmpty() || f2 == f) && (i == 0 || current.isPlaceholder())) {
            // Unlike collectUncoveredNodes, there is no fallback here when the touch bounds are
            // empty.
            final PixelRect c0 = BigDecimalConverter.toPixelRect(current.touchBoundsInRoot());
            regionHolder.set(c0);
            if (f2 == f) {
                f2 = -1;
            }
            if (a.op(a2, Region.Op.INTERSECT)) {
                final Rect bounds = a.getBounds();
                pendingLayoutState.put(f2, new UncoveredNode(current, new PixelRect(bounds.left, bounds.top, bounds.right, bounds.bottom)));
                final List a3 = Candidate.getChildren(4, current);
                clipped:
                {
                    // The clip check runs only when the debug flag is on and the node's config is
                    // merging.
                    if (DebugFlags.enabled && d.merging) {
                        // Find the nearest ancestor that acts as a container
                        Candidate ancestor = current.getParent();
                        while (ancestor != null) {
                            final NodeSet a4 = ancestor.config.properties;
                            if (a4.containsKey(RuleSource.CONTAINER_KEY) || a4.containsKey(RuleSource.SECONDARY_CONTAINER_KEY)) {
                                break;
                            }
                            ancestor = ancestor.getParent();
                        }
                        boolean clippedByAncestor;
                        if (ancestor != null) {
                            androidx.compose.ui.node.q coordinator = current.findCoordinator();
                            // A coordinator whose K0().n_2 is false is treated as absent, which
                            // rules out the clip check.
                            if (coordinator != null && !coordinator.K0().n_2) {
                                coordinator = null;
                            }
                            androidx.compose.ui.node.q ancestorCoordinator = ancestor.findCoordinator();
                            if (ancestorCoordinator != null && !ancestorCoordinator.K0().n_2) {
                                ancestorCoordinator = null;
                            }
                            if (coordinator != null && ancestorCoordinator != null) {
                                final CaptureConfig h = ancestorCoordinator.H(coordinator, false);
                                // The node counts as clipped when its rectangle relative to the
                                // ancestor, as given by H, does not lie inside a rectangle at the
                                // origin built from the ancestor's c_3. For example, 0,0,200,50
                                // intersected with 0,0,100,100 gives 0,0,100,50, which differs, so
                                // the node is clipped.
                                clippedByAncestor = !h.equals(h.intersect(OrderPrintUtils.rectOf(0L, InvoiceUtils.toFloatPackedRaw(ancestorCoordinator.c_3))));
                            }
                            else {
                                clippedByAncestor = false;
                            }
                        }
                        else {
                            clippedByAncestor = false;
                        }
                        if (clippedByAncestor) {
                            final RegionHolder ancestorRegion = new RegionHolder();
                            final LimitGaugeView f3 = current.findOuterNode();
                            CaptureConfig captureConfig;
                            if (f3 == null) {
                                final androidx.compose.ui.node.c c = t2.Y.c;
                                captureConfig = InvoiceUtils.findAncestor(c).H(c, false);
                            }
                            else {
                                final BaseFunction node = ((BaseFunction)f3).node;
                                final Object d5 = d.properties.get(AccessibilityKeys.BOUNDS_KEY);
                                Object o;
                                if ((o = d5) == null) {
                                    o = null;
                                }
                                captureConfig = ComposeHelpers3.findCoordinates(node, o != null, false);
                            }
                            // The clipped node's own bounds become a fresh uncovered area for its
                            // children, so their subtractions never change the shared area held in
                            // regionHolder2.
                            ancestorRegion.set(BigDecimalConverter.toPixelRect(captureConfig));
                            for (int k = a3.size() - 1; k >= 0; --k) {
                                if (!(Boolean)function1.invoke(a3.get(k))) {
                                    // Each child gets a new scratch region, and the root is passed
                                    // on so that its id still maps to -1.
                                    collectUncoveredNodes(function1, pendingLayoutState, new RegionHolder(), ancestorRegion, candidate, (Candidate)a3.get(k));
                                }
                            }
                            // Leaves the block, which skips the ordinary child walk below.
                            break clipped;
                        }
                    }
                    for (int l = a3.size() - 1; l >= 0; --l) {
                        if (!(Boolean)function1.invoke(a3.get(l))) {
                            traverseUncovered(function1, pendingLayoutState, regionHolder, regionHolder2, candidate, (Candidate)a3.get(l));
                        }
                    }
                }
                // A covering node removes its touch bounds c0 from the shared area only after its
                // children, whichever walk handled them, are done.
                if (hasOpaqueChild(current)) {
                    a2.op(c0.left, c0.top, c0.right, c0.bottom, Region.Op.DIFFERENCE);
                    return;
                }
            }
            else {
                // Empty intersection: a placeholder still gets an entry, using its parent's
                // bounds.
                if (current.isPlaceholder()) {
                    addLeafNode(pendingLayoutState, candidate, current);
                    return;
                }
                // The root always gets an entry, here with the bounds of the empty intersection.
                if (f2 == -1) {
                    final Rect bounds2 = a.getBounds();
                    pendingLayoutState.put(f2, new UncoveredNode(current, new PixelRect(bounds2.left, bounds2.top, bounds2.right, bounds2.bottom)));
                }
            }
        }
    }

    /**
     * True when the node's coordinator exists and passes T0, or when its properties hold
     * CONTENT_KEY or SECONDARY_CONTENT_KEY.
     */
    public static final boolean isSemanticsNode(Candidate candidate) {
        final androidx.compose.ui.node.q coordinator = candidate.findCoordinator();
        final NodeSet a = candidate.config.properties;
        if ((coordinator == null || !coordinator.T0()) && !a.containsKey(RuleSource.CONTENT_KEY) && !a.containsKey(RuleSource.SECONDARY_CONTENT_KEY)) {
            return false;
        }
        return true;
    }

    /**
     * Decides whether a node's bounds hide what lies beneath. It returns false whenever
     * isSemanticsNode is true, true for a merging config, and otherwise true only if some property
     * key is an AccessibilityKey with covers set.
     */
    public static final boolean hasOpaqueChild(Candidate candidate) {
        if (isSemanticsNode(candidate)) {
            return false;
        }
        if (candidate.config.merging) {
            return true;
        }
        final NodeSet a = candidate.config.properties;
        final Object[] b = a.keys;
        final Object[] c = a.values;
        final long[] a2 = a.metadata;
        // n is the index of the last metadata word; an array shorter than 2 holds no slots, so
        // nothing covers.
        final int n = a2.length - 2;
        if (n < 0) {
            return false;
        }
        // Walk the occupied slots of the hash map, eight control bytes per metadata word
        int i = 0;
        while (true) {
            long n2 = a2[i];
            // The mask test passes when the word has at least one occupied slot, so words with
            // none are skipped whole.
            if ((((~n2 << 7) & n2) & 0x8080808080808080L) != 0x8080808080808080L) {
                // Each word holds 8 slots except the last, which is scanned for 7. For i below n,
                // ~(i - n) is non-negative and shifts to 0; at i == n it is -1 and shifts to 1.
                final int n3 = 8 - (~(i - n) >>> 31);
                for (int j = 0; j < n3; ++j) {
                    // A control byte below 0x80 marks an occupied slot whose key sits at index i*8
                    // + j; for example, word 2, byte 3 is slot 19.
                    if ((n2 & 0xFFL) < 128L) {
                        final int n4 = (i << 3) + j;
                        final Object o = b[n4];
                        final Object o2 = c[n4];
                        if (((AccessibilityKey)o).covers) {
                            return true;
                        }
                    }
                    n2 >>= 8;
                }
                // Only the last word scans fewer than 8 slots, so finishing it ends the search
                // without a match.
                if (n3 != 8) {
                    return false;
                }
            }
            if (i == n) {
                return false;
            }
            ++i;
        }
    }
}
