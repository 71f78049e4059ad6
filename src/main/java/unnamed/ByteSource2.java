/*
 * Contract for reading length bytes from an offset into a ReadTarget.
 */
package unnamed;

public interface ByteSource2 {
    int read(final ReadTarget target, final long offset, final int length);
}
