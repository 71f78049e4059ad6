/*
 * Implements a RenderSurface that has nothing to draw: it exposes no entries, returns null for
 * every draw, start and stop callback, reports zero width and height, and ignores reset.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EmptyLayerStub implements RenderSurface {
   /**
    * Kotlin's emptyMap is read-only, so callers of getEntries cannot add entries through this map.
    */
   public final Map entries = kotlin.collections.MapsKt.emptyMap();

   @Override
   public final Map getEntries() {
      return entries;
   }

   @Override
   public final void reset() {
   }

   @Override
   public final Function1 getOnDraw() {
      return null;
   }

   @Override
   public final Function2 getOnStart() {
      return null;
   }

   @Override
   public final Function1 getOnStop() {
      return null;
   }

   @Override
   public final int getHeight() {
      return 0;
   }

   @Override
   public final int getWidth() {
      return 0;
   }
}
