/*
 * Value object that pairs a tag string with an optional DiscountSet listener. Equality uses both
 * fields, and the string form shows only the tag. super(0) passes 0 to the a86 constructor.
 */
package unnamed;

public final class LinkClickableAnnotation extends a86 {
   public final String tag;
   public final DiscountSet listener;

   public LinkClickableAnnotation(String tag, DiscountSet listener) {
      super(0);
      this.tag = tag;
      this.listener = listener;
   }

   @Override
   public final DiscountSet getListener() {
      return this.listener;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof LinkClickableAnnotation)) {
         return false;
      } else {
         LinkClickableAnnotation annotation = (LinkClickableAnnotation)other;
         String otherTag = annotation.tag;
         // areEqual treats two nulls as equal, so a null listener matches only another null
         // listener.
         if(!kotlin.jvm.internal.Intrinsics.areEqual(this.tag, otherTag)) {
            return false;
         } else if(!kotlin.jvm.internal.Intrinsics.areEqual(this.listener, annotation.listener)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // tag must be non-null here, because its hashCode is called directly, even though equals
      // accepts null tags. A null listener counts as 0.
      int tagHash = this.tag.hashCode() * 31;
      DiscountSet listener = this.listener;
      int listenerHash;
      if(listener != null) {
         listenerHash = listener.hashCode();
      } else {
         listenerHash = 0;
      }

      // Example: a tag hash of 2 with a null listener gives (62 + 0) * 31 = 1922.
      return (tagHash + listenerHash) * 31;
   }

   @Override
   public final String toString() {
      // The listener is left out of the text, so two instances that differ only in listener print
      // the same.
      return CommonUtils2.concatStrings("LinkAnnotation.Clickable(tag=", this.tag, ")");
   }
}
