/*
 * Contract for a key handler that also receives pointer events for each pass, plus enter, exit and
 * reset callbacks.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerEventPass;

public interface PointerInputHandler extends KeyHandler {
    void onPointerEvent(PointerEventSnapshot event, PointerEventPass pass, long bounds);

    void onEnter();

    void onExit();

    void onReset();

    boolean isActive();

    long getTimeout();
}
