/*
 * Singleton that sets a view's pointer icon. A KeyTemplate supplies the system icon type, and any
 * other Defaults23 falls back to 1000, the value of PointerIcon.TYPE_DEFAULT.
 */
package unnamed;

import android.content.Context;
import android.view.PointerIcon;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class PointerIconHelper {

    public static final PointerIconHelper INSTANCE;

    public final void applyPointerIcon(View view, Defaults23 defaults23) {
        PointerIcon systemIcon;
        Context context = view.getContext();
        if (defaults23 instanceof KeyTemplate) {
            systemIcon = PointerIcon.getSystemIcon(context, ((KeyTemplate) defaults23).type);
        } else {
            systemIcon = PointerIcon.getSystemIcon(context, 1000);
        }
        // Skips setPointerIcon when the view already shows an equal icon, so repeated calls with
        // the same input cause no update.
        if (Intrinsics.areEqual(view.getPointerIcon(), systemIcon)) {
            return;
        }
        view.setPointerIcon(systemIcon);
    }

    private PointerIconHelper() {
    }

    static {
        PointerIconHelper pointerIconHelper = new PointerIconHelper();
        INSTANCE = pointerIconHelper;
    }
}
