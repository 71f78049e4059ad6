/*
 * Node that tracks focus and forwards pointer input to a delegated pointer-input node, built
 * around a handler object that is given this node. Pointer events pass straight to that delegate.
 * Cancellation and view detachment both reset it. Focus events only update isFocused. The node
 * also reports a handwriting touch padding of 10 horizontally and 40 vertically, rounded to pixels
 * by the layout node's density.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerEventPass;
import kotlin.jvm.functions.Function0;

public final class HandwritingFocusNode extends ContextBase implements PointerInputHandler, Disposable2, FocusAwareNode {

    public final androidx.compose.ui.input.pointer.d pointerInputNode;
    public Function0 owner;
    public boolean isFocused;

    public HandwritingFocusNode(Function0 owner) {
        this.owner = owner;
        androidx.compose.foundation.text.handwriting.b handlePointerInput = new androidx.compose.foundation.text.handwriting.b(this);
        PointerEventData emptyEvent = PointerEventDefaults.EMPTY;
        androidx.compose.ui.input.pointer.d pointerInputNode = new androidx.compose.ui.input.pointer.d(null, null, null, handlePointerInput);
        // The same instance is registered with delegate and kept in the field, so forwarded events
        // and resets reach the registered node.
        delegate(pointerInputNode);
        this.pointerInputNode = pointerInputNode;
    }

    @Override
    public boolean isAlwaysPassthrough() {
        return false;
    }

    @Override
    public void onDensityChanged() {
    }

    @Override
    public void onCancelPointerInput() {
        this.resetPointerInput();
    }

    @Override
    public void resetPointerInput() {
        this.pointerInputNode.D();
    }

    @Override
    public void onFocusEvent(Focusable focusable) {
        // Overwritten on every focus event, so it reflects only the latest state.
        this.isFocused = focusable.isFocused();
    }

    @Override
    public void onViewDetached() {
        this.resetPointerInput();
    }

    @Override
    public void onPointerEvent(PointerEventData event, PointerEventPass pass, long bounds) {
        this.pointerInputNode.z(event, pass, bounds);
    }

    @Override
    public long getHandwritingTouchPadding() {
        // This node must already be attached to a layout node, since the density comes from it.
        ScreenDensity density = DialogResults.requireLayoutNode(this).density;
        int left = density.roundToPx(10.0F);
        int top = density.roundToPx(40.0F);
        int right = density.roundToPx(10.0F);
        int bottom = density.roundToPx(40.0F);
        // Packed in left, top, right, bottom order. Example: at 2 px per unit this is 20, 80, 20,
        // 80.
        return PackedQuadCodec.pack(left, top, right, bottom);
    }
}
