/*
 * Singleton block operation that inserts each element of a list at consecutive positions, starting
 * from a given index.
 */
package unnamed;

import java.util.List;

public final class IndexedListAppender extends BlockStoreBase {
    public static final IndexedListAppender INSTANCE;

    static {
        INSTANCE = new IndexedListAppender();
    }

    private IndexedListAppender() {
        super(0, 2, 1);
    }

    @Override
    public final void execute(final InputCursor inputCursor, final NullableRequest nullableRequest, final GapBuffer gapBuffer, final EventSink eventSink, final ProductListProvider productListProvider) {
        // Slot 0 holds the start index and slot 1 the list. With start 3 and [a, b], a is added
        // then attached at 3, and b at 4.
        int n = ((IntRef)inputCursor.getObject(0)).value;
        List list = (List)inputCursor.getObject(1);
        final int size = list.size();
        for (int i = 0; i < size; ++i) {
            final Object value = list.get(i);
            final int n2 = n + i;
            nullableRequest.add(n2, value);
            nullableRequest.attach(n2, value);
        }
    }
}
