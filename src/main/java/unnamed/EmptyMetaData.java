package unnamed;

/**
 * A cart metadata entry that carries nothing: CartMappers writes no row for it (the entry numbers
 * still count it), and a tendered cart drops it.
 */
public final class EmptyMetaData extends AbstractUtility {
    public static final EmptyMetaData INSTANCE = new EmptyMetaData();

    private EmptyMetaData() {
        super(0);
    }
}
