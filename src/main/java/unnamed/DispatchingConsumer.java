/*
 * One BiConsumer class whose kind byte picks one of five operations in accept, so a single type
 * can serve in place of several two-argument lambdas. Kind 0 records a pair of classes in
 * ClassUtils when they differ; kinds 1, 2 and 3 pass the second argument to objects of Guava's
 * ImmutableList, ImmutableSet and ImmutableRangeSet. Any other value, negatives included, takes
 * the default branch.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Range;


import java.util.HashMap;
import java.util.function.BiConsumer;

import org.apache.commons.lang3.ClassUtils;

public final class DispatchingConsumer implements BiConsumer {
    // Selects which operation accept performs.
    public final byte kind;

    public DispatchingConsumer(byte b) {
        this.kind = b;
    }

    @Override // java.util.function.BiConsumer
    public BiConsumer andThen(BiConsumer after) {
        byte i = this.kind;
        return BiConsumer.super.andThen(after);
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Class<?> cls = (Class) obj;
                Class<?> cls2 = (Class) obj2;
                HashMap map = ClassUtils.a;
                // Equal classes are skipped, so no class is stored against itself; the put uses
                // obj2 as the key and obj as the value.
                if (!cls.equals(cls2)) {
                    ClassUtils.c.put(cls2, cls);
                    break;
                }
                break;
            case 1:
                ((ImmutableList.a) obj).d(obj2);
                break;
            case 2:
                ((ImmutableSet.a) obj).g_4(obj2);
                break;
            case 3:
                ImmutableRangeSet.a aVar = (ImmutableRangeSet.a) obj;
                Range range = (Range) obj2;
                aVar.getClass();
                // The range's non-emptiness goes to Preconditions2.check, with the range as the
                // message argument, before the add.
                Preconditions2.check(range, "range must not be empty, but was %s", !range.isEmpty());
                aVar.a.add(range);
                break;
            // Every kind other than 0 to 3 lands here and casts obj to e1, so a mismatched kind
            // and argument shows up as ClassCastException.
            default:
                ((com.google.common.collect.e1) obj).j(obj2);
                break;
        }
    }
}
