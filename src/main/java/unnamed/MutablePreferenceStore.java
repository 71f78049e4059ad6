/*
 * Keeps preference values in an insertion-ordered map keyed by TextValue, along with a flag read
 * through lock that makes every write throw once it is true. Writes go through set or
 * setUnchecked, and both call checkMutable before changing the map. Byte arrays are copied when
 * stored and again when read, and sets are stored as read-only copies, so callers never hold the
 * stored objects. Equality and hashing compare byte arrays by content, to match those copies.
 */
package unnamed;

import java.util.Collections;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class MutablePreferenceStore extends Preferences2 {
    public final LinkedHashMap entries;
    public final AutoSizeHelper lock;

    @Override // unnamed.Preferences2
    public final Map asMap() {
        LinkedHashMap linkedHashMap = this.entries;
        Set entrySet = linkedHashMap.entrySet();
        Iterable iterable = (Iterable) entrySet;
        // The new map is sized from the current entry count.
        int capacity = MapSizing.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        LinkedHashMap linkedHashMapPutAll = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Object value = entry.getValue();
            // byte arrays are copied so callers cannot change the stored values
            Pair pair = new Pair(entry.getKey(), value instanceof byte[] ? Arrays.copyOf((byte[]) value, ((byte[]) value).length) : entry.getValue());
            linkedHashMapPutAll.put(pair.getFirst(), pair.getSecond());
        }
        // The result is a separate map, so later writes to this store do not show in it.
        return Collections.unmodifiableMap(linkedHashMapPutAll);
    }

    @Override // unnamed.Preferences2
    public final boolean contains(TextValue key) {
        // Calling getClass on the key throws NullPointerException for a null key, so null keys
        // never reach the map.
        key.getClass();
        return this.entries.containsKey(key);
    }

    @Override // unnamed.Preferences2
    public final Object get(TextValue key) {
        key.getClass();
        LinkedHashMap linkedHashMap = this.entries;
        Object obj = linkedHashMap.get(key);
        if (obj instanceof byte[]) {
            // A copy is returned so the caller cannot change the stored array.
            obj = Arrays.copyOf((byte[]) obj, ((byte[]) obj).length);
        }
        return obj;
    }

    public final void checkMutable() {
        if (((AtomicBoolean) this.lock.target).get()) {
            Checks.throwIllegalState("Do mutate preferences once returned to DataStore.");
        }
    }

    public final void set(TextValue key, Object obj) {
        key.getClass();
        // Only the key is checked here, and setUnchecked does the rest, so a null value removes
        // the key.
        setUnchecked(key, obj);
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof MutablePreferenceStore)) {
            return false;
        }
        LinkedHashMap linkedHashMap = this.entries;
        Map map = ((MutablePreferenceStore) o).entries;
        // The same map object is equal without comparing entries.
        if (map == linkedHashMap) {
            return true;
        }
        if (map.size() != linkedHashMap.size()) {
            return false;
        }
        if (map.isEmpty()) {
            return true;
        }
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Object objPut = linkedHashMap.get(entry.getKey());
            // A null lookup is treated as a key this store lacks; setUnchecked never stores null.
            if (objPut == null) {
                return false;
            }
            Object value = entry.getValue();
            // A byte array matches only another byte array with the same content; other values use
            // null-safe equals.
            boolean inlined = !(value instanceof byte[]) ? Intrinsics.areEqual(value, objPut) : !(!(objPut instanceof byte[]) || !Arrays.equals((byte[]) value, (byte[]) objPut));
            if (!inlined) {
                return false;
            }
        }
        return true;
    }

    public final void setUnchecked(TextValue key, Object value) {
        key.getClass();
        checkMutable();
        LinkedHashMap linkedHashMap = this.entries;
        // A null value removes the key instead of storing null.
        if (value == null) {
            checkMutable();
            linkedHashMap.remove(key);
            return;
        }
        if (value instanceof Set) {
            // The caller's set is copied into a read-only set, so later changes to it do not reach
            // the store.
            Set setUnmodifiableSet = Collections.unmodifiableSet(kotlin.collections.CollectionsKt.toSet((Iterable) value));
            setUnmodifiableSet.getClass();
            linkedHashMap.put(key, setUnmodifiableSet);
            return;
        }
        if (value instanceof byte[]) {
            linkedHashMap.put(key, Arrays.copyOf((byte[]) value, ((byte[]) value).length));
            return;
        }
        linkedHashMap.put(key, value);
    }

    @Override
    public final int hashCode() {
        // Only values are summed and keys are ignored, so the order of entries does not matter;
        // for example, values "a" (hash 97) and byte[]{1} (content hash 32) give 129.
        int iHashCode = 0;
        for (Map.Entry entry : (Set<Map.Entry>) this.entries.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof byte[]) {
                iHashCode += Arrays.hashCode((byte[]) value);
            } else {
                iHashCode += value.hashCode();
            }
        }
        return iHashCode;
    }

    @Override
    public final String toString() {
        // Entries are joined with a comma and newline inside braces, with no limit, and
        // EntryStringLambda formats each one.
        return kotlin.collections.CollectionsKt.joinToString((Iterable) this.entries.entrySet(), ",\n", "{\n", "\n}", -1, "...", new EntryStringLambda((byte) 22));
    }

    public MutablePreferenceStore(boolean z, int i) {
        // When bit 2 of i is set, true is passed regardless of z.
        this(new LinkedHashMap(), (i & 2) != 0 ? true : z);
    }

    public MutablePreferenceStore() {
        // 3 & 2 is 2, so this passes true to AutoSizeHelper along with a new empty map.
        this(false, 3);
    }

    public MutablePreferenceStore(LinkedHashMap entries, boolean z) {
        this.entries = entries;
        this.lock = new AutoSizeHelper(z);
    }
}
