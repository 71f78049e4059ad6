/*
 * Immutable pair of a matched string and its IntProgression2 range, with equality, hashing and
 * toString over both fields.
 */
package unnamed;

public final class MatchGroup {
    public final IntProgression2 range;
    public final String value;

    public MatchGroup(String str, IntProgression2 intProgression2) {
        this.value = str;
        this.range = intProgression2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MatchGroup)) {
            return false;
        }
        MatchGroup matchGroup = (MatchGroup) obj;
        return this.value.equals(matchGroup.value) && this.range.equals(matchGroup.range);
    }

    @Override
    public final int hashCode() {
        // The value hash times 31, plus the range hash. equals compares the same two fields, so
        // equal groups hash alike. Neither field is null-checked.
        return this.range.hashCode() + (this.value.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "MatchGroup(value=" + this.value + ", range=" + this.range + ")";
    }
}
