/*
 * Singleton block whose draw step schedules a LambdaDispatcher over the event sink at the gap
 * buffer's current position, then advances the buffer.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

public final class DefaultNodeRenderer extends BlockStoreBase {
    public static final DefaultNodeRenderer INSTANCE;

    static {
        INSTANCE = new DefaultNodeRenderer();
    }

    private DefaultNodeRenderer() {
        super(0, 0, 3);
    }

    @Override  // unnamed.BlockStoreBase
    public final void draw(InputCursor cursor, NullableRequest nullableRequest, GapBuffer gapBuffer, EventSink eventSink, ProductListProvider providersBase) {
        boolean colorKey = ComposerKt.isTraceInProgress();
        gapBuffer.schedule(gapBuffer.currentPosition, new LambdaDispatcher(eventSink, (byte) 10));
        // Advancing only after scheduling keeps the dispatcher at the position read before the
        // move.
        gapBuffer.advance();
    }
}
