/*
 * Immutable failure record for a request that holds its metadata and frame number, with value
 * equality over both fields. As a SizedNode it reports a count of zero, is not a leaf and returns
 * null for every cast.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public final class ExtensionRequestFailure implements SizedNode {
   public final TimedSnapshot requestMetadata;
   public final long frameNumber;

   public ExtensionRequestFailure(TimedSnapshot requestMetadata, long frameNumber) {
      this.requestMetadata = requestMetadata;
      this.frameNumber = frameNumber;
   }

   @Override
   public final int getCount() {
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ExtensionRequestFailure)) {
         return false;
      } else {
         ExtensionRequestFailure failure = (ExtensionRequestFailure)other;
         if (!Intrinsics.areEqual(this.requestMetadata, failure.requestMetadata)) {
            return false;
         } else {
            return this.frameNumber == failure.frameNumber;
         }
      }
   }

   @Override
   public final int hashCode() {
      // 1237 is the value Boolean.hashCode returns for false, and toString reports
      // wasImageCaptured=false. requestMetadata must be non-null here.
      int hash = (this.requestMetadata.hashCode() * 31 + 1237) * 31;
      long frameNumber = this.frameNumber;
      // The long is folded to an int by XORing its high and low halves, as Long.hashCode does. For
      // example, frame 5 contributes 5, and the sum is then multiplied by 31 once more.
      return ((int) (frameNumber ^ frameNumber >>> 32) + hash) * 31;
   }

   @Override
   public final Object getCast(KClass castClass) {
      return null;
   }

   @Override
   public final String toString() {
      // wasImageCaptured and reason are fixed text, not fields; the frame number is rendered
      // through FrameId.format.
      return "ExtensionRequestFailure(requestMetadata=" + this.requestMetadata + ", wasImageCaptured=false, frameNumber=" + FrameId.format(this.frameNumber) + ", reason=0)";
   }

   @Override
   public final boolean isLeaf() {
      return false;
   }
}
