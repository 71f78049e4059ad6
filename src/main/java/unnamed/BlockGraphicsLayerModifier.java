/*
 * A layout and drawing modifier that holds a Function1 block and uses it to work out a layout
 * state for a semantics target. measure passes its constraints straight to the child and reports
 * the child's size. setListener either runs the block against a shared scratch scope to get a
 * state and an active flag, or reads both from the node's coordinator. The state is applied to the
 * target only when the flag is set. The four intrinsic methods forward this node and their
 * arguments unchanged to static helpers in androidx.compose.ui.node.d.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class BlockGraphicsLayerModifier extends BaseFunction implements Lifecycle2, LimitGaugeView {
    /**
     * Called only from setListener with the reusable layer scope as its argument; toString also
     * prints it.
     */
    public Function1 block;

    public BlockGraphicsLayerModifier(Function1 function1) {
        this.block = function1;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final int maxIntrinsicHeight(androidx.compose.ui.node.h hVar, IntrinsicChild intrinsicChild, int i) {
        return androidx.compose.ui.node.d.c(this, hVar, intrinsicChild, i);
    }

    @Override
    public final int maxIntrinsicWidth(androidx.compose.ui.node.h hVar, IntrinsicChild intrinsicChild, int i) {
        return androidx.compose.ui.node.d.d(this, hVar, intrinsicChild, i);
    }

    @Override
    public final int minIntrinsicHeight(androidx.compose.ui.node.h hVar, IntrinsicChild intrinsicChild, int i) {
        return androidx.compose.ui.node.d.b(this, hVar, intrinsicChild, i);
    }

    @Override
    public final int minIntrinsicWidth(androidx.compose.ui.node.h hVar, IntrinsicChild intrinsicChild, int i) {
        return androidx.compose.ui.node.d.a(this, hVar, intrinsicChild, i);
    }

    @Override
    public final RenderSurface measure(MeasuringScope measureScope, MeasurableChild measurable, long j) {
        // The child is measured with the incoming constraints j unchanged, so this node never
        // alters the child's size.
        final LayoutMeasureScope placeable = measurable.measure(j);
        // The result takes the child's width and height exactly, and its placement lambda (tag 11)
        // captures both the placeable and this node.
        return MiscHelpers.createCollectionItems(measureScope, placeable.width, placeable.height, new DispatchLambda4(placeable, this, (byte) 11));
    }

    @Override
    public final boolean isVisible() {
        return false;
    }

    @Override
    public final String toString() {
        return "BlockGraphicsLayerModifier(block=" + this.block + ")";
    }

    @Override
    public final boolean isExpanded() {
        return false;
    }

    @Override
    public final boolean isSemanticsRequired() {
        return false;
    }

    @Override
    public final void setListener(SemanticsTarget semanticsTarget) {
        LayoutState2 layoutState2;
        boolean z;
        androidx.compose.ui.node.q coordinator = DialogResults.requireCoordinator(this, 2);
        // When the coordinator's l1 flag is false the block is run now; otherwise the state and
        // flag already stored on the coordinator (h1, k1) are used.
        if (!coordinator.l1) {
            ReusableLayerScope cached = AmountDistributor.cached;
            // A single static scope is shared by every call: it is created on first use and reset
            // on later uses, so values from an earlier run do not carry over.
            if (cached == null) {
                AmountDistributor.cached = new ReusableLayerScope();
            } else {
                cached.reset();
            }
            ReusableLayerScope layerScope = AmountDistributor.cached;
            layerScope.density = coordinator.w.B;
            layerScope.packedSize = InvoiceUtils.toFloatPackedRaw(coordinator.c_3);
            StateSnapshot.Companion.getClass();
            StateSnapshot snapshot = SnapshotScope.current();
            Function1 observer = snapshot != null ? snapshot.observer() : null;
            // The block runs inside the current snapshot, and the finally clause restores the
            // previous one even if the block throws.
            StateSnapshot previous = SnapshotScope.enter(snapshot);
            try {
                this.block.invoke(layerScope);
                Unit unit = Unit.INSTANCE;
            } finally {
                SnapshotScope.restore(snapshot, previous, observer);
            }
            layoutState2 = layerScope.layoutState;
            z = layerScope.active;
        } else {
            layoutState2 = coordinator.h1;
            z = coordinator.k1;
        }
        // If the block left the scope inactive, the target is not touched at all.
        if (!z) {
            return;
        }
        RuleSet.apply(semanticsTarget, layoutState2);
    }
}
