/*
 * Value type wrapping one text style holder as bodyMediumLight, with equality, hash and string
 * form all taken from that single field.
 */
package unnamed;

public final class ExtendedTypographies {

    public final TextStyleHolder bodyMediumLight;

    public ExtendedTypographies(TextStyleHolder textStyleHolder) {
        this.bodyMediumLight = textStyleHolder;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ExtendedTypographies) && this.bodyMediumLight.equals(((ExtendedTypographies) obj).bodyMediumLight);
    }

    public final int hashCode() {
        // Equals the wrapped holder's hash, which matches equals comparing only that field.
        return this.bodyMediumLight.hashCode();
    }

    public final String toString() {
        return "ExtendedTypographies(bodyMediumLight=" + this.bodyMediumLight + ')';
    }
}
