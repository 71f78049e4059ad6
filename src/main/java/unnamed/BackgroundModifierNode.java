/*
 * Draws a node's background before its content. For the rectangle shape it fills with drawRect;
 * for any other shape it draws an outline layer cached against the last canvas size, layout
 * direction and shape. While all three match the last draw, drawContent reuses cachedLayer;
 * otherwise it runs a ScopedRunnable under observeSnapshotReads and takes pendingLayer as the new
 * cache, clearing pendingLayer. resetCache drops the cache and its keys and invalidates drawing.
 * setListener copies the shape into the semantics.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.internal.Intrinsics;

public final class BackgroundModifierNode extends ModifierNodeBase implements LimitGaugeView, ReadObserverNode, Measurable2 {
   public LayoutState2 paint;
   public long backgroundColor;
   public long lastSize;
   public LayoutDirection lastLayoutDirection;
   public LayoutState2 lastPaint;
   public BaseProvider pendingLayer;
   public BaseProvider cachedLayer;

   @Override
   public final boolean isEnabled() {
      return false;
   }

   @Override
   public final boolean isExpanded() {
      return false;
   }

   @Override
   public final boolean isVisible() {
      return false;
   }

   @Override
   public final void onDetachNode() {
   }

   @Override
   public final void setListener(SemanticsConfigScope $this$applySemantics) {
      SemanticsSetters.setShape($this$applySemantics, paint);
   }

   @Override
   public final void drawContent(DrawContentScope $this$draw) {
      // The rectangle path never touches the layer cache; an unspecified color draws no fill, but
      // the content still draws.
      if (paint == BasicShapes.rectangle) {
         long color = this.backgroundColor;
         Color2.Companion.getClass();
         if (!ColorUtils.sameColor(color, Color2.unspecified)) {
            DrawHelper.drawRect($this$draw, this.backgroundColor, 0L, 0L, 0.0f, null, null, 126);
         }
      } else {
         NodeDrawScope $this$drawBoxScope = (NodeDrawScope) $this$draw;
         CanvasScopeImpl canvasScope = $this$drawBoxScope.canvasScope;
         BaseProvider we_need_pendingLayer_layer;
         // resetCache nulls lastLayoutDirection, so the draw after a reset always takes the
         // rebuild branch.
         if (Duration3.sameValue(canvasScope.getSize(), lastSize)
                 && $this$drawBoxScope.getLayoutDirection() == lastLayoutDirection
                 && Intrinsics.areEqual(lastPaint, paint)) {
            we_need_pendingLayer_layer = cachedLayer;
            we_need_pendingLayer_layer.getClass();
         } else {
            SalesInvoiceKt.observeSnapshotReads(this, new ScopedRunnable(this, $this$drawBoxScope, (byte) 9));
            we_need_pendingLayer_layer = pendingLayer;
            pendingLayer = null;
         }
         // Keys are recorded on both branches, so the next draw compares against this one.
         cachedLayer = we_need_pendingLayer_layer;
         lastSize = canvasScope.getSize();
         lastLayoutDirection = $this$drawBoxScope.getLayoutDirection();
         lastPaint = paint;
         we_need_pendingLayer_layer.getClass();
         long color = this.backgroundColor;
         Color2.Companion.getClass();
         if (!ColorUtils.sameColor(color, Color2.unspecified)) {
            SalesInvoiceKt.drawOutline($this$draw, we_need_pendingLayer_layer, this.backgroundColor);
         }
      }
      ((NodeDrawScope) $this$draw).drawContent();
   }

   @Override
   public final void resetCache() {
      Duration3.Companion.getClass();
      lastSize = Duration3.unspecified;
      lastLayoutDirection = null;
      cachedLayer = null;
      lastPaint = null;
      SharedUtils.invalidateDraw(this);
   }
}
