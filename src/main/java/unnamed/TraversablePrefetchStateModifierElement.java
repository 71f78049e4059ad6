/*
 * Modifier element that creates a PrefetchStateNode for a prefetch scheduler. On update, it points
 * an existing node at this element's scheduler. Equality and hashing use only the scheduler, so
 * elements that share a scheduler are interchangeable.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

final class TraversablePrefetchStateModifierElement extends ModifierElementBase {
   public final LazyPrefetchScheduler prefetchState;

   public TraversablePrefetchStateModifierElement(LazyPrefetchScheduler prefetchState) {
      this.prefetchState = prefetchState;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TraversablePrefetchStateModifierElement)) {
         return false;
      } else {
         TraversablePrefetchStateModifierElement element = (TraversablePrefetchStateModifierElement)other;
         // Scheduler equality decides whether an existing node is kept and only updated.
         return Intrinsics.areEqual(this.prefetchState, element.prefetchState);
      }
   }

   @Override
   public final BaseFunction create() {
      // Each call builds a fresh node that holds this element's scheduler.
      return new PrefetchStateNode(this.prefetchState);
   }

   @Override
   public final void update(BaseFunction node) {
      ((PrefetchStateNode) node).prefetchState = this.prefetchState;
   }

   @Override
   public final int hashCode() {
      // Consistent with equals; requires prefetchState to be non-null.
      return this.prefetchState.hashCode();
   }

   @Override
   public final String toString() {
      return "TraversablePrefetchStateModifierElement(prefetchState=" + this.prefetchState + ")";
   }
}
