/*
 * Holds one immutable set of settings for a node of type androidx.compose.foundation.h. f() builds
 * a fresh node from these settings. h() copies them onto an existing node and decides whether
 * node.K0() must run, then calls node.L0() on every update. equals and hashCode cover the same
 * nine fields, so two elements built from equal arguments compare equal.
 */
package unnamed;

import android.view.View;

public final class BorderModifierElement extends tw6 {
    public final MagnifierCallback brush;
    public final MagnifierInvoker shape;
    public final float width;
    public final boolean clip;
    public final long color;
    public final float startRadius;
    public final float endRadius;
    public final boolean fillEnabled;
    public final GestureHandler borderShape;

    public BorderModifierElement(MagnifierCallback magnifierCallback, MagnifierInvoker magnifierInvoker, long j, float f, float f2, GestureHandler gestureHandler) {
        this.brush = magnifierCallback;
        this.shape = magnifierInvoker;
        // Only six values come from the caller: width is fixed at NaN, and clip and fillEnabled
        // are fixed at true for every instance.
        this.width = Float.NaN;
        this.clip = true;
        this.color = j;
        this.startRadius = f;
        this.endRadius = f2;
        this.fillEnabled = true;
        this.borderShape = gestureHandler;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BorderModifierElement)) {
            return false;
        }
        BorderModifierElement borderModifierElement = (BorderModifierElement) obj;
        // brush and shape are compared by identity, not equals(), so two distinct but equal
        // callbacks make the elements unequal. The radii go through g23.b and borderShape through
        // the null-safe areEqual.
        if (this.brush == borderModifierElement.brush && this.width == borderModifierElement.width && this.clip == borderModifierElement.clip) {
            long j = this.color;
            NonInstantiable9 nonInstantiable9 = SizeUtils.Companion;
            if (j == borderModifierElement.color && g23.b(this.startRadius, borderModifierElement.startRadius) && g23.b(this.endRadius, borderModifierElement.endRadius) && this.fillEnabled == borderModifierElement.fillEnabled && this.shape == borderModifierElement.shape && kotlin.jvm.internal.Intrinsics.areEqual(this.borderShape, borderModifierElement.borderShape)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final BaseFunction f() {
        return new androidx.compose.foundation.h(this.brush, this.shape, this.width, this.clip, this.color, this.startRadius, this.endRadius, this.fillEnabled, this.borderShape);
    }

    @Override
    public final void h(BaseFunction baseFunction) {
        androidx.compose.foundation.h node = (androidx.compose.foundation.h) baseFunction;
        float f = node.q;
        long j = node.s;
        float f2 = node.v;
        boolean z = node.r;
        float f3 = node.w;
        boolean z2 = node.x;
        GestureHandler gestureHandler = node.y;
        View view = node.z;
        zt2 density = node.A;
        node.o = this.brush;
        float f4 = this.width;
        node.q = f4;
        boolean z3 = this.clip;
        node.r = z3;
        long j2 = this.color;
        node.s = j2;
        float f5 = this.startRadius;
        node.v = f5;
        float f6 = this.endRadius;
        node.w = f6;
        boolean z4 = this.fillEnabled;
        node.x = z4;
        node.p = this.shape;
        GestureHandler gestureHandler2 = this.borderShape;
        node.y = gestureHandler2;
        // The current view and density come from the node's tree and are compared with the node.z
        // and node.A values captured above, so a move to another view or density also counts as a
        // change.
        View currentView = LazyListUtils.viewOf(node);
        zt2 density2 = DialogResults.nodeOf(node).B;
        // K0 is only considered when node.B is non-null. Otherwise the fields are updated silently
        // and only L0 runs.
        if (node.B != null) {
            AccessibilityKey accessibilityKey = MagnifierDefaults.KEY;
            // A width change triggers K0 here only while borderShape is not enabled. NaN never
            // equals NaN, so the isNaN guard stops two NaN widths from counting as a change.
            // Example: old NaN, new 2f passes the first clause, and 2f != NaN passes the second.
            if ((!Float.isNaN(f4) || !Float.isNaN(f)) && f4 != f && !gestureHandler2.isEnabled()) {
                node.K0();
            } else {
                NonInstantiable9 nonInstantiable9 = SizeUtils.Companion;
                // In every other case K0 runs only if color, either radius, clip, fillEnabled,
                // borderShape, the view or the density differs. A width change made while
                // borderShape is enabled is not in this list.
                if (j2 != j || !g23.b(f5, f2) || !g23.b(f6, f3) || z3 != z || z4 != z2 || !kotlin.jvm.internal.Intrinsics.areEqual(gestureHandler2, gestureHandler) || !currentView.equals(view) || !kotlin.jvm.internal.Intrinsics.areEqual(density2, density)) {
                    node.K0();
                }
            }
        }
        // L0 runs after every update, whether or not K0 ran.
        node.L0();
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier scheme, with brush multiplied by 961 (31 × 31). Booleans
        // use 1231 and 1237 as Boolean.hashCode does. The long color is folded as high XOR low 32
        // bits, and a null shape contributes 0.
        int i = this.brush.hashCode() * 961;
        int i1 = (HashUtil.hashFloat(this.width, i, 31) + (this.clip ? 1231 : 1237)) * 31;
        NonInstantiable9 nonInstantiable9 = SizeUtils.Companion;
        long j = this.color;
        f23 companion = g23.b;
        int t = HashUtil.hashFloat(this.startRadius, (((int) (j ^ (j >>> 32))) + i1) * 31, 31);
        int t2 = (HashUtil.hashFloat(this.endRadius, t, 31) + (this.fillEnabled ? 1231 : 1237)) * 31;
        MagnifierInvoker magnifierInvoker = this.shape;
        return this.borderShape.hashCode() + ((t2 + (magnifierInvoker != null ? magnifierInvoker.hashCode() : 0)) * 31);
    }
}
