/*
 * Helpers for a compact hash table. It keeps bucket heads in the narrowest array (byte, short or
 * int) that fits its length, and keeps per-entry ints in which the bits above entrySizeMask hold
 * part of the hash and the bits under it hold a one-based link to the next entry. findIndex walks
 * a bucket chain through getEntry and keysAndValues and unlinks the entry it finds.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class HashTableSupport {
	private HashTableSupport() {
	}

	public static Object createTable(int length) {
		// Accepts only powers of two from 2 to 2^30; 256 gives byte[], 512 gives short[], 131072
		// gives int[].
		if(length >= 2 && length <= 1073741824 && Integer.highestOneBit(length) == length) {
			if(length <= 256) {
				return new byte[length];
			} else {
				return length <= 65536 ? new short[length] : new int[length];
			}
		}

		String msg = HashUtil.concat(length, "must be power of 2 between 2^1 and 2^30: ");
		Unreachable.fail(msg);
		return null;
	}

	public static int mergeBits(int all, int oneBit, int entrySizeMask) {
		// Keeps the bits of all outside the mask and takes the bits inside it from oneBit;
		// all=0xF3, oneBit=0x05, mask=0x0F gives 0xF5.
		return all & ~entrySizeMask | oneBit & entrySizeMask;
	}

	/**
	 * Under 32 entries each takes 4 units, otherwise 2; 10 gives 44, and 40 gives 82.
	 */
	public static int tableSize(int expectedSize) {
		byte itemSize;
		if(expectedSize < 32) {
			itemSize = 4;
		} else {
			itemSize = 2;
		}

		return itemSize * (expectedSize + 1);
	}

	/**
	 * Returns the zero-based index of the entry whose hash bits, key and, when valueList is
	 * non-null, value match, after removing it from its chain; returns -1 if the bucket is empty
	 * or nothing matches.
	 */
	public static int findIndex(Object key, Object value, int entrySizeMask, Object keySet, int[] keysAndValues, Object[] keyList, Object[] valueList) {
		int hash = HashHelper.hashOf(key);
		int tableIndex = hash & entrySizeMask;
		int next = getEntry(tableIndex, keySet);
		if(next == 0) {
			return -1;
		}
		int hashPrefix = ~entrySizeMask;
		int noBucket = hash & hashPrefix;
		int lastIndex = -1;

		// Walk the bucket chain; links are stored one-based
		while(true) {
			// A stored link of 0 means end of chain, so subtracting one turns a link into an array
			// index.
			next--;
			int entry = keysAndValues[next];
			if((entry & hashPrefix) == noBucket && Intrinsics.areEqual(key, keyList[next]) && (valueList == null || Intrinsics.areEqual(value, valueList[next]))) {
				int newNext = entry & entrySizeMask;
				if(lastIndex == -1) {
					// When the match is the bucket's first entry, the head itself is pointed past
					// it; otherwise the predecessor's link bits are rewritten.
					setEntry(tableIndex, newNext, keySet);
				} else {
					keysAndValues[lastIndex] = mergeBits(keysAndValues[lastIndex], newNext, entrySizeMask);
				}
				return next;
			}
			int nextNext = entry & entrySizeMask;
			if(nextNext == 0) {
				return -1;
			}
			lastIndex = next;
			next = nextNext;
		}
	}

	public static int getEntry(int index, Object src) {
		if(src instanceof byte[]) {
			byte[] bytes = (byte[])src;
			// Bytes and shorts are read unsigned, so links up to 255 or 65535 round-trip through
			// setEntry.
			return bytes[index] & 255;
		} else if(src instanceof short[]) {
			short[] shorts = (short[])src;
			return shorts[index] & '\uffff';
		} else {
			int[] ints = (int[])src;
			return ints[index];
		}
	}

	public static void setEntry(int index, int link, Object dest) {
		if(dest instanceof byte[]) {
			byte[] bytes = (byte[])dest;
			bytes[index] = (byte)link;
		} else if(dest instanceof short[]) {
			short[] shorts = (short[])dest;
			shorts[index] = (short)link;
		} else {
			int[] ints = (int[])dest;
			ints[index] = link;
		}
	}

	public static int computeCapacity(int expectedSize) {
		// Never returns less than 4.
		return Math.max(4, HashHelper.tableSizeFor(expectedSize + 1, 1.0));
	}
}
