/*
 * Pointer input handler in which variant, fixed at construction, chooses which gesture routine
 * runs on the given scope and continuation. Each branch casts target to the type that routine
 * takes, so variant and target must be paired correctly or a ClassCastException follows. A
 * COROUTINE_SUSPENDED result is returned as is so the caller suspends; any other result is
 * reported as Unit.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SelectionGestureHandler implements PointerInputEventHandler {
    public final byte variant;
    public final Object target;

    public SelectionGestureHandler(Object obj, byte b) {
        variant = b;
        target = obj;
    }

    @Override
    public final Object invoke(ScopeMarker scopeMarker, Continuation continuation) {
        switch (variant) {
            case 0:
                // Variant 0 passes target to a.b as a Function1.
                Object objDetectTouchDown = androidx.compose.foundation.text.contextmenu.gestures.a.b(scopeMarker, (Function1) target, continuation);
                return objDetectTouchDown == CoroutineSingletons.COROUTINE_SUSPENDED ? objDetectTouchDown : Unit.INSTANCE;
            case 1:
                PointerInputNode node = (PointerInputNode) target;
                // Variant 1 passes the node's pointerListener and dragHandler to d.b; variant 2
                // calls the same d.b with B and A taken from target.
                Object nodeResult = androidx.compose.foundation.text.selection.d.b(scopeMarker, node.pointerListener, node.dragHandler, continuation);
                return nodeResult == CoroutineSingletons.COROUTINE_SUSPENDED ? nodeResult : Unit.INSTANCE;
            case 2:
                androidx.compose.foundation.text.selection.h selection = (androidx.compose.foundation.text.selection.h) target;
                Object selectionResult = androidx.compose.foundation.text.selection.d.b(scopeMarker, selection.B, selection.A, continuation);
                return selectionResult == CoroutineSingletons.COROUTINE_SUSPENDED ? selectionResult : Unit.INSTANCE;
            default:
                // Any variant other than 0, 1 and 2 treats target as a TextGestureState.
                Object textResult = androidx.compose.foundation.text.k.a(scopeMarker, (TextGestureState) target, continuation);
                return textResult == CoroutineSingletons.COROUTINE_SUSPENDED ? textResult : Unit.INSTANCE;
        }
    }
}
