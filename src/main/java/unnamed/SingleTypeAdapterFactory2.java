/*
 * Adapter factory holding one adapter for two classes: create returns it when the token's raw type
 * is exactly either class, and null otherwise.
 */
package unnamed;

public final class SingleTypeAdapterFactory2 implements AdapterFactory {
    public final Class matchedType;
    public final Class alternateType;
    public final JsonAdapter adapter;

    public SingleTypeAdapterFactory2(Class cls, Class cls2, JsonAdapter adapter) {
        this.matchedType = cls;
        this.alternateType = cls2;
        this.adapter = adapter;
    }

    @Override
    public final JsonAdapter create(CoroutineDispatchers coroutineDispatchers, TypeToken3 typeToken) {
        Class cls = typeToken.rawType;
        // Classes are compared by identity, so subclasses and any other type get null.
        if (cls == this.matchedType || cls == this.alternateType) {
            return this.adapter;
        }
        return null;
    }

    @Override
    public final String toString() {
        // Prints alternateType before matchedType, joined by a plus sign.
        return "Factory[type=" + this.alternateType.getName() + "+" + this.matchedType.getName() + ",adapter=" + this.adapter + "]";
    }
}
