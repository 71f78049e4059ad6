/*
 * Encodes a byte array as Base64 in one pass, reading its alphabet, padding flag, line counter and
 * pending tail bytes from a fresh EncoderState. The output size is computed first; then the loop
 * turns each full group of three input bytes into four characters, adding a line feed whenever the
 * counter runs out. Any one or two bytes left over become two or three characters, with '='
 * padding when padding is on. The state's counter and tail length are written back before the
 * buffer is returned.
 */
package unnamed;

/**
 * Base64 encoding converts binary data to printable ASCII characters taken from a
 * 64-character alphabet, optionally padded with '='.
 */
public class Base64Encoder {
	/**
	 * Encodes the given bytes.
	 *
	 * @param dataCarrier the bytes to encode
	 * @return the encoded bytes
	 */
	public static byte[] encode(final byte[] dataCarrier) {
		int length = dataCarrier.length;
		final EncoderState encoder = new EncoderState();
		// Full groups only: with 5 input bytes, 5 / 3 * 4 = 4; the remainder of 2 then adds 4 with
		// padding (8 in all) or 3 without (7 in all).
		int outputLength = length / 3 * 4;
		// Number of bytes taken from the pending tail.
		int tailUsed = 1;
		final boolean doPadding = encoder.doPadding;
		if (doPadding) {
			if (length % 3 > 0) {
				outputLength += 4;
			}
		} else {
			final int remainder = length % 3;
			if (remainder != 1) {
				if (remainder == 2) {
					outputLength += 3;
				}
			} else {
				outputLength += 2;
			}
		}
		final byte[] output = new byte[outputLength];
		encoder.output = output;
		int count = encoder.count;
		int position = 0;
		int outputPosition = 0;
		byte[] alphabet;
		while (true) {
			final int next = position + 3;
			alphabet = encoder.alphabet;
			if (next > length) {
				break;
			}
			// The three bytes form one 24-bit value, which is split into four 6-bit alphabet
			// indexes; bytes 0x01 0x02 0x03 give 0x010203 and indexes 0, 16, 8 and 3.
			final int high = (dataCarrier[position] & 0xff) << 16 | (dataCarrier[position + 1] & 0xff) << 8;
			position += 2;
			final int bits = dataCarrier[position] & 0xff | high;
			output[outputPosition] = alphabet[bits >> 18 & 0x3f];
			output[outputPosition + 1] = alphabet[bits >> 12 & 0x3f];
			output[outputPosition + 2] = alphabet[bits >> 6 & 0x3f];
			output[outputPosition + 3] = alphabet[bits & 0x3f];
			outputPosition += 4;
			// When the counter reaches zero, a line feed (byte 10) follows the group and the
			// counter restarts at 19, so each later line holds 19 groups, which is 76 characters.
			if (--count == 0) {
				output[outputPosition] = 10;
				outputPosition++;
				count = 19;
			}
			position = next;
		}
		final int tailLength = encoder.tailLength;
		// Pending tail bytes count as input placed just before position, so the leftover size is
		// measured from position minus their number.
		final int tailOffset = position - tailLength;
		final byte[] tail = encoder.tail;
		// One leftover byte is shifted left by 4 to fill 12 bits, which become two characters;
		// 0xFF gives 0xFF0 and indexes 63 and 48.
		if (tailOffset == length - 1) {
			// One byte left: two output characters.
			final byte first;
			if (tailLength > 0) {
				first = tail[0];
			} else {
				first = dataCarrier[position];
				tailUsed = 0;
			}
			final int bits = (first & 0xff) << 4;
			encoder.tailLength = tailLength - tailUsed;
			output[outputPosition] = alphabet[bits >> 6 & 0x3f];
			final int padPosition = outputPosition + 2;
			output[outputPosition + 1] = alphabet[bits & 0x3f];
			if (doPadding) {
				outputPosition += 3;
				// 61 is '=', and it fills both of the last two characters of the four-character
				// group.
				output[padPosition] = 61;
				output[outputPosition] = 61;
			}
		} else {
			length -= 2;
			if (tailOffset == length) {
				// Two bytes left: three output characters.
				final byte first;
				if (tailLength > 1) {
					first = tail[0];
				} else {
					first = dataCarrier[position];
					position++;
					tailUsed = 0;
				}
				// Two leftover bytes give 18 bits, first << 10 | second << 2, which become three
				// characters; padding adds a single '='.
				final int high = (first & 0xff) << 10;
				final byte second;
				if (tailLength > 0) {
					second = tail[tailUsed];
					tailUsed++;
				} else {
					second = dataCarrier[position];
				}
				final int bits = (second & 0xff) << 2 | high;
				encoder.tailLength = tailLength - tailUsed;
				output[outputPosition] = alphabet[bits >> 12 & 0x3f];
				final int lastPosition = outputPosition + 2;
				output[outputPosition + 1] = alphabet[bits >> 6 & 0x3f];
				outputPosition += 3;
				output[lastPosition] = alphabet[bits & 0x3f];
				if (doPadding) {
					output[outputPosition] = 61;
				}
			}
		}
		encoder.count = count;
		// This is the array created above and stored in the state.
		return encoder.output;
	}

	/**
	 * The private constructor leaves encode as the only way in.
	 */
	private Base64Encoder() {

	}


	public abstract static class Coder {

		public byte[] output;

	}
}
