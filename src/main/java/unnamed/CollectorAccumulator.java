/*
 * Accumulator for collectors that build Guava immutable maps and multimaps. kind picks the builder
 * type the container is cast to, first extracts each element's key and second its value, and
 * accept adds that pair to the container. Kind 4 instead streams values into the collection stored
 * for a key. Kind 5 appends directly to the builder's parallel key and value arrays.
 */
package unnamed;

import com.google.common.collect.ImmutableBiMap;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableRangeMap;
import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.collect.Range;

import java.util.stream.Stream;

import java.util.Arrays;
import java.util.Collection;
import java.util.function.BiConsumer;
import java.util.function.Function;

public final class CollectorAccumulator implements BiConsumer {
    public final byte kind;
    public final Function first;
    public final Function second;

    public CollectorAccumulator(Function function, Function function2, byte b) {
        this.kind = b;
        this.first = function;
        this.second = function2;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // Kinds 0 to 5 each pick their own builder. Any other value, including a negative one,
        // falls through to the bimap builder.
        switch (this.kind) {
            case 0:
                ((ImmutableRangeMap.Builder) obj).put((Range) this.first.apply(obj2), this.second.apply(obj2));
                return;
            case 1:
                ((ImmutableMap.Builder) obj).put(this.first.apply(obj2), this.second.apply(obj2));
                return;
            case 2:
                ((ImmutableListMultimap.Builder) obj).put(this.first.apply(obj2), this.second.apply(obj2));
                return;
            case 3:
                ((ImmutableSetMultimap.Builder) obj).put(this.first.apply(obj2), this.second.apply(obj2));
                return;
            case 4: {
                // Here the value function must return a Stream. Each of its elements is added, in
                // stream order, to the collection that KeyedCollection.get returns for the key.
                Collection collection = ((KeyedCollection) obj).get(this.first.apply(obj2));
                ((Stream) this.second.apply(obj2)).forEachOrdered(collection::add);
                return;
            }
            case 5: {
                com.google.common.collect.c1_2 builder = (com.google.common.collect.c1_2) obj;
                Object key = this.first.apply(obj2);
                Object value = this.second.apply(obj2);
                // b is the entry count and d and e are the parallel key and value arrays, so the
                // next entry needs b + 1 slots.
                int needed = builder.b + 1;
                Object[] keys = builder.d;
                // grow the key and value arrays when they are full
                if (needed > keys.length) {
                    // Both arrays are copied to the same new capacity so their lengths stay equal.
                    int newCapacity = ImmutableCollection.Builder.expandedCapacity(keys.length, needed);
                    builder.d = Arrays.copyOf(builder.d, newCapacity);
                    builder.e = Arrays.copyOf(builder.e, newCapacity);
                }
                // The null check runs before anything is stored, so a rejected entry leaves b
                // unchanged, although the arrays may already have grown.
                CollectChecks.checkEntryNotNull(key, value);
                Object[] currentKeys = builder.d;
                int size = builder.b;
                currentKeys[size] = key;
                builder.e[size] = value;
                // The count rises only after both the key slot and the value slot are written.
                builder.b = size + 1;
                return;
            }
            default:
                ((ImmutableBiMap.Builder) obj).put(this.first.apply(obj2), this.second.apply(obj2));
                return;
        }
    }

    /**
     * Delegates to BiConsumer's default andThen, which runs this accumulator first and then the
     * given one.
     */
    public BiConsumer andThen(BiConsumer biConsumer) {
        return BiConsumer.super.andThen(biConsumer);
    }
}
