/*
 * Runs one placement step for a layout node, chosen by kind. Kind 0 resets per-child fields,
 * temporarily replaces each child's o flag with the one on B1, calls placeChildren, then restores
 * the flags and calls a0(true) on children whose i_2 was left at its reset marker. Kind 1 measures
 * the result of f.a().I0() with nodeState.A. Any other kind places that same result in a scope
 * taken from the wrapped node or, failing that, from the owner.
 */
package unnamed

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.j
import kotlin.Function0

class LayoutPlacementTask(
    val nodeState: j,
    val kind: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? {
        val nodeState = this.nodeState
        when (kind.toInt()) {
            0 -> {
                val layoutDelegate = nodeState.f
                layoutDelegate.h = 0
                val layoutNode = layoutDelegate.a

                // Keep the previous place order of every child and reset the current one.
                val children = layoutNode.z()
                val childItems = children.items
                val childCount = children.size
                // Copying i_2 into h and setting i_2 to Int.MAX_VALUE gives the later order loop a
                // marker: a child still holding Int.MAX_VALUE afterwards was not given a new value
                // during placement.
                for (index in 0 until childCount) {
                    val child = (childItems[index] as LayoutNode).Z.q
                    child.h = child.i_2
                    child.i_2 = Int.MAX_VALUE
                    if (child.j == LayoutNode.UsageByParent.InLayoutBlock) {
                        child.j = LayoutNode.UsageByParent.NotUsed
                    }
                }

                val linesChildren = layoutNode.z()
                val linesItems = linesChildren.items
                val linesCount = linesChildren.size
                // Clearing used before placement means the last loop copies only what this pass
                // set into previouslyUsed.
                for (index in 0 until linesCount) {
                    val child = (linesItems[index] as LayoutNode).Z.q
                    child.r.used = false
                }

                val lookaheadDelegate = nodeState.d().B1
                if (lookaheadDelegate != null) {
                    // Children that were already placed before this pass.
                    var placedChildren: ObjectSet? = null
                    val nodes = layoutNode.n() as VectorList
                    val nodeCount = (nodes.vector as NodeVector).size
                    for (index in 0 until nodeCount) {
                        val node = nodes.get(index) as LayoutNode
                        val childDelegate = node.Y.d.I0()
                        if (childDelegate != null) {
                            if (childDelegate.o) {
                                var set = placedChildren
                                // The set is created only for the first child with o set, so it
                                // stays null when none has it, and the restore loop then sets
                                // every o to false.
                                if (set == null) {
                                    set = ObjectSet(null)
                                    placedChildren = set
                                }
                                set.add(node)
                            }
                            // While placeChildren runs, each child carries the o value of B1
                            // instead of its own.
                            childDelegate.o = lookaheadDelegate.o
                        }
                    }

                    // placeChildren has to run between the save loop and the restore loop;
                    // otherwise the borrowed flags would stay in place or be restored before use.
                    lookaheadDelegate.q0().placeChildren()

                    // Restore the placed flag of the children.
                    val placedNodes = layoutNode.n() as VectorList
                    val placedCount = (placedNodes.vector as NodeVector).size
                    for (index in 0 until placedCount) {
                        val node = placedNodes.get(index) as LayoutNode
                        val set = placedChildren
                        val wasPlaced = set != null && set.contains(node)
                        val childDelegate = node.Y.d.I0()
                        if (childDelegate != null) {
                            childDelegate.o = wasPlaced
                        }
                    }

                    val orderChildren = layoutNode.z()
                    val orderItems = orderChildren.items
                    val orderCount = orderChildren.size
                    for (index in 0 until orderCount) {
                        val child = (orderItems[index] as LayoutNode).Z.q
                        val previousOrder = child.h
                        val order = child.i_2
                        // For example, h = 3 with i_2 still Int.MAX_VALUE triggers a0(true), while
                        // h and i_2 both equal to Int.MAX_VALUE do not.
                        if (previousOrder != order && order == Int.MAX_VALUE) {
                            child.a0(true)
                        }
                    }

                    val usageChildren = layoutNode.z()
                    val usageItems = usageChildren.items
                    val usageCount = usageChildren.size
                    for (index in 0 until usageCount) {
                        val child = (usageItems[index] as LayoutNode).Z.q
                        val lines = child.r
                        lines.previouslyUsed = lines.used
                    }
                    return Unit
                }
                // Reached only when B1 is null; the illegalState call is followed by a null
                // result.
                ErrorUtils.illegalState("Expected lookahead delegate")
                return null
            }
            1 -> {
                // The !! throws a NullPointerException if I0() returns null.
                val measurable: LayoutMeasurable = nodeState.f.a().I0()!!
                measurable.measure(nodeState.A)
                return Unit
            }
            else -> {
                val layoutDelegate = nodeState.f
                var scope: LayoutPlaceable.Scope? = null
                // The scope comes from the I0() of z when the node is neither a lookahead root nor
                // has c set, and from z itself otherwise; either lookup yields null when a link is
                // missing.
                if (!LayoutNodeUtils.isLookaheadRoot(layoutDelegate.a) && !layoutDelegate.c) {
                    val wrapped = layoutDelegate.a().z
                    if (wrapped != null) {
                        val lookahead = wrapped.I0()
                        if (lookahead != null) {
                            scope = lookahead.p
                        }
                    }
                } else {
                    val wrapped = layoutDelegate.a().z
                    if (wrapped != null) {
                        scope = wrapped.p
                    }
                }
                // Without a scope from the wrapped node, the owner's placementScope is used.
                if (scope == null) {
                    scope = OwnerUtils.requireOwner(layoutDelegate.a).placementScope
                }
                val placeable = layoutDelegate.a().I0()!!
                LayoutPlaceable.Scope.place(scope, placeable, nodeState.o)
                return Unit
            }
        }
    }
}
