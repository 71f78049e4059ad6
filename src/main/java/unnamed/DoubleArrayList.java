/*
 * Growable double array in which size counts the used slots of elements.
 */
package unnamed;

import java.util.Arrays;

public final class DoubleArrayList {
	public double[] elements;
	public int size = 0;

	public DoubleArrayList(int initialCapacity) {
		this.elements = new double[initialCapacity];
	}

	public final void ensureCapacity(int addItems) {
		int length = this.size + addItems;
		double[] v = this.elements;
		if(length > v.length) {
			if(length >= 0) {
				// Grows by half plus one, or to the next power of two if that is still short;
				// example: 10 full slots plus 1 gives 16, while 10 plus 90 gives 128.
				int v2 = (v.length + (v.length >> 1) + 1);
				if(v2 < length)
					v2 = Integer.highestOneBit(length - 1) << 1;
				if(v2 < 0) //integer saturate
					v2 = Integer.MAX_VALUE;
				this.elements = Arrays.copyOf(v, v2);
				return;
			}
			ThrowHelpers.throwAssertionError("cannot store more than MAX_VALUE elements");
		}
	}
}
