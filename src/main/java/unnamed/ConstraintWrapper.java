/*
 * Widget that sizes itself from its first child and then centers that child. Z adds the first
 * child's s() and m() values, when a child exists, to sums of inherited fields, floors the results
 * by e0 and f0, and resolves each axis against its mode. c runs the inherited step first and then
 * attaches the child's four sides to the matching sides of this widget.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintAnchor$Type;
import androidx.constraintlayout.core.widgets.ConstraintWidget;

public class ConstraintWrapper extends androidx.constraintlayout.core.widgets.i {
    @Override
    public final void Z(int i, int i2, int i3, int i4) {
        int i5 = B0 + C0;
        int i6 = x0 + y0;
        boolean hasChild = false;
        if (this.w0 > 0) {
            i5 += v0[0].s();
            i6 += v0[0].m();
        }
        int iMax = Math.max(e0, i5);
        int iMax2 = Math.max(f0, i6);
        // Mode 1073741824 takes the given size as is. Integer.MIN_VALUE caps the content size at
        // the given size. Mode 0 keeps the content size, and any other mode gives 0.
        if (i == 1073741824) {
            i5 = i2;
        } else if (i == Integer.MIN_VALUE) {
            i5 = Math.min(iMax, i2);
        } else if (i != 0) {
            i5 = 0;
        } else {
            i5 = iMax;
        }
        // The height uses the same three-way choice as the width; for mode 0, iMax2 keeps its
        // floored content value.
        if (i3 == 1073741824) {
            iMax2 = i4;
        } else if (i3 == Integer.MIN_VALUE) {
            iMax2 = Math.min(iMax2, i4);
        } else if (i3 != 0) {
            iMax2 = 0;
        }
        E0 = i5;
        F0 = iMax2;
        T(i5);
        O(iMax2);
        if (this.w0 > 0) {
            hasChild = true;
        }
        // D0 is true only when at least one child exists (w0 > 0).
        D0 = hasChild;
    }

    @Override
    public final void c(q76 linearSystem, boolean z) {
        // The super call must run before the child's anchors are rewired; widgets after v0[0] are
        // left unconstrained here.
        super.c(linearSystem, z);
        if (this.w0 > 0) {
            // Center the first child inside this widget on all four sides
            ConstraintWidget constraintWidget = v0[0];
            constraintWidget.F();
            constraintWidget.h0 = 0.5f;
            constraintWidget.g0 = 0.5f;
            ConstraintAnchor$Type constraintAnchor$Type = ConstraintAnchor$Type.LEFT;
            constraintWidget.g(constraintAnchor$Type, this, constraintAnchor$Type, 0);
            ConstraintAnchor$Type constraintAnchor$Type2 = ConstraintAnchor$Type.RIGHT;
            constraintWidget.g(constraintAnchor$Type2, this, constraintAnchor$Type2, 0);
            ConstraintAnchor$Type constraintAnchor$Type3 = ConstraintAnchor$Type.TOP;
            constraintWidget.g(constraintAnchor$Type3, this, constraintAnchor$Type3, 0);
            ConstraintAnchor$Type constraintAnchor$Type4 = ConstraintAnchor$Type.BOTTOM;
            constraintWidget.g(constraintAnchor$Type4, this, constraintAnchor$Type4, 0);
        }
    }
}
