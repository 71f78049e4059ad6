/*
 * Base for protobuf readers that expose bytes and string accessors. Static helpers create a coded
 * input over a byte range and decode ZigZag-encoded integers.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public abstract class ProtoReader {
   public final int sizeLimit;

   private ProtoReader() {
      // Every instance gets Integer.MAX_VALUE as its sizeLimit.
      this.sizeLimit = Integer.MAX_VALUE;
   }

   public static com.google.crypto.tink.shaded.protobuf.g createCodedInput(byte[] buffer, int offset, int length, boolean immutable) {
      com.google.crypto.tink.shaded.protobuf.g input = new com.google.crypto.tink.shaded.protobuf.g(buffer, offset, length, immutable);

      try {
         // An InvalidProtocolBufferException raised here is passed to
         // ThrowHelpers.throwIllegalArgumentCause.
         input.g(length);
         return input;
      } catch (InvalidProtocolBufferException e) {
         ThrowHelpers.throwIllegalArgumentCause(e);
         return null;
      }
   }

   public static int decodeZigZag32(int value) {
      // ZigZag decoding maps 0, 1, 2, 3, 4 back to 0, -1, 1, -2, 2. For example, 3 gives -(1) ^ 1
      // = -2, and 4 gives 0 ^ 2 = 2.
      return -(value & 1) ^ value >>> 1;
   }

   public static long decodeZigZag64(long value) {
      // Same mapping as the 32-bit form, on longs.
      return -(value & 1L) ^ value >>> 1;
   }

   public abstract ByteString getBytes() throws InvalidProtocolBufferException;

   public abstract String getString() throws InvalidProtocolBufferException;

   public abstract String getText() throws InvalidProtocolBufferException;

   /**
    * marker is ignored; it only selects this constructor.
    */
   public ProtoReader(int marker) {
      this();
   }
}
