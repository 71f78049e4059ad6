/*
 * Singleton block with no members of its own, built on the base with 1, 0 and 2.
 */
package unnamed;

public final class NoOpBlockState extends BlockStoreBase {
    public static final NoOpBlockState INSTANCE = new NoOpBlockState();

    private NoOpBlockState() {
        super(1, 0, 2);
    }
}
