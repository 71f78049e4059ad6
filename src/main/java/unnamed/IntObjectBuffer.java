/*
 * Two parallel arrays, int hashes and q6c values, each starting at 16 slots, plus an int size.
 */
package unnamed;

public final class IntObjectBuffer {
    public int[] hashes = new int[16];
    public q6c[] values = new q6c[16];
    public int size;
}
