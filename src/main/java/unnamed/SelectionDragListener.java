/*
 * Drag callbacks that move a cursor handle through the selection manager. onStart converts the
 * selection end coordinates to anchors and stores them in p. It also passes them to x, sets r to 0
 * and passes Handle.Cursor to z. Each onDrag passes r and the drag amount through tf7.f back into
 * r, derives a handle position from p and r, and finds the text index there. When that collapsed
 * range differs from the current one, onDrag may trigger haptics and reports the range through
 * c_3. onUp and onStop pass null to z and x, while onDown and onCancel do nothing.
 */
package unnamed;

import androidx.compose.foundation.text.Handle;

public final class SelectionDragListener implements DragCallbacks {
    public final androidx.compose.foundation.text.selection.h selectionManager;

    public SelectionDragListener(androidx.compose.foundation.text.selection.h selectionManager) {
        this.selectionManager = selectionManager;
    }

    @Override
    public final void onDown() {
    }

    @Override
    public final void onUp() {
        androidx.compose.foundation.text.selection.h selectionManager = this.selectionManager;
        selectionManager.z(null);
        selectionManager.x(null);
    }

    @Override
    public final void onStart(long j, SelectionRule selectionRule) {
        androidx.compose.foundation.text.selection.h selectionManager = this.selectionManager;
        long selectionEndCoordinates = SelectionEndpoints.getSelectionEndCoordinates(selectionManager.q(true));
        LayoutState layoutState = selectionManager.d;
        // Without a layout state or range clamper, onStart returns before touching p or r, leaving
        // whatever an earlier drag stored.
        if (layoutState == null) {
            return;
        }
        RangeClamper rangeClamper = layoutState.getRangeClamper();
        if (rangeClamper == null) {
            return;
        }
        long jConvertToAnchors = selectionManager.p = rangeClamper.convertToAnchors(selectionEndCoordinates);
        selectionManager.x(new tf7(jConvertToAnchors));
        tf7.b.getClass();
        selectionManager.r = 0L;
        selectionManager.z(Handle.Cursor);
        selectionManager.E(false);
    }

    @Override
    public final void onDrag(long j) {
        androidx.compose.foundation.text.selection.h selectionManager = this.selectionManager;
        long j2 = selectionManager.r;
        // r is updated before the layout checks, so it changes even when they return early.
        selectionManager.r = tf7.f(j2, j);
        LayoutState layoutState = selectionManager.d;
        if (layoutState == null) {
            return;
        }
        RangeClamper rangeClamper = layoutState.getRangeClamper();
        if (rangeClamper == null) {
            return;
        }
        long position = tf7.f(selectionManager.p, selectionManager.r);
        selectionManager.x(new tf7(position));
        RateConverter rateConverter = selectionManager.b;
        tf7 handlePosition = selectionManager.n();
        handlePosition.getClass();
        int rateOffset = rateConverter.convertToRate(rangeClamper.findIndex(true, handlePosition.a));
        // The index is converted through convertToRate and packed with itself as start and end, so
        // offset 12 gives a range of 12 to 12.
        long jPackRange = ContentHelpers.packRange(rateOffset, rateOffset);
        if (LongValue.isSameValue(jPackRange, selectionManager.s().b)) {
            return;
        }
        LayoutState layoutState2 = selectionManager.d;
        // Haptics need l to be non-null and either no layout state or showHandles true.
        if (layoutState2 == null || ((Boolean) layoutState2.showHandles.getValue()).booleanValue()) {
            yj4 hapticFeedback = selectionManager.l;
            if (hapticFeedback != null) {
                HapticTypes.DEFAULT.getClass();
                int value = HapticTypeCodes.defaultCode();
                ((HapticFeedbackImpl) hapticFeedback).performHaptic(value);
            }
        }
        selectionManager.c_3.invoke(androidx.compose.foundation.text.selection.h.g(selectionManager.s().a, jPackRange));
        selectionManager.x = new LongValue(jPackRange);
    }

    @Override
    public final void onStop() {
        androidx.compose.foundation.text.selection.h selectionManager = this.selectionManager;
        selectionManager.z(null);
        selectionManager.x(null);
    }

    @Override
    public final void onCancel() {
    }
}
