/*
 * Singleton block whose execute only ends the current group on the GapBuffer and ignores its other
 * arguments.
 */
package unnamed;

public final class NoOpAction extends BlockStoreBase {
    public static final NoOpAction INSTANCE = new NoOpAction();

    private NoOpAction() {
        super(0, 0, 3);
    }

    @Override
    public final void execute(InputCursor inputCursor, NullableRequest recyclerView, GapBuffer recycler, EventSink event, ProductListProvider productListProvider) {
        recycler.endGroup();
    }
}
