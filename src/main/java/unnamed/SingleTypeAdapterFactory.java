/*
 * Adapter factory holding one class and one adapter; its kind byte chooses between matching that
 * exact class and matching any subclass of it. When create gets a request it cannot serve, it
 * returns null.
 */
package unnamed;

public final class SingleTypeAdapterFactory implements AdapterFactory {
    public final byte kind;
    public final Class type;
    public final JsonAdapter adapter;


    public SingleTypeAdapterFactory(Class type, JsonAdapter adapter, byte i) {
        this.kind = i;
        this.type = type;
        this.adapter = adapter;
    }

    @Override
    public final JsonAdapter create(CoroutineDispatchers moshi, TypeToken3 type) {
        int i = this.kind;
        JsonAdapter jsonAdapter = null;
        Class cls = this.type;
        switch(i) {
            case 0:
                // Exact match only: a factory for Number returns its adapter for Number but null
                // for Integer.
                if (type.rawType == cls) {
                    return this.adapter;
                }
                break;
            default:
                Class cls2 = type.rawType;
                // Any subtype qualifies, so a factory for Number serves Integer through a
                // HierarchyCheckedAdapter built with the requested class.
                if (cls.isAssignableFrom(cls2)) {
                    return new HierarchyCheckedAdapter(this, cls2);
                }
                break;
        }
        return jsonAdapter;
    }

    @Override
    public final String toString() {
        int i = this.kind;
        JsonAdapter jsonAdapter = this.adapter;
        Class cls = this.type;
        switch(i) {
            case 0:
                return "Factory[type=" + cls.getName() + ",adapter=" + jsonAdapter + "]";
            default:
                return "Factory[typeHierarchy=" + cls.getName() + ",adapter=" + jsonAdapter + "]";
        }
    }
}
