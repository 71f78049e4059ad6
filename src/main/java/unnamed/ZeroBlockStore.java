/*
 * Shared singleton whose execute ignores every argument except the gap buffer, whose gap it moves
 * to position 0.
 */
package unnamed;

public final class ZeroBlockStore extends BlockStoreBase{
    public static final ZeroBlockStore INSTANCE = new ZeroBlockStore();

    private ZeroBlockStore() {
        super(0, 0, 3);
    }

    @Override
    public final void execute(InputCursor inputCursor, NullableRequest nullableRequest, GapBuffer gapBuffer, EventSink eventSink, ProductListProvider productListProvider) {
        gapBuffer.moveGapTo(0);
    }
}
