/*
 * Keeps a draw result between frames. On the first draw after a reset it runs a block while
 * observing snapshot reads, and later draws replay the stored result. The detach, reattach,
 * release, reset and terminate callbacks all go through reset, which cancels any pending graphics
 * effect, drops the stored result and requests a redraw. Deactivation only cancels the effect. The
 * constructor links the node and its CacheDrawState to each other.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function1;

public final class CacheDrawNode extends BaseFunction implements DrawModifier, DensityScope, MeasurableNode {
    public GraphicsContextEffect effect;
    /**
     * True once drawState.drawResult has been built for the current cache; draw rebuilds the
     * result only while this is false.
     */
    public boolean invalidateCache;
    public final CacheDrawState drawState;
    public Function1 layoutDelegate;

    public CacheDrawNode(CacheDrawState drawState, Function1 layoutDelegate) {
        this.drawState = drawState;
        this.layoutDelegate = layoutDelegate;
        // The shared state gets a link back to this node and a tagged supplier wrapping it, so
        // that code holding only the state can reach the node.
        drawState.node = this;
        drawState.nodeSupplier = new TaggedSupplier(this, (byte) 10);
    }

    @Override
    public final void onDetached() {
        reset();
    }

    @Override
    public final void onDeactivated() {
        GraphicsContextEffect effect = this.effect;
        if (effect != null) {
            effect.cancel();
        }
    }

    @Override
    public final void onReattached() {
        reset();
    }

    @Override
    public final void onReleased() {
        reset();
    }

    @Override
    public final void onReset() {
        reset();
    }

    public final void reset() {
        GraphicsContextEffect effect = this.effect;
        if (effect != null) {
            effect.cancel();
        }
        // Clearing the flag makes the next draw rebuild the result instead of replaying a stale
        // one.
        this.invalidateCache = false;
        this.drawState.drawResult = null;
        SharedUtils.invalidateDraw(this);
    }

    @Override
    public final void draw(ContentDrawScope contentDrawScope) {
        if (!this.invalidateCache) {
            CacheDrawState cacheDrawState = this.drawState;
            cacheDrawState.drawResult = null;
            // The block runs against this scope, so it must be set before observation starts.
            cacheDrawState.contentScope = (GraphicsLayerScope) contentDrawScope;
            SalesInvoiceKt.observeSnapshotReads(this, new TaggedBlock(this, cacheDrawState, (byte) 13));
            // The observed block must fill in drawResult. If it leaves the result null, draw fails
            // with IllegalStateException here rather than with a null dereference below.
            if (cacheDrawState.drawResult == null) {
                throw MessageFormatter.illegalState("DrawResult not defined, did you forget to call onDraw?");
            }
            this.invalidateCache = true;
        }
        // Reached both after a rebuild and on a cached frame; in each case the stored block draws
        // into the current scope.
        DrawResult drawResult = this.drawState.drawResult;
        drawResult.block.invoke(contentDrawScope);
    }

    @Override
    public final void onTerminated() {
        reset();
    }

    @Override
    public final long getConstraints() {
        // Returns the coordinator's measured size packed into a long by toFloatPackedRaw.
        return InvoiceUtils.toFloatPackedRaw(DialogResults.requireCoordinator(this, 4).measuredSize);
    }

    @Override
    public final Density getDensity() {
        return DialogResults.requireLayoutNode(this).density;
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return DialogResults.requireLayoutNode(this).layoutDirection;
    }
}
