/*
 * Reacts to changes in the system's touch-exploration setting on behalf of a material
 * hide-on-scroll behavior, chosen by mode. Mode 0 expects a HideBottomViewOnScrollBehavior, and
 * any other value expects a HideViewOnScrollBehavior. When exploration turns on and the behavior's
 * state field equals 1, it calls that behavior's y or z method with the view. Turning exploration
 * off does nothing.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final byte mode;
    public final CoordinatorLayout.a behavior;
    public final View view;

    public TouchExplorationListener(CoordinatorLayout.a behavior, View view, byte mode) {
        this.mode = mode;
        this.behavior = behavior;
        this.view = view;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        byte mode = this.mode;
        View view = this.view;
        CoordinatorLayout.a behavior = this.behavior;
        // The cast relies on mode matching the behavior's actual type; a mismatch throws
        // ClassCastException.
        switch (mode) {
            case 0:
                HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior = (HideBottomViewOnScrollBehavior) behavior;
                int bottomState = HideBottomViewOnScrollBehavior.o;
                if (enabled && hideBottomViewOnScrollBehavior.j == 1) {
                    hideBottomViewOnScrollBehavior.y(view);
                    return;
                }
                return;
            default:
                HideViewOnScrollBehavior hideViewOnScrollBehavior = (HideViewOnScrollBehavior) behavior;
                int viewState = HideViewOnScrollBehavior.o;
                // Unlike mode 0, this branch also requires the behavior's d flag to be true.
                if (hideViewOnScrollBehavior.d && enabled && hideViewOnScrollBehavior.k == 1) {
                    hideViewOnScrollBehavior.z(view);
                    return;
                }
                return;
        }
    }
}
