/*
 * Measurement scope for lazily built items. Every density, font-scale, direction and layout call
 * is forwarded unchanged to the wrapped ItemSource. measureItem turns an item index into its list
 * of measurables: it asks the item provider for the content type and key, gets the composable slot
 * from the slot cache, has the ItemSource collect measurables from that slot, and stores the list
 * in a per-index cache. The item provider is fetched once in the constructor, so later changes to
 * what groupProvider returns do not reach this instance.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class LazyListMeasureScope implements ItemMeasureScope {
   public final ItemSource measureScope;
   public final PendingLayoutState measuredCache;
   public final LazyItemProvider itemProvider;
   public final ComposableSlotCache itemsFactory;

   public LazyListMeasureScope(ComposableSlotCache itemsFactory, ItemSource measureScope) {
      this.itemsFactory = itemsFactory;
      this.measureScope = measureScope;
      // The group provider function runs only here; the cast requires it to return a
      // LazyItemProvider, otherwise construction throws ClassCastException.
      this.itemProvider = (LazyItemProvider)itemsFactory.groupProvider.invoke();
      PendingLayoutStates.create();
      this.measuredCache = PendingLayoutStates.create();
   }

   /**
    * This override and the rest up to measureItem only delegate to measureScope, so density, font
    * scale, direction and lookahead state are always those of the wrapped scope.
    */
   @Override
   public float getFontScale() {
      return this.measureScope.getFontScale();
   }

   @Override
   public RenderSurface layout(int width, int height, Map alignmentLines, Function1 placementBlock) {
      return this.measureScope.layout(width, height, alignmentLines, placementBlock);
   }

   @Override
   public RenderSurface layout(int width, int height, Map alignmentLines, Function1 placementBlock, Function1 removedBlock) {
      return this.measureScope.layout(width, height, alignmentLines, placementBlock, removedBlock);
   }

   @Override
   public boolean isLookingAhead() {
      return this.measureScope.isLookingAhead();
   }

   @Override
   public LayoutDirection getLayoutDirection() {
      return this.measureScope.getLayoutDirection();
   }

   @Override
   public float getDensity() {
      return this.measureScope.getDensity();
   }

   @Override
   public float toDp(long value) {
      return this.measureScope.toDp(value);
   }

   @Override
   public float toPx(float value) {
      return this.measureScope.toPx(value);
   }

   @Override
   public long toSp(float value) {
      return this.measureScope.toSp(value);
   }

   @Override
   public int roundToPx(float value) {
      return this.measureScope.roundToPx(value);
   }

   @Override
   public float toDp(int value) {
      return this.measureScope.toDp(value);
   }

   @Override
   public float toDp(float value) {
      return this.measureScope.toDp(value);
   }

   @Override
   public float toPx(long value) {
      return this.measureScope.toPx(value);
   }

   @Override
   public long toDpSize(long value) {
      return this.measureScope.toDpSize(value);
   }

   @Override
   public long toSize(long value) {
      return this.measureScope.toSize(value);
   }

   // Results are cached per item index, so each item is composed only once.
   public final List measureItem(int index) {
      PendingLayoutState measured = this.measuredCache;
      // A null entry means this scope has not measured the index yet; a stored list is returned as
      // is, with no check that the item's key or content type is unchanged.
      List measurables = (List)measured.get(index);
      if (measurables == null) {
         Object content = this.itemProvider.getContentType(index);
         Object key = this.itemProvider.getKey(index);
         // The slot cache gets the index together with its content type and key and returns the
         // element that the ItemSource then collects measurables from.
         SlotContent getCompositionElement = this.itemsFactory.getOrCreateComposable(index, content, key);
         measurables = this.measureScope.collectItems(content, getCompositionElement);
         measured.put(index, measurables);
      }

      return measurables;
   }
}
