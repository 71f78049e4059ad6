/*
 * Abstract protobuf input reader: subclasses supply the primitive reads and limit handling, while
 * this base holds the recursion counter and limits. It implements skipMessage on top of the
 * abstract readTag and skipField. skipMessage loops over tags and counts nesting depth around each
 * skipField call, so nested skips are bounded by recursionLimit. Static helpers decode ZigZag
 * values and build a com.google.protobuf.g over a byte range.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public abstract class CodedInputReader {
   /**
    * Nesting count kept by skipMessage: raised before each skipField call and lowered after it
    * returns.
    */
   public int recursionDepth;
   public com.google.protobuf.k reader;
   /**
    * Set to 100 by the constructor; skipMessage throws once recursionDepth reaches it.
    */
   public final byte recursionLimit;
   public final int sizeLimit;

   private CodedInputReader() {
      this.recursionLimit = 100;
      this.sizeLimit = Integer.MAX_VALUE;
   }

   public CodedInputReader(int marker) {
      this();
   }

   /**
    * ZigZag decoding: the low bit gives the sign and the remaining bits the magnitude, so 4 gives
    * 2, 3 gives -2 and 1 gives -1. The unsigned shift keeps the magnitude positive before the XOR.
    */
   public static int decodeZigZag32(int value) {
      return -(value & 1) ^ value >>> 1;
   }

   public static long decodeZigZag64(long value) {
      return -(value & 1L) ^ value >>> 1;
   }

   /**
    * Wraps the byte range in a com.google.protobuf.g and calls h(length) on it before returning.
    * An InvalidProtocolBufferException from that call is handed to
    * ThrowHelpers.throwIllegalArgumentCause, and null comes back only if that helper returns.
    */
   public static com.google.protobuf.g newInstance(byte[] buffer, int offset, int length, boolean immutable) {
      com.google.protobuf.g input = new com.google.protobuf.g(buffer, offset, length, immutable);

      try {
         input.h(length);
         return input;
      } catch (InvalidProtocolBufferException e) {
         ThrowHelpers.throwIllegalArgumentCause(e);
         return null;
      }
   }

   public abstract void checkLastTagWas(int value) throws InvalidProtocolBufferException;

   public abstract int getLastTag();

   public abstract boolean isAtEnd() throws InvalidProtocolBufferException;

   public abstract int pushLimit(int byteLimit) throws InvalidProtocolBufferException;

   public abstract void popLimit(int oldLimit);

   public abstract boolean readBool() throws InvalidProtocolBufferException;

   public abstract ByteString readBytes() throws IOException;

   public abstract double readDouble() throws InvalidProtocolBufferException;

   public abstract int readFixed32() throws InvalidProtocolBufferException;

   public abstract long readFixed64() throws InvalidProtocolBufferException;

   public abstract float readFloat() throws InvalidProtocolBufferException;

   public abstract int readInt32() throws InvalidProtocolBufferException;

   public abstract long readInt64() throws InvalidProtocolBufferException;

   public abstract int readRawLittleEndian32() throws InvalidProtocolBufferException;

   public abstract long readRawLittleEndian64() throws InvalidProtocolBufferException;

   public abstract int readRawVarint32() throws InvalidProtocolBufferException;

   public abstract long readRawVarint64() throws InvalidProtocolBufferException;

   public abstract int readSInt32() throws InvalidProtocolBufferException;

   public abstract long readSInt64() throws InvalidProtocolBufferException;

   public abstract String readString() throws IOException;

   public abstract String readStringRequireUtf8() throws IOException;

   public abstract int readTag() throws InvalidProtocolBufferException;

   public abstract int readUInt32() throws InvalidProtocolBufferException;

   public abstract boolean skipField(int tag) throws IOException;

   /**
    * Skips fields until readTag returns 0 or skipField returns false. The depth check comes before
    * each skipField call, so if skipField re-enters skipMessage for a nested group, that group
    * counts one level. Starting from depth 0, the 101st nested level throws
    * recursionLimitExceeded.
    */
   public final void skipMessage() throws IOException {
      boolean more;
      do {
         int tag = this.readTag();
         if (tag == 0) {
            return;
         }
         int depth = this.recursionDepth;
         if (depth >= this.recursionLimit) {
            throw InvalidProtocolBufferException.recursionLimitExceeded();
         }
         depth++;
         this.recursionDepth = depth;
         more = this.skipField(tag);
         this.recursionDepth--;
      } while (more);
   }
}
