/*
 * Type token that wraps a plain Class. Two tokens are equal when fi5.b accepts their wrapped
 * classes, and the hash is the class's own hash. The text form is the class text followed by a
 * note that Kotlin reflection is not available.
 */
package unnamed;

public final class ClassTypeToken implements fh1 {
    public final Class type;

    public ClassTypeToken(Class type) {
        this.type = type;
    }

    @Override
    public final Class a() {
        return this.type;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof ClassTypeToken) {
            Class otherType = ((ClassTypeToken) other).type;
            if (fi5.b(this.type, otherType)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public String toString() {
        return this.type.toString() + " (Kotlin reflection is not available)";
    }

}
