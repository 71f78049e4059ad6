/*
 * Singleton step that casts input slot 0 to an EventHandler and slot 1 to an Event2, then invokes
 * the handler with that event, ignoring the other arguments.
 */
package unnamed;

public final class ActionInvoker5 extends BlockStoreBase {
    public static final ActionInvoker5 INSTANCE = new ActionInvoker5();

    private ActionInvoker5() {
        super(0, 2, 1);
    }

    @Override
    public final void run(InputCursor inputCursor, NullableRequest request, GapBuffer buffer, EventSink sink, ProductListProvider provider) {
        ((EventHandler) inputCursor.valueAt(0)).invoke((Event2) inputCursor.valueAt(1));
    }
}
