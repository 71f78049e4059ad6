package unnamed;

import androidx.compose.ui.platform.TextToolbarStatus;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument callback that performs one action on a selection controller, chosen by the mode
 * byte fixed at construction. One instance can thus stand in for several toolbar actions. Every
 * mode except 5 returns ypb.a after acting, while mode 5 instead answers a query about the
 * toolbar.
 */
public final class SelectionToolbarAction implements Function0 {
    public final byte mode;
    public final androidx.compose.foundation.text.selection.h selectionController;

    public SelectionToolbarAction(androidx.compose.foundation.text.selection.h controller, byte b) {
        this.mode = b;
        this.selectionController = controller;
    }

    @Override
    public final Object invoke() {
        byte b = this.mode;
        androidx.compose.foundation.text.selection.h controller = this.selectionController;
        // Modes 3 and 6 both call w(), and mode 4 and the default branch both run controller.g, so
        // those pairs behave the same.
        switch (b) {
            case 0:
                controller.h();
                return ypb.a;
            case 1:
                controller.f(false);
                return ypb.a;
            case 2:
                controller.v();
                return ypb.a;
            case 3:
                controller.w();
                return ypb.a;
            case 4:
                // controller.g may be null; in that case nothing runs and only ypb.a is returned.
                Function0 callback = controller.g;
                if (callback != null) {
                    callback.invoke();
                }
                return ypb.a;
            case 5:
                // True while the text toolbar is not shown
                boolean toolbarShown = false;
                // When nq1.a is set, controller.C decides the state; otherwise the toolbar's own
                // status is compared with TextToolbarStatus.Shown, and a missing toolbar counts as
                // not shown.
                if (nq1.a) {
                    toolbarShown = controller.C;
                } else {
                    o9b textToolbar = controller.k_2;
                    if ((textToolbar != null ? ((ip) textToolbar).d : null) == TextToolbarStatus.Shown) {
                        toolbarShown = true;
                    }
                }
                // The Boolean is inverted, so the result is true exactly when the toolbar is not
                // shown.
                return Boolean.valueOf(!toolbarShown);
            case 6:
                controller.w();
                return ypb.a;
            default:
                Function0 callback2 = controller.g;
                if (callback2 != null) {
                    callback2.invoke();
                }
                return ypb.a;
        }
    }
}
