/*
 * Supplies three one-argument callbacks behind one class, and the byte kind picks the branch.
 * Kinds 0 and 1 take a database session and run one UPDATE on the workspec row whose id is the
 * target, binding packedSize as the new column value. Kind 0 returns the change count and kind 1
 * returns Unit. Any other kind treats packedSize as two packed floats, width and height, and draws
 * content with a rectangle placed for the layout direction. The target is a String id for kinds 0
 * and 1 and a ModifierHolder otherwise.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ActionSwitch1 implements Function1 {
    public final byte kind;
    /**
     * Holds a plain long value for the SQL branches, but two floats for the drawing branch: the
     * high 32 bits are the width and the low 32 bits the height.
     */
    public final long packedSize;
    public final Object target;

    public ActionSwitch1(Object target, long packedSize, byte kind) {
        this.kind = kind;
        this.packedSize = packedSize;
        this.target = target;
    }

    @Override
    public final Object invoke(Object input) {
        try {
            byte kind = this.kind;
            Object target = this.target;
            long packedSize = this.packedSize;
            switch (kind) {
                case 0: {
                    String id = (String) target;
                    DeviceSession session = (DeviceSession) input;
                    session.getClass();
                    Cursor2 cursor = session.openChannel("UPDATE workspec SET schedule_requested_at=? WHERE id=?");
                    int changeCount;
                    // The statement is closed in finally so it is released even when binding or
                    // stepping throws; the change count is read before the close.
                    try {
                        // Bind positions start at 1: the first placeholder takes the value and the
                        // second takes the row id.
                        cursor.bindLong(1, packedSize);
                        cursor.bindString(2, id);
                        cursor.step();
                        changeCount = OrderPrintUtils.queryChangeCount(session);
                    } finally {
                        cursor.close();
                    }
                    return changeCount;
                }
                case 1: {
                    String id = (String) target;
                    DeviceSession session = (DeviceSession) input;
                    session.getClass();
                    Cursor2 cursor = session.openChannel("UPDATE workspec SET last_enqueue_time=? WHERE id=?");
                    try {
                        cursor.bindLong(1, packedSize);
                        cursor.bindString(2, id);
                        cursor.step();
                    } finally {
                        cursor.close();
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    ModifierHolder modifier = (ModifierHolder) target;
                    DrawingScope drawScope = (DrawingScope) input;
                    // Takes the high 32 bits and reinterprets them as a float. A width of 0, a
                    // negative width or NaN fails the test below, so content is drawn without the
                    // rectangle.
                    float width = Float.intBitsToFloat((int) (packedSize >> 32));
                    float zero = 0f;
                    if (width > 0f) {
                        float padding = DimensionConstants.inset;
                        NodeDrawScope scope = (NodeDrawScope) drawScope;
                        float paddingPx = scope.toPx(padding);
                        CanvasDrawScopeImpl canvas = scope.canvasScope;
                        // The amount by which the modifier's padding, in pixels, exceeds the
                        // inset; it can be negative.
                        float extra = scope.toPx(modifier.calculatePadding(scope.getLayoutDirection())) - paddingPx;
                        // Worked example: inset 8px, modifier padding 16px gives extra 8; with
                        // width 100, right is 16 + 108 = 124.
                        float right = paddingPx * 2f + (width + extra);
                        LayoutDirection layoutDirection = scope.getLayoutDirection();
                        float left;
                        switch (layoutDirection) {
                            case Rtl: {
                                // In right-to-left layout the span is mirrored from the canvas's
                                // right edge. With a canvas 300 wide and the numbers above, left
                                // is 300 - 124 = 176.
                                left = Float.intBitsToFloat((int) (canvas.getSize() >> 32)) - right;
                                break;
                            }
                            default: {
                                // In left-to-right layout a negative extra is clamped to 0. With
                                // the numbers above left is 8, so the span is 8 to 124.
                                left = extra < 0f ? 0f : extra;
                                break;
                            }
                        }
                        switch (scope.getLayoutDirection()) {
                            case Rtl: {
                                float trailing = Float.intBitsToFloat((int) (canvas.getSize() >> 32));
                                if (extra < 0f) {
                                    extra = zero;
                                }
                                // Completes the mirror: right becomes 300 - 8 = 292. The span is
                                // 116 wide in both directions.
                                right = trailing - extra;
                                break;
                            }
                            default: {
                                break;
                            }
                        }
                        float height = Float.intBitsToFloat((int) (packedSize & 4294967295L));
                        // The vertical span is centered on y = 0, half the packed height above it
                        // and half below.
                        float top = -height / 2f;
                        float bottom = height / 2f;

                        // Only a null check on the shared instance; it has no other effect.
                        Constants10.defaultInstance.getClass();

                        CartModuleResult canvasHolder = canvas.drawContext;
                        // The current size is saved so that the restore in finally can put back
                        // both the canvas state and the size.
                        long size = canvasHolder.getSize();
                        canvasHolder.getCanvas().save();
                        try {
                            ((AutoSizeHelper) canvasHolder.target).drawRectTo(left, top, right, bottom, 0);
                            // Content is drawn after the rectangle call and before the restore, so
                            // it is affected by the rectangle; the finally block restores the
                            // state even if drawing throws.
                            scope.drawContent();
                        } finally {
                            MessageFormatter.restore(canvasHolder, size);
                        }
                    } else {
                        ((NodeDrawScope) drawScope).drawContent();
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
