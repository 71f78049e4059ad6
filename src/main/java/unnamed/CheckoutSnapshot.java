/*
 * Wraps a CartState. At construction it creates an observer path bound to the source only when
 * BaseNode.isEmpty reports it non-empty; otherwise observer is null. toSnapshot copies left, top,
 * right and bottom into a new CaptureConfig on each call, and equality and hashing depend only on
 * source.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class CheckoutSnapshot extends BaseProvider {
   public final CartState source;
   public final AndroidPath observer;

   public CheckoutSnapshot(CartState source) {
      super(0);
      this.source = source;
      AndroidPath path;
      // Code reading observer must allow for null when the source is empty.
      if (!BaseNode.isEmpty(source)) {
         path = ObserverFactory.create();
         ObserverBinder.bind(path, source);
      } else {
         path = null;
      }

      this.observer = path;
   }

   @Override
   public final CaptureConfig toSnapshot() {
      CartState source = this.source;
      return new CaptureConfig(source.left, source.top, source.right, source.bottom);
   }

   @Override
   public final boolean equals(Object var1) {
      if (this == var1) {
         return true;
      } else if (!(var1 instanceof CheckoutSnapshot)) {
         return false;
      } else {
         CartState other = ((CheckoutSnapshot)var1).source;
         return Intrinsics.areEqual(this.source, other);
      }
   }

   @Override
   public final int hashCode() {
      // source must be non-null here and in toSnapshot.
      return this.source.hashCode();
   }
}
