/*
 * Collects interaction events from a flow into a snapshot state list that holds the start events
 * that have not yet ended. Hover enter, focus gained, press start and drag start events are added.
 * Each end or cancel event removes the start object it carries. The variant byte set at
 * construction decides which kinds are tracked. emit returns Unit.INSTANCE without suspending.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

public final class SnapshotListCollector implements FlowCollector {
    /**
     * Variants 0 and 3 track hover, focus and press; 1, 2 and 4 also track drag; any other value
     * tracks only press and drag.
     */
    public final byte variant;
    public final SnapshotStateList list;

    public SnapshotListCollector(SnapshotStateList snapshotStateList, byte b) {
        this.variant = b;
        this.list = snapshotStateList;
    }

    // Keeps the list in sync with the interactions that are currently in progress
    @Override
    public final Object emit(Object value, Continuation continuation) {
        byte variant = this.variant;
        SnapshotStateList list = this.list;
        Interaction interaction = (Interaction) value;
        switch (variant) {
            case 0:
            case 3:
                // Example: PressStart p is added, and a later PressRelease whose press is p
                // removes p, so the list is back to its state before the press.
                if (interaction instanceof HoverEnter) {
                    list.add(interaction);
                } else if (interaction instanceof HoverExit) {
                    // Removal looks for the start object held by the end event; if that object is
                    // not in the list, nothing changes.
                    list.remove(((HoverExit) interaction).enter);
                } else if (interaction instanceof FocusGained) {
                    list.add(interaction);
                } else if (interaction instanceof FocusLost) {
                    list.remove(((FocusLost) interaction).focus);
                } else if (interaction instanceof PressStart) {
                    list.add(interaction);
                } else if (interaction instanceof PressRelease) {
                    list.remove(((PressRelease) interaction).press);
                } else if (interaction instanceof PressCancel) {
                    list.remove(((PressCancel) interaction).press);
                }
                // Any other event, including drag events for these variants, leaves the list
                // untouched.
                return Unit.INSTANCE;
            case 1:
            case 2:
            case 4:
                if (interaction instanceof HoverEnter) {
                    list.add(interaction);
                } else if (interaction instanceof HoverExit) {
                    list.remove(((HoverExit) interaction).enter);
                } else if (interaction instanceof FocusGained) {
                    list.add(interaction);
                } else if (interaction instanceof FocusLost) {
                    list.remove(((FocusLost) interaction).focus);
                } else if (interaction instanceof PressStart) {
                    list.add(interaction);
                } else if (interaction instanceof PressRelease) {
                    list.remove(((PressRelease) interaction).press);
                } else if (interaction instanceof PressCancel) {
                    list.remove(((PressCancel) interaction).press);
                } else if (interaction instanceof DragStart) {
                    // Adding the same start twice keeps two entries, and one end event removes
                    // only the first of them.
                    list.add(interaction);
                } else if (interaction instanceof DragStop) {
                    list.remove(((DragStop) interaction).start);
                } else if (interaction instanceof DragCancel) {
                    list.remove(((DragCancel) interaction).start);
                }
                return Unit.INSTANCE;
            // Hover and focus events match none of the checks here, so they are ignored.
            default:
                if (interaction instanceof PressStart) {
                    list.add(interaction);
                } else if (interaction instanceof PressRelease) {
                    list.remove(((PressRelease) interaction).press);
                } else if (interaction instanceof PressCancel) {
                    list.remove(((PressCancel) interaction).press);
                } else if (interaction instanceof DragStart) {
                    list.add(interaction);
                } else if (interaction instanceof DragStop) {
                    list.remove(((DragStop) interaction).start);
                } else if (interaction instanceof DragCancel) {
                    list.remove(((DragCancel) interaction).start);
                }
                return Unit.INSTANCE;
        }
    }
}
