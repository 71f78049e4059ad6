/*
 * Builds semantics nodes for one layout node and sends semantics changes to the listeners held in
 * pendingNodes. newSemanticsNode gives each new node its own empty config. For every listener,
 * applySemanticsChanges compares the role, text, toggle state and value in the old config with
 * those in the new config. It turns each difference into a visibility or value call on that
 * listener's notifier, then adds or removes the node id from the listener's tracked set when the
 * tracked status changes.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.state.ToggleableState;
import kotlin.jvm.internal.Intrinsics;

public final class SemanticsApplier {

    public final LayoutNode layoutNode;
    public final NonSelectableNode semanticsOwner;
    public final PendingLayoutState ownerView;
    /**
     * Listeners visited by applySemanticsChanges, which reads them through the vector's content
     * array and size.
     */
    public final PendingNodeVector pendingNodes = new PendingNodeVector(2);

    /**
     * The owner view is accepted as a mutable state but is stored through the read-only
     * PendingLayoutState type.
     */
    public SemanticsApplier(LayoutNode layoutNode, NonSelectableNode semanticsOwner, MutablePendingLayoutState ownerView) {
        this.layoutNode = layoutNode;
        this.semanticsOwner = semanticsOwner;
        this.ownerView = ownerView;
    }

    /**
     * A fresh SemanticsConfig per call keeps nodes from sharing one entry map.
     */
    public final SemanticsTreeNode newSemanticsNode() {
        final SemanticsConfig config = new SemanticsConfig();
        return new SemanticsTreeNode(this.semanticsOwner, false, this.layoutNode, config);
    }

    // Tells every listener how the node's content kind, text, toggle state, value and
    // tracking state differ between the old configuration and the node's current one.
    public final void applySemanticsChanges(LayoutNode node, SemanticsConfig oldConfig) {
        // Array and size are read once, so a listener placed in the vector while the loop runs is
        // not visited during this pass.
        final PendingNodeVector vector = this.pendingNodes;
        final Object[] elements = vector.content;
        final int count = vector.size;
        int index = 0;
        while (index < count) {
            final ViewSemanticsListener listener = (ViewSemanticsListener) elements[index];

            final SemanticsConfig newConfig = node.x();
            final int nodeId = node.b;
            final ViewStateNotifier notifier = listener.notifier;
            final AndroidComposeView view = listener.view;
            ContentKind role;
            // A null config is treated as having no entries, so each of its lookups yields null.
            if (oldConfig != null) {
                final SemanticsKey e = RuleSource.ROLE;
                role = (ContentKind) oldConfig.entries.get(e);
            } else {
                role = null;
            }
            ContentKind role2;
            if (newConfig != null) {
                final SemanticsKey e = RuleSource.ROLE;
                role2 = (ContentKind) newConfig.entries.get(e);
            } else {
                role2 = null;
            }

            // When the new role is NONE, the node is reported hidden if the old role was not NONE,
            // and the text, toggle and value checks are skipped; the tracked check below still
            // runs.
            if (Intrinsics.areEqual(role2, ContentKinds.NONE)) {
                if (!Intrinsics.areEqual(role, ContentKinds.NONE)) {
                    notifier.notifyVisibility(view, nodeId, false);
                }
            } else {
                if (Intrinsics.areEqual(role, ContentKinds.NONE) && !Intrinsics.areEqual(role2, ContentKinds.NONE)) {
                    notifier.notifyVisibility(view, nodeId, true);
                }

                String s;
                if (oldConfig != null) {
                    final SemanticsKey e = RuleSource.TEXT;
                    SimpleSerializableTypeAdapter simpleSerializableTypeAdapter = (SimpleSerializableTypeAdapter) oldConfig.entries.get(e);
                    if (simpleSerializableTypeAdapter != null) {
                        s = simpleSerializableTypeAdapter.text;
                    } else {
                        s = null;
                    }
                } else {
                    s = null;
                }
                String s2;
                if (newConfig != null) {
                    final SemanticsKey e = RuleSource.TEXT;
                    SimpleSerializableTypeAdapter simpleSerializableTypeAdapter = (SimpleSerializableTypeAdapter) newConfig.entries.get(e);
                    if (simpleSerializableTypeAdapter != null) {
                        s2 = simpleSerializableTypeAdapter.text;
                    } else {
                        s2 = null;
                    }
                } else {
                    s2 = null;
                }

                // The strings are compared by reference, so equal text held in two String objects
                // still reaches the checks below. Text that appears reports visible, text that
                // disappears reports hidden, and changed text sends a value only when the new role
                // is TEXT.
                if (s != s2) {
                    if (s == null) {
                        notifier.notifyVisibility(view, nodeId, true);
                    } else if (s2 == null) {
                        notifier.notifyVisibility(view, nodeId, false);
                    } else if (Intrinsics.areEqual(role2, ContentKinds.TEXT)) {
                        notifier.notifyValue(view, nodeId, ValueConverter.forText(s2));
                    }
                }

                ToggleableState toggleableState;
                if (oldConfig != null) {
                    final SemanticsKey e = RuleSource.TOGGLEABLE_STATE;
                    toggleableState = (ToggleableState) oldConfig.entries.get(e);
                } else {
                    toggleableState = null;
                }
                ToggleableState toggleableState2;
                if (newConfig != null) {
                    final SemanticsKey e = RuleSource.TOGGLEABLE_STATE;
                    toggleableState2 = (ToggleableState) newConfig.entries.get(e);
                } else {
                    toggleableState2 = null;
                }

                // Same pattern for the toggle state. With a TOGGLE role, On sends true and Off
                // sends false; any other state, such as Indeterminate, sends nothing.
                if (toggleableState != toggleableState2) {
                    if (toggleableState == null) {
                        notifier.notifyVisibility(view, nodeId, true);
                    } else if (toggleableState2 == null) {
                        notifier.notifyVisibility(view, nodeId, false);
                    } else if (Intrinsics.areEqual(role2, ContentKinds.TOGGLE)) {
                        final Boolean value = switch (toggleableState2) {
                            case On -> Boolean.TRUE;
                            case Off -> Boolean.FALSE;
                            default -> null;
                        };
                        if (value != null) {
                            notifier.notifyValue(view, nodeId, ValueConverter.forToggle(value));
                        }
                    }
                }

                SemanticsValue value2;
                if (oldConfig != null) {
                    final SemanticsKey e = RuleSource.VALUE;
                    value2 = (SemanticsValue) oldConfig.entries.get(e);
                } else {
                    value2 = null;
                }
                SemanticsValue value3;
                if (newConfig != null) {
                    final SemanticsKey e = RuleSource.VALUE;
                    value3 = (SemanticsValue) newConfig.entries.get(e);
                } else {
                    value3 = null;
                }

                // Values are compared with equals. A non-null new value is cast to
                // TypedSemanticsValue, so any other SemanticsValue type throws ClassCastException
                // here.
                if (!Intrinsics.areEqual(value2, value3)) {
                    if (value2 == null) {
                        notifier.notifyVisibility(view, nodeId, true);
                    } else if (value3 == null) {
                        notifier.notifyVisibility(view, nodeId, false);
                    } else {
                        notifier.notifyValue(view, nodeId, ((TypedSemanticsValue) value3).value);
                    }
                }
            }

            // A null config counts as untracked. The id is added only when a node becomes tracked
            // and removed only when it stops being tracked, so an unchanged status leaves the
            // listener's set untouched.
            final boolean b = oldConfig != null && AmountDistributor.isTracked(oldConfig);
            final boolean b2 = newConfig != null && AmountDistributor.isTracked(newConfig);
            if (b != b2) {
                final AccessibilityListener h = listener.trackedIdListener;
                if (b2) {
                    h.add(nodeId);
                } else {
                    h.remove(nodeId);
                }
            }
            int n = index + 1;
            index = n;
        }
    }
}
