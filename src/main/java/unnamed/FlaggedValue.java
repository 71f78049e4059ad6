/*
 * Immutable pair of a value and a boolean flag, returned unchanged by the FlaggedSource accessors;
 * the constructor takes the value first and the flag second.
 */
package unnamed;

public final class FlaggedValue implements FlaggedSource {
    public final boolean flagged;
    public final Object value;

    public FlaggedValue(Object value, boolean flagged) {
        this.value = value;
        this.flagged = flagged;
    }

    @Override // unnamed.FlaggedSource
    public final boolean isFlagged() {
        return this.flagged;
    }

    @Override // unnamed.FlaggedSource
    public final Object getValue() {
        return this.value;
    }
}
