package unnamed;

/**
 * ProductSearchFilterOptions2's companion (its static Companion field), in the compiled companion
 * form that takes the constructor marker; it holds no members of its own.
 */
public final class FilterOptionsCompanion {
    public FilterOptionsCompanion(int marker) {
    }
}
