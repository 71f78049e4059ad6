/*
 * Iterates a MapBuilder's keys. Each next call checks for modification, records the returned slot
 * in lastIndex for later removal, then calls moveToNext.
 */
package unnamed;

import java.util.Iterator;

import kotlin.collections.builders.MapBuilder;

public final class MapBuilderKeysIterator extends MapBuilderIterator implements Iterator, RemovableIterator {
   public MapBuilderKeysIterator(MapBuilder builder) {
      super(builder);
   }

   @Override
   public final Object next() {
      this.checkModification();
      int index = this.index;
      MapBuilder builder = this.builder;
      if (index < builder.length) {
         this.lastIndex = this.index++;
         Object key = builder.keysArray[this.lastIndex];
         this.moveToNext();
         return key;
      }
      // Past the end, next reports the error through Unreachable.fail; the null return is reached
      // only if that call returns.
      Unreachable.fail();
      return null;
   }
}
