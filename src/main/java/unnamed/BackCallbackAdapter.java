/*
 * Adapts the platform back-invoked callback to several kinds of handler. The kind byte fixed at
 * construction chooses how the stored target is cast and which of its methods runs when back is
 * invoked.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import com.google.android.material.motion.MaterialBackHandler;
import kotlin.jvm.functions.Function0;

public final class BackCallbackAdapter implements OnBackInvokedCallback {
    public final byte kind;
    public final Object target;

    public BackCallbackAdapter(Object obj, byte kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onBackInvoked() {
        final byte kind = this.kind;
        final Object target = this.target;
        // The kind selects how the wrapped target handles the back event
        switch (kind) {
            // Kind 0 treats the target as an optional Kotlin function, so a null target makes the
            // back event do nothing.
            case 0: {
                final Function0 callback = (Function0) target;
                final int marker = BackCallbackApi.MARKER;
                if (callback != null) {
                    callback.invoke();
                }
                return;
            }
            case 1:
                ((androidx.appcompat.app.b) target).U();
                return;
            case 2:
                ((MaterialBackHandler) target).b();
                return;
            case 3:
                ((OnBackInvokedCompat) target).handleBack();
                return;
            // Any kind other than 0 to 3, including negative bytes, treats the target as a
            // BackAction; a target of another type fails with ClassCastException only when back is
            // invoked.
            default:
                ((BackAction) target).run();
                return;
        }
    }
}
