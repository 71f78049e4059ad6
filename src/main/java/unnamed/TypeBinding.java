/*
 * Pairs a Class with the TypeProvider given for it; both fields are fixed at construction.
 */
package unnamed;

public final class TypeBinding {

    public final Class type;

    public final TypeProvider provider;

    public TypeBinding(Class cls, TypeProvider typeProvider) {
        this.type = cls;
        this.provider = typeProvider;
    }
}
