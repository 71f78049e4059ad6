/*
 * An immutable hash map over a HashTrieNode trie plus a cached size. Lookups hash the key, with
 * null hashing to 0, and start at the root with shift 0. putValue never changes this map. It
 * returns this map when the trie reports no change, or otherwise a new map on the new root. Entry,
 * key and value views are new objects that wrap this map on each call.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class PersistentHashMap extends MapEntryFormatter implements Map, RemovableIterator {
    public static final MapCompanion Companion;
    public static final PersistentHashMap EMPTY;
    public final HashTrieNode root;
    public final int size;

    static {
        Companion = new MapCompanion(0);
        HashTrieNode.Companion.getClass();
        // EMPTY is a single shared instance over the empty trie node with size 0.
        EMPTY = new PersistentHashMap(HashTrieNode.EMPTY, 0);
    }

    public PersistentHashMap(HashTrieNode root, int size) {
        this.root = root;
        this.size = size;
    }

    @Override
    public final Set getEntries() {
        return new MapViewSet(this, (byte) 0);
    }

    @Override
    public final Set getKeys() {
        return new MapViewSet(this, (byte) 1);
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public boolean containsKey(Object obj) {
        int objHash = obj != null ? obj.hashCode() : 0;
        return this.root.containsKey(objHash, 0, obj);
    }

    @Override
    public final Collection getValues() {
        return new MapValues(this);
    }

    /**
     * Returns a HashMapBuilder over this map. newEntriesIterator returns the same kind of object.
     */
    public HashMapBuilder newKeysIterator() {
        return new HashMapBuilder(this);
    }

    public MapBuilder2 newEntriesIterator() {
        return newKeysIterator();
    }

    @Override
    public Object get(Object obj) {
        int objHash = obj != null ? obj.hashCode() : 0;
        return this.root.get(objHash, 0, obj);
    }

    public final PersistentHashMap putValue(Object obj, ObjectPair2 t) {
        int objHash = obj != null ? obj.hashCode() : 0;
        ValueWriter result = this.root.put(obj, objHash, 0, t);
        // A null result from put means the trie is unchanged, so this instance is reused.
        if (result == null) {
            return this;
        }
        // The size grows only when a key was added. Replacing the value of an existing key in a
        // map of 3 keeps size 3, and inserting a new key gives 4.
        return new PersistentHashMap((HashTrieNode) result.node, this.size + (result.added ? 1 : 0));
    }
}
