/*
 * One-argument callback whose kind picks the action on the sink. Kind 0 selects at the offset
 * taken from a PackedOffset, with TextRuns.DEFAULT. Every other kind updates the sink with the
 * pointer input's cursor offset, then consumes that input.
 */
package unnamed;
import kotlin.Unit;

public final class MultiCaseCallback implements Lambda1 {
    public final byte kind;
    public final SelectionSink sink;

    public MultiCaseCallback(SelectionSink sink, byte kind) {
        this.kind = kind;
        this.sink = sink;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0:
                long offset = ((PackedOffset) o).packedValue;
                SelectionAdjustment.Companion.getClass();
                this.sink.select(offset, TextRuns.DEFAULT);
                return Unit.INSTANCE;
            case 1:
                PointerInput input = (PointerInput) o;
                this.sink.update(CommonUtilsKt.getCursorOffset(input, false));
                // The input is consumed only after its cursor offset has been read and passed to
                // the sink.
                input.consume();
                return Unit.INSTANCE;
            default:
                PointerInput input2 = (PointerInput) o;
                this.sink.update(CommonUtilsKt.getCursorOffset(input2, false));
                input2.consume();
                return Unit.INSTANCE;
        }
    }
}
