/*
 * Builds ResultIterable sequences: fromNullable gives EmptyResults.INSTANCE for a null seed, else
 * a SortableIterable over seed and next function; fromIterator wraps an iterator in a
 * OnceIterable.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;

public class FlowableFactory extends EmptyStateHolder {
    public static ResultIterable fromNullable(Object seed, Function1 nextFunction) {
        nextFunction.getClass();
        if(seed == null) {
            return EmptyResults.INSTANCE;
        }
        return new SortableIterable(new TaggedActionDispatcher(seed, (byte) 16), nextFunction);
    }

    public static ResultIterable fromIterator(Iterator iterator) {
        iterator.getClass();
        return new OnceIterable(new ListIterable(iterator, (byte) 3));
    }
}
