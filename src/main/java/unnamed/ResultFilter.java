package unnamed;

import java.util.function.Predicate;

/**
 * Drops the master list's empty entries (blank lines, left empty once trimmed). The byte the
 * plugin passes names the kind of filter (7 for this one); it is kept as given.
 */
public final class ResultFilter implements Predicate<String> {
    public final byte kind;

    public ResultFilter(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(String entry) {
        return entry == null || entry.isEmpty();
    }
}
