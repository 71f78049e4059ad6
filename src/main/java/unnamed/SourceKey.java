/*
 * hs1 key that wraps one Event2 source. Two keys are equal when fi5.b accepts both sources, and
 * the hash is the source's hash times 31.
 */
package unnamed;

public final class SourceKey implements hs1 {
   public final Event2 source;

   public SourceKey(Event2 source) {
      this.source = source;
   }

   @Override
   public final boolean equals(Object other) {
      if(other instanceof SourceKey) {
         Event2 otherSource = ((SourceKey)other).source;
         if(fi5.b(this.source, otherSource)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // source must be non-null here. For example, a source hash of 3 gives 93.
      return this.source.hashCode() * 31;
   }
}
