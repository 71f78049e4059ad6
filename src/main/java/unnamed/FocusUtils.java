/*
 * Answers focus queries about FocusNode targets: the active target from the owner's focus owner, a
 * target's bounds in root coordinates, the focused focus targets nearest below a node, and whether
 * its layout node is laid out. Each query returns null, Bounds.ZERO or false when a node,
 * coordinator or layout node is missing or detached. findFocusedChild walks the modifier tree with
 * an explicit stack instead of recursion.
 */
package unnamed;

import androidx.compose.ui.focus.FocusStateImpl;
import androidx.compose.ui.node.LayoutNode;

public abstract class FocusUtils {
    /**
     * Returns the focus target that is focused, or `null` if focus is not currently on an
     * attached focus target.
     */
    public static final FocusNode getActiveFocusTarget(FocusNode focusNode) {
        // The cast assumes the owner's focus owner is an AppFocusOwner, and any other
        // implementation fails here with a ClassCastException.
        AppFocusOwner focusOwner = (AppFocusOwner) DialogResults.requireOwner(focusNode).getFocusOwner();
        FocusNode f = focusOwner.activeFocusTarget();
        // A target that exists but is detached is reported as null, the same as having no target.
        if (f == null || !f.isAttached) {
            f = null;
        }
        return f;
    }

    /**
     * Returns the focus rect of the node relative to the root coordinates, or an empty rect
     * when the node is not attached.
     */
    public static final Bounds getFocusRect(FocusNode $this_focusRect) {
        if (!$this_focusRect.isAttached) {
            return Bounds.ZERO;
        }

        // Bounds are measured against the root of this node's coordinator chain, and a missing
        // coordinator or a detached root gives Bounds.ZERO.
        androidx.compose.ui.node.q nodeCoordinator = $this_focusRect.coordinator;
        if (nodeCoordinator != null) {
            Measurement2 coordinates = InvoiceUtils.rootCoordinates(nodeCoordinator);
            if (!coordinates.isAttached()) {
                coordinates = null;
            }
            if (coordinates != null) {
                return $this_focusRect.boundsIn(coordinates);
            }
        }
        return Bounds.ZERO;
    }

    /**
     * Find a focused child of this focus target.
     */
    public static final FocusNode findFocusedChild(FocusNode focusNode) {
        boolean attached = focusNode.node.isAttached;
        if (attached) {
            if (!attached) {
                StateChecks.throwIllegalState("visitChildren called on an unattached node");
            }
            // Explicit stack of pending nodes, where the node added last is popped first.
            NodeVector stack = new NodeVector(new ModifierNode[16]);
            ModifierNode node = focusNode.node;
            // The stack starts with the node's child when it has one, and otherwise with whatever
            // addChildren queues for the node.
            ModifierNode child = node.child;
            if (child == null) {
                DialogResults.addChildren(stack, node);
            } else {
                stack.add(child);
            }
            while (true) {
                int size = stack.size;
                // An empty stack means every queued branch was searched without finding a focused
                // target.
                if (size == 0) {
                    return null;
                }
                size--;
                ModifierNode visitChildren = (ModifierNode) stack.removeAt(size);
                // 0x400 marks focus target nodes
                if ((visitChildren.aggregateChildKindSet & 0x400) == 0) {
                    // Per the aggregate kind set, no focus target lies in this node's chain, so
                    // only what addChildren queues for it is searched further.
                    DialogResults.addChildren(stack, visitChildren);
                    continue;
                }
                // Walks down the child chain to the first node whose own kind set has the focus
                // bit. After handling that node the loop breaks, so the search never goes below
                // the first focus-kind node on a branch.
                for (; visitChildren != null; visitChildren = visitChildren.child) {
                    if ((visitChildren.kindSet & 0x400) != 0) {
                        NodeVector objList = null;
                        while (visitChildren != null) {
                            // An attached FocusNode in state Active, ActiveParent or Captured ends
                            // the search, while an Inactive one falls through to the next pending
                            // delegate.
                            if (visitChildren instanceof FocusNode) {
                                FocusNode focusTargetNode = (FocusNode) visitChildren;
                                if (focusTargetNode.node.isAttached) {
                                    FocusStateImpl state = focusTargetNode.getFocusState();
                                    switch (state) {
                                        case Active:
                                        case ActiveParent:
                                        case Captured:
                                            return focusTargetNode;
                                        case Inactive:
                                            break;
                                        default:
                                            Unreachable.noWhenBranchMatched();
                                            return null;
                                    }
                                }
                            } else if ((visitChildren.kindSet & 0x400) != 0 && visitChildren instanceof ContextBase) {
                                // Counts the delegates that carry the focus bit. If there is
                                // exactly one, it is tested next directly. If there are two or
                                // more, all of them (the first included) go onto objList and are
                                // taken back one by one through popOrNull.
                                ModifierNode node2 = ((ContextBase) visitChildren).delegate;
                                int i = 0;
                                for (; node2 != null; node2 = node2.child) {
                                    if ((node2.kindSet & 0x400) != 0) {
                                        if (++i == 1) {
                                            visitChildren = node2;
                                        } else {
                                            if (objList == null) {
                                                objList = new NodeVector(new ModifierNode[16]);
                                            }
                                            if (visitChildren != null) {
                                                objList.add(visitChildren);
                                                visitChildren = null;
                                            }
                                            objList.add(node2);
                                        }
                                    }
                                }
                                if (i == 1) {
                                    continue;
                                }
                            }
                            visitChildren = DialogResults.popOrNull(objList);
                        }
                        break;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns true only when the coordinator's layout node passes both J() and I(), and a missing
     * coordinator or layout node at either read gives false.
     */
    public static final boolean isLaidOut(FocusNode focusNode) {
        androidx.compose.ui.node.q coordinator = focusNode.coordinator;
        if (coordinator != null) {
            LayoutNode layoutNode = coordinator.w;
            if (layoutNode != null && layoutNode.J()) {
                androidx.compose.ui.node.q currentCoordinator = focusNode.coordinator;
                if (currentCoordinator != null) {
                    LayoutNode currentLayoutNode = currentCoordinator.w;
                    if (currentLayoutNode != null && currentLayoutNode.I()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
