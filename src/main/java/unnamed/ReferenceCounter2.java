/*
 * Process-wide static counter that adjustCount raises or lowers by one and never takes below zero.
 */
package unnamed;

public final class ReferenceCounter2 {
    public static int count;
    public static final ReferenceCounter2 INSTANCE = new ReferenceCounter2();

    private ReferenceCounter2() {
    }

    public static void adjustCount(boolean increment) {
        if (increment) {
            count++;
            return;
        }
        // Decrementing at 0 gives -1, which is clamped back to 0.
        int i = count - 1;
        if (i < 0) {
            i = 0;
        }
        count = i;
    }
}
