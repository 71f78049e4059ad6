package unnamed;

/**
 * DollarValue's companion; its callers only hold it.
 */
public final class DollarValueCompanion {

    public DollarValueCompanion(int sc) {
    }
}
