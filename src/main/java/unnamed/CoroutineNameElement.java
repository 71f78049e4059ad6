/*
 * Context element that carries a coroutine name under the shared static Key. Equality and hashing
 * depend only on the name string, so two instances with the same name are interchangeable.
 * toString renders as CoroutineName(name).
 */
package unnamed;

public final class CoroutineNameElement extends ContextElement2 {
    public static final CoroutineNameKey Key = new CoroutineNameKey(0);
    public final String name;

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof CoroutineNameElement) && this.name.equals(((CoroutineNameElement) obj).name));
    }

    public final int hashCode() {
        return this.name.hashCode();
    }

    public final String toString() {
        return CommonUtils3.appendStringAndChar(new StringBuilder("CoroutineName("), this.name, ')');
    }

    public CoroutineNameElement(String str) {
        super(Key);
        this.name = str;
    }
}
