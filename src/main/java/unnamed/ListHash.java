package unnamed;

import java.util.List;

/** An outlined hashCode step over a list: (hash + the list's hash) * factor; a null list adds 0. */
public final class ListHash {
    private ListHash() {
    }

    public static int addHash(List value, int hash, int factor) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }
}
