/*
 * One Function1 whose behavior depends on mode. Mode 0 ignores its argument and wraps
 * selectionManager in a DisposableAdapter with byte 4. Any other mode treats p1 as the coordinates
 * to measure in and returns the rectangle from selectionManager.k(), moved into those coordinates.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public final class SelectionHandleFunction implements Function1 {

    public final byte mode;
    public final androidx.compose.foundation.text.selection.h selectionManager;

    public SelectionHandleFunction(androidx.compose.foundation.text.selection.h selectionManager, byte b) {
        this.mode = b;
        this.selectionManager = selectionManager;
    }

    @Override
    public final Object invoke(Object p1) {

        androidx.compose.foundation.text.selection.h selectionManager = this.selectionManager;
        Object result;
        switch (this.mode) {
            case 0:
                result = new DisposableAdapter(selectionManager, (byte) 4);
                break;
            default:
                Measurement2 measurement = (Measurement2) p1;
                LayoutRect info = selectionManager.k();
                LayoutState selection = selectionManager.d;
                // Returns null when d or its coordinates are null, and LayoutRect.ZERO when either
                // side is detached, because positions can't be mapped then.
                if (selection != null) {
                    Measurement2 anchorLayoutCoordinate = selection.getCoordinates();
                    if (anchorLayoutCoordinate != null) {
                        if ((!anchorLayoutCoordinate.isAttached()) || !measurement.isAttached()) {
                            LayoutRect.companion.getClass();
                            return LayoutRect.ZERO;
                        }

                        long handlePosition2 = info.topLeft();

                        // The top-left corner goes from the anchor's root coordinates to the
                        // window, then into p1's local space; the size is kept.
                        result = OrderPrintUtils.rectFromOffsets(measurement.windowToLocal(InvoiceUtils.rootNode(anchorLayoutCoordinate).localToWindow(handlePosition2)), info.getSize());
                        break;
                    }
                }

                result = null;
        }

        return result;
    }
}
