/*
 * Function0 whose invoke does one of two jobs, chosen by kind. Kind 0 builds an
 * OrderSummaryPagingSource from a MobileOrdersDataService, using its base URL and HTTP client. Any
 * other kind picks a text cursor position: it clamps the packed range at an offset onto a given
 * line, then chooses one end. source, context and label are cast differently in each branch, so
 * the constructor arguments must match the kind, or invoke throws ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.text.selection.CrossStatus;

import com.dorlelia.pos.dataservices.mobileOrders.MobileOrdersDataService;
import com.dorlelia.pos.dataservices.mobileOrders.summaries.OrderSummaryPagingSource;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

public final class DeferredComputation2 implements Function0 {
    public final byte kind;
    public final Object source;
    /**
     * In kind 0 this and target become the paging source's two int arguments; in the cursor
     * branch, index is the offset whose range is looked up.
     */
    public final int index;
    public final int target;
    public final Object context;
    public final Object label;

    public DeferredComputation2(byte kind, int index, int target, Object source, Object context, Object label) {
        this.kind = kind;
        this.source = source;
        this.index = index;
        this.target = target;
        this.context = context;
        this.label = label;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Object label = this.label;
        Object context = this.context;
        Object source = this.source;
        switch (kind) {
            case 0:
                MobileOrdersDataService service = (MobileOrdersDataService)source;
                Choice filters = (Choice)context;
                String searchText = (String)label;
                // Each invoke builds a new paging source; none is reused.
                return new OrderSummaryPagingSource(service.baseUrl, service.httpClient, index, this.target, filters, searchText);
            default: {
                InputCursor cursor = (InputCursor)source;
                TextSource textSource = (TextSource)cursor.textSource;
                CrossInput script = (CrossInput)context;
                // The line is read from the lazy on every invoke and may be computed on first use.
                int line = ((Number) ((Lazy) label).getValue()).intValue();
                boolean isRtl = script.isRtl;
                boolean crossed = script.getStatus() == CrossStatus.CROSSED;
                int origin = index;
                long visualRange = textSource.packedRangeAt(origin);
                TextLayoutInfo textLayout = textSource.layout;
                TextRangeValue internal = LongValue.DEFAULT;
                // The packed long holds the start in its upper 32 bits and the end in its lower
                // 32; for example, (5L << 32) | 9 gives start 5 and end 9.
                int internalStart = (int) (visualRange >> 32);
                int lineCount = textLayout.lineCount;
                // clamp the range start onto the requested line
                if (textLayout.lineOf(internalStart) != line) {
                    // A line at or past lineCount falls back to the last line, lineCount - 1.
                    if (line >= lineCount) {
                        internalStart = textSource.lineStartOffset(lineCount - 1);
                    } else {
                        internalStart = textSource.lineStartOffset(line);
                    }
                }

                int internalEnd = (int) (visualRange & 4294967295L);
                // clamp the range end onto the requested line
                if (textLayout.lineOf(internalEnd) != line) {
                    if (line >= lineCount) {
                        // The end is clamped with offsetAt(line, false), while the start uses
                        // lineStartOffset.
                        internalEnd = textLayout.offsetAt(lineCount - 1, false);
                    } else {
                        internalEnd = textLayout.offsetAt(line, false);
                    }
                }

                int cursorTarget = this.target;
                // If either end already equals target, the cursor goes to the other end. Otherwise
                // isRtl XOR crossed picks the test. Example: start 5, end 9, target 7, origin 6,
                // neither RTL nor crossed: 6 >= 5, so the cursor goes to 9.
                return internalStart == cursorTarget ? cursor.cursorAt(internalEnd)
                        : (internalEnd == cursorTarget ? cursor.cursorAt(internalStart)
                        : cursor.cursorAt((isRtl ^ crossed ? origin > internalEnd : origin >= internalStart) ? internalEnd : internalStart));
            }
        }
    }
}
