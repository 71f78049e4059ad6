/*
 * Value-like class with no state. All instances are equal, hash to 1237 and print strict mode as
 * false. The int constructor ignores its argument.
 */
package unnamed;

public final class StrictModeFlags {

    public StrictModeFlags() {
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || o instanceof StrictModeFlags;
    }

    @Override
    public final int hashCode() {
        return 1237;
    }

    @Override
    public final String toString() {
        return "Flags(strictModeEnabled=false)";
    }

    public StrictModeFlags(final int i) {
    }
}
