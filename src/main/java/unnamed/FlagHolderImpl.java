package unnamed;

/**
 * The companion of the product library's sort options (FlagHolder.DEFAULT_INSTANCE). It holds no
 * state of its own; the options' shared list is FlagHolder.lazyValue. The int argument is the
 * compiled companion's unused constructor marker.
 */
public final class FlagHolderImpl {
    public FlagHolderImpl(int unused) {
    }
}
