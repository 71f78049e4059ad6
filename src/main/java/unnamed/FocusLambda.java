/*
 * A single Function1 with two bodies, picked by the kind that each constructor fixes: the ViewHost
 * constructor sets 0, the FocusNode constructor sets 1. The four Object fields hold different
 * types for each kind, and invoke casts them back, so they only work with the matching kind. Kind
 * 0 writes three states from a new measurement. Kind 1 answers each search callback with TRUE,
 * FALSE or null.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import android.graphics.Rect;
import android.view.View;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

// Kind 0 tracks a layout against the visible window frame; kind 1 runs one focus search step.
public final class FocusLambda implements Function1 {
    public final byte kind;
    public final Object firstCapture;
    /**
     * For kind 1 this is the search direction; for kind 0 it is the offset handed to
     * computePosition.
     */
    public final int intCapture;
    public final Object secondCapture;
    public final Object thirdCapture;
    public final Object fourthCapture;

    public FocusLambda(FocusNode focusedNode, FocusNode rootNode, CaptureConfig area, int direction, ResultRef result) {
        kind = 1;
        this.firstCapture = focusedNode;
        this.secondCapture = rootNode;
        this.thirdCapture = area;
        this.intCapture = direction;
        this.fourthCapture = result;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                {
                    ViewHost host = (ViewHost) firstCapture;
                    MutableState coordinatesState = (MutableState) secondCapture;
                    MutableIntState widthState = (MutableIntState) thirdCapture;
                    MutableIntState positionState = (MutableIntState) fourthCapture;
                    Measurement2 measurement = (Measurement2) obj;
                    // Stores the measurement first, because the value read back below comes from
                    // this state.
                    coordinatesState.setValue(measurement);
                    // Keeps the high 32 bits of the packed size as the width. For example, a
                    // packed value of (300L << 32) | 120 stores 300.
                    widthState.setIntValue((int) (measurement.getPackedSize() >> 32));
                    View view = host.view;
                    Rect rect = new Rect();
                    // Fills the rect with the visible window frame, which becomes the Bounds
                    // passed to computePosition.
                    view.getWindowVisibleDisplayFrame(rect);
                    Bounds bounds = new Bounds(rect.left, rect.top, rect.right, rect.bottom);
                    Measurement2 value = (Measurement2) coordinatesState.getValue();
                    CaptureConfig captureConfig;
                    // A missing or detached layout gives CaptureConfig.EMPTY. Otherwise the area
                    // starts at the window offset of the layout's origin and has its packed size.
                    if (value != null && value.isAttached()) {
                        captureConfig = RectFactory.fromOffsetAndSize(value.localToWindow(0L), SizeConversions.toSize(value.getPackedSize()));
                    } else {
                        captureConfig = CaptureConfig.EMPTY;
                    }
                    positionState.setIntValue(LayoutMath.computePosition(bounds, captureConfig, intCapture));
                    return Unit.INSTANCE;
                }
            default:
                {
                    FocusNode focusNode = (FocusNode) firstCapture;
                    FocusNode rootNode = (FocusNode) secondCapture;
                    CaptureConfig area = (CaptureConfig) thirdCapture;
                    ResultRef result = (ResultRef) fourthCapture;
                    BoundsSearchScope scope = (BoundsSearchScope) obj;
                    Boolean found;
                    // If focus has moved off the captured node, this returns TRUE without
                    // searching.
                    if (focusNode != ((FocusController) NodeOwners.requireOwner(rootNode).getFocusOwner()).getFocusedNode()) {
                        found = Boolean.TRUE;
                    } else {
                        boolean v = CursorUtil.searchInDirection(intCapture, result, rootNode, area);
                        Boolean bool = v;
                        // A hit returns TRUE. A miss returns FALSE only when the scope has no more
                        // content, and null otherwise.
                        found = (v || !scope.hasMoreContent()) ? bool : null;
                    }
                    return found;
                }
        }
    }

    public FocusLambda(ViewHost host, int offset, MutableState coordinatesState, MutableIntState widthState, MutableIntState positionState) {
        kind = 0;
        this.firstCapture = host;
        this.intCapture = offset;
        this.secondCapture = coordinatesState;
        this.thirdCapture = widthState;
        this.fourthCapture = positionState;
    }
}
