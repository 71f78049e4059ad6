/*
 * One node in a chain of QR encoding segments. Each node links back to the previous segment and
 * stores the running bit count of the chain up to and including its own characters. The
 * constructor adds header bits only when a new segment starts, then adds the data cost of its
 * characters in the chosen mode.
 */
package unnamed;

import com.google.zxing.qrcode.decoder.Mode;

public final class QrSegment {
   public final Mode mode;
   public final int start;
   public final int encoderIndex;
   public final int length;
   public final QrSegment previous;
   public final int totalBits;

   public QrSegment(com.google.zxing.qrcode.encoder.c encoder, Mode segmentMode, int start, int encoderIndex, int length, QrSegment previous, QrVersion version) {
      super();
      this.mode = segmentMode;
      this.start = start;
      // Only byte segments choose a charset; other modes inherit the previous encoder index, so
      // they never cause a charset switch.
      if (segmentMode != Mode.BYTE && previous != null) {
         this.encoderIndex = previous.encoderIndex;
      } else {
         this.encoderIndex = encoderIndex;
      }

      this.length = length;
      this.previous = previous;
      int bits;
      if (previous != null) {
         bits = previous.totalBits;
      } else {
         bits = 0;
      }

      // A charset switch needs an ECI designator
      boolean needsEci = segmentMode == Mode.BYTE && previous == null && this.encoderIndex != 0
            || previous != null && this.encoderIndex != previous.encoderIndex;

      // New segment header: 4-bit mode indicator plus the character count field
      if (previous == null || segmentMode != previous.mode || needsEci) {
         bits += segmentMode.getCharacterCountBits(version) + 4;
      }

      switch(segmentMode) {
      case KANJI:
         bits += 13;
         break;
      case ALPHANUMERIC:
         bits += length == 1 ? 6 : 11;
         break;
      case NUMERIC:
         // Numeric groups of 3, 2 and 1 digits cost 10, 7 and 4 bits; the alphanumeric line above
         // costs 11 bits for a pair and 6 for a single character.
         bits += length != 1 ? length == 2 ? 7 : 10 : 4;
         break;
      case BYTE:
         i73 encoders = encoder.c;
         // Byte cost is 8 bits per encoded byte of this substring in the segment's charset, so a
         // character that takes 3 bytes in UTF-8 costs 24 bits.
         bits += encoder.a_4.substring(start, length + start).getBytes(encoders.encoders[encoderIndex].charset()).length * 8;
         if (needsEci) {
            // The ECI designator adds a 4-bit mode indicator plus an 8-bit assignment number.
            bits += 12;
         }
         break;
      default:
         break;
      }

      this.totalBits = bits;
   }
}
