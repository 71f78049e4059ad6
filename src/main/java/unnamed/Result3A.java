/*
 * Pairs a status, kept in one byte, with optional frame metadata, and gives them value equality,
 * hashing and a string form. The status is narrowed from int, so only its low 8 bits survive.
 */
package unnamed;

public final class Result3A {
   public final byte status;
   public final CaptureResultData frameMetadata;

   public Result3A(int status, CaptureResultData frameMetadata) {
      // Example: 257 is stored as 1 and 200 becomes -56, and equals, hashCode and toString all see
      // the stored value.
      this.status = (byte)status;
      this.frameMetadata = frameMetadata;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof Result3A) {
            Result3A result = (Result3A)other;
            byte otherStatus = result.status;
            w89 companion = x89.a;
            // Equal only when both statuses match byte for byte and fi5.b accepts the metadata
            // pair.
            if(this.status == otherStatus && fi5.b(this.frameMetadata, result.frameMetadata)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      w89 companion = x89.a;
      // Example: status 2 with null metadata hashes to 2 * 31 + 0 = 62.
      int statusHash = this.status * 31;
      CaptureResultData metadata = this.frameMetadata;
      int metadataHash;
      if(metadata == null) {
         metadataHash = 0;
      } else {
         metadataHash = metadata.hashCode();
      }

      return statusHash + metadataHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Result3A(status=");
      w89 companion = x89.a;
      // The byte is widened back to int with its sign, so a stored -56 prints as
      // Status(value=-56).
      builder.append("Status(value=" + (int)this.status + ")");
      builder.append(", frameMetadata=");
      builder.append(this.frameMetadata);
      builder.append(")");
      return builder.toString();
   }
}
