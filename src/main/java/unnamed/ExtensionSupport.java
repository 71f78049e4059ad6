/*
 * Abstract contract for numbered extensions: reading from a reader with a registry and an int,
 * looking entries up, checking, clearing and serializing them. Subclasses supply all behavior, and
 * this class holds no state.
 */
package unnamed;

import java.util.Map;

public abstract class ExtensionSupport {

    public abstract int getExtensionNumber(Map.Entry entry);

    public abstract void parseInto(ReaderSource readerSource, RegistryLite registryLite, int i);

    public abstract ExtensionEntry getExtension(Object obj);

    public abstract ExtensionEntry getExtensionByNumber(Object obj);

    public abstract boolean hasExtension(RegistryLite registryLite);

    public abstract void clearExtension(Object obj);

    public abstract void serializeEntry(Map.Entry entry);
}
