/*
 * Reduces an integer flag to a boolean fixed at construction: any nonzero value enables it.
 */
package unnamed;

public final class FlagHolder2 implements LazyHolder {
    public final boolean enabled;

    public FlagHolder2(int flagId) {
        this.enabled = flagId != 0;
    }
}
