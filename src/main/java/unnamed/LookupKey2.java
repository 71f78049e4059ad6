/*
 * Immutable key made of an int code and three strings, which equals compares field by field and
 * hashCode mixes from the same fields. EMPTY is a shared instance with code zero.
 */
package unnamed;

public final class LookupKey2 {
    public static final LookupKey2 EMPTY = new LookupKey2(0, "", "", "");
    public final int code;
    public final String tag;
    public final String label;
    public final String value;

    public LookupKey2(int code, String tag, String label, String value) {
        this.code = code;
        this.tag = tag;
        this.label = label;
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class otherClass = o.getClass();
            if (LookupKey2.class == otherClass) {
                LookupKey2 other = (LookupKey2) o;
                if (code != other.code) {
                    return false;
                }
                // Assumes non-null strings: a null tag, value or label here throws
                // NullPointerException instead of returning false.
                if (!tag.equals(other.tag)) {
                    return false;
                }
                if (!value.equals(other.value)) {
                    return false;
                }
                return this.label.equals(other.label);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Covers the same four fields that equals compares, so keys with equal fields get equal
        // hashes.
        int hash = HashUtil.combine(HashUtil.combine(code * 31, 31, tag), 31, label);
        return value.hashCode() + hash;
    }
}
