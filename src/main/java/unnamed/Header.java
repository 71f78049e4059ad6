/*
 * Immutable name/value pair with value equality. Two headers are equal when both strings match
 * under TextUtils.equals, which also treats two nulls as equal.
 */
package unnamed;

import android.text.TextUtils;

public final class Header {

    public final String name;

    public final String value;

    public Header(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        Class<?> cls;
        if (this == obj) {
            return true;
        }
        if (obj != null && Header.class == (cls = obj.getClass())) {
            Header header = (Header) obj;
            return TextUtils.equals(this.name, header.name) && TextUtils.equals(this.value, header.value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Name hash times 31 plus value hash, covering the same two fields that equals compares.
        // Example: name "a" (97) and value "b" (98) give 97 * 31 + 98 = 3105.
        return this.value.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return HashUtil.appendClosing(new StringBuilder("Header[name=").append(this.name).append(",value="), this.value, "]");
    }
}
