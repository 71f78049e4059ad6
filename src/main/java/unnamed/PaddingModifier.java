/*
 * Layout node that pads its child by four float insets. Each inset is turned into an int through
 * measureScope.f0. c measures the child, then reports the child's size plus the insets.
 */
package unnamed;

public final class PaddingModifier extends nw6 implements dy5
{
    public float left;
    public float top;
    public float right;
    public float bottom;
    public boolean enabled;
    
    /**
     * b, d, e and g each forward to a different static helper on androidx.compose.ui.node.d,
     * passing this node and their arguments unchanged.
     */
    @Override
    public final int b(final androidx.compose.ui.node.h h, final xh5 xh5, final int n) {
        return androidx.compose.ui.node.d.a(this, h, xh5, n);
    }
    
    @Override
    public final qn6 c(final rn6 measureScope, final mn6 measurable, final long n) {
        final int leftPx = measureScope.f0(this.left);
        // Left and right are summed into one horizontal amount, and top and bottom into one
        // vertical amount. The child is measured with both passed negated into
        // ConstraintsFactory.i.
        final int horizontal = measureScope.f0(this.right) + leftPx;
        final int topPx = measureScope.f0(this.top);
        final int bottomPx = measureScope.f0(this.bottom);
        final a78 placeable = measurable.q(ConstraintsFactory.i(-horizontal, -(bottomPx + topPx), n));
        // Reported size is the child's a_4 and b_4 plus the padding, each passed with n through
        // ConstraintsFactory.g and f. For example, left 4 and right 6 give horizontal 10, so a
        // child with a_4 of 100 gives 110. LambdaDispatcher2 of kind 27 receives this node and the
        // placeable.
        return MiscHelpers.createCollectionItems(measureScope, ConstraintsFactory.g(placeable.a_4 + horizontal, n), ConstraintsFactory.f(placeable.b_4 + (topPx + bottomPx), n), new LambdaDispatcher2(this, placeable, (byte) 27));
    }
    
    @Override
    public final int d(final androidx.compose.ui.node.h h, final xh5 xh5, final int n) {
        return androidx.compose.ui.node.d.b(this, h, xh5, n);
    }
    
    @Override
    public final int e(final androidx.compose.ui.node.h h, final xh5 xh5, final int n) {
        return androidx.compose.ui.node.d.d(this, h, xh5, n);
    }
    
    @Override
    public final int g(final androidx.compose.ui.node.h h, final xh5 xh5, final int n) {
        return androidx.compose.ui.node.d.c(this, h, xh5, n);
    }
}
