/*
 * Reacts to drag events for one text-selection handle, start or end as chosen at construction, by
 * updating the manager passed in. onStart passes the handle to z and, when a layout result is
 * available, stores a clamped start point in p, zeroes r and sets the holder's dragging flag. Each
 * onDrag adds its delta to r and hands p plus r to x before calling F. onUp and onStop both pass
 * null to z and x and call E(true), while onStart and onDrag end with E(false); onDown and
 * onCancel do nothing.
 */
package unnamed;

import androidx.compose.foundation.text.Handle;

public final class SelectionHandleListener implements DragHandleObserver {
    public final androidx.compose.foundation.text.selection.h selectionState;
    public final boolean isStartHandle;

    public SelectionHandleListener(androidx.compose.foundation.text.selection.h manager, boolean isStartHandle) {
        this.selectionState = manager;
        this.isStartHandle = isStartHandle;
    }

    @Override
    public final void onUp() {
        androidx.compose.foundation.text.selection.h manager = this.selectionState;
        manager.z(null);
        manager.x(null);
        manager.E(true);
    }

    @Override
    public final void onDown(long j, SelectionAdjustment adjustment) {
    }

    @Override
    public final void onStop() {
        androidx.compose.foundation.text.selection.h manager = this.selectionState;
        manager.z(null);
        manager.x(null);
        manager.E(true);
    }

    @Override
    public final void onStart() {
        boolean z = this.isStartHandle;
        Handle handle = z ? Handle.SelectionStart : Handle.SelectionEnd;
        androidx.compose.foundation.text.selection.h manager = this.selectionState;
        // If d or its layout result is null, onStart stops after this call and leaves p and r from
        // any earlier drag, so a following onDrag works from those values.
        manager.z(handle);
        long a = HandlePositions.resolve(manager.q(z));
        TextFieldStateHolder state = manager.d;
        if (state != null) {
            RangeClamper clamper = state.getLayoutResult();
            if (clamper != null) {
                manager.p = clamper.clamp(a);
                manager.x(new Offset(manager.p));
                Offset.Companion.getClass();
                // r must be zeroed here because onDrag only ever adds to it; without this a new
                // drag would start from the previous drag's total.
                manager.r = 0L;
                manager.u = -1;
                TextFieldStateHolder state2 = manager.d;
                if (state2 != null) {
                    state2.isDraggingState.setValue(Boolean.TRUE);
                }
                manager.E(false);
            }
        }
    }

    @Override
    public final void onDrag(long j) {
        androidx.compose.foundation.text.selection.h manager = this.selectionState;
        // r accumulates every delta since onStart: deltas (3,0) then (2,1) leave r at (5,1), and x
        // receives p plus (5,1).
        long m = Offset.plus(manager.r, j);
        manager.r = m;
        long m2 = Offset.plus(manager.p, m);
        manager.x(new Offset(m2));
        FieldValue s = manager.s();
        Offset n = manager.n();
        n.getClass();
        long j2 = n.packedValue;
        SelectionAdjustment.Companion.getClass();
        SelectionAdjustmentImpl adjustment = SelectionAdjustmentCompanion.defaultAdjustment;
        UpdateKind.Companion.getClass();
        int kind = UpdateKindCompanion.defaultValue();
        UpdateKind options = new UpdateKind(kind);
        boolean z = this.isStartHandle;
        // isStartHandle is passed to F along with the companion default adjustment and update
        // kind.
        manager.F(s, j2, false, z, adjustment, true, options);
        manager.E(false);
    }

    @Override
    public final void onCancel() {
    }
}
