/*
 * Wraps a source Iterable so that each iterator() call builds a fresh iterator over it, decorated
 * according to kind and the includeWhen object.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;

public final class ConditionalIterable extends AbstractIterable {
   public final Object includeWhen;
   public final byte kind;
   public final Iterable source;

   public ConditionalIterable(Iterable source, Object includeWhen, byte kind) {
      super();
      this.kind = kind;
      this.source = source;
      this.includeWhen = includeWhen;
   }

   @Override
   public final Iterator iterator() {
      // Kind 0 casts includeWhen to a Predicate and every other kind casts it to a Function, so a
      // kind that does not match the object fails with ClassCastException on the first iterator()
      // call.
      switch (this.kind) {
         case 0: {
            Iterator iterator = this.source.iterator();
            Predicate predicate = (Predicate)this.includeWhen;
            Objects.requireNonNull(iterator);
            Objects.requireNonNull(predicate);
            return new com.google.common.collect.f1(iterator, predicate);
         }
         default: {
            Iterator iterator = this.source.iterator();
            Function function = (Function)this.includeWhen;
            return new TransformingIterator(iterator, function);
         }
      }
   }
}
