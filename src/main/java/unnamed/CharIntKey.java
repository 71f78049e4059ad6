/*
 * Mutable char and int pair with value equality over both fields. Changing either field while an
 * instance sits in a hash-based collection breaks lookups.
 */
package unnamed;

import java.util.Objects;

public final class CharIntKey {
    public char character;
    public int count;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof CharIntKey)) {
            return false;
        }
        CharIntKey charIntKey = (CharIntKey) obj;
        return this.character == charIntKey.character && this.count == charIntKey.count;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Objects.hash(Character.valueOf(this.character), Integer.valueOf(this.count));
    }
}
