/*
 * Holds a color and a shape and pushes them into a v70 node: f creates a fresh node from them, and
 * h refreshes an existing one. equals and hashCode cover color, alpha and shape, so two elements
 * built from equal values compare equal and hash alike.
 */
package unnamed;

final class BackgroundElement extends tw6 {
    public final long color;
    public final float alpha;
    public final sy9 shape;

    public BackgroundElement(long color, sy9 shape) {
        this.color = color;
        // alpha is fixed at 1.0 for every instance, because the constructor takes no alpha.
        this.alpha = 1.0f;
        this.shape = shape;
    }

    @Override
    public final boolean equals(Object obj) {
        BackgroundElement other = null;
        if (obj instanceof BackgroundElement) {
            other = (BackgroundElement) obj;
        }
        return other != null && aob.a(this.color, other.color) && this.alpha == other.alpha && kotlin.jvm.internal.Intrinsics.areEqual(this.shape, other.shape);
    }

    @Override
    public final nw6 f() {
        v70 backgroundModifierNode = new v70();
        backgroundModifierNode.o = this.color;
        backgroundModifierNode.p = this.shape;
        backgroundModifierNode.q = p4a.c;
        return backgroundModifierNode;
    }

    @Override
    public final void h(nw6 node) {
        v70 backgroundModifierNode2 = (v70) node;
        backgroundModifierNode2.o = this.color;
        sy9 shape = this.shape;
        // Only a changed shape triggers yf7.n. The color is written unconditionally, and zcb.E
        // runs in both cases.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(backgroundModifierNode2.p, shape)) {
            backgroundModifierNode2.p = shape;
            yf7.n(backgroundModifierNode2);
        }
        zcb.E(backgroundModifierNode2);
    }

    @Override
    public final int hashCode() {
        return this.shape.hashCode() + yqa.t(this.alpha, p11.i(this.color) * 961, 31);
    }
}
