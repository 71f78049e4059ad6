/*
 * Mutable holder of scan flags, two char buffers, an offset and a length, all starting at zero or
 * null.
 */
package unnamed;

public final class ScanState {
	public short flags = 0;
	public char[] secondBuffer = null;
	public char[] buffer = null;
	public int offset = 0;
	public int length = 0;

	public ScanState() {
	}
}
