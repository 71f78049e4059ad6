/*
 * Holds text-layout inputs fixed at construction and runs one layout pass on demand. buildLayout
 * copies the given list, puts a new fq3 in front, hands the list to the processor taken from
 * context.d, and passes the resulting l7b to onResult. No argument sets style; the constructor
 * always takes it from ov5.a.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ContentBuilder {
    public final ag7 cursorState;
    public final nv5 style;

    public final boolean isFocused;
    public final boolean isEnabled;
    public final androidx.compose.foundation.text.selection.h selectionRegistry;
    public final z8b measurePolicy;
    public final l7b layoutResult;
    public final int maxLines;
    public final n36 context;
    public final g74 onResult;
    public final opb selectionOffset;
    public final bm2 layoutDirection;

    public ContentBuilder(n36 context, androidx.compose.foundation.text.selection.h selectionRegistry, l7b layoutResult, boolean isEnabled, boolean isFocused, z8b measurePolicy, ag7 cursorState, opb selectionOffset, bm2 layoutDirection, g74 onResult, int maxLines) {
        nv5 style = ov5.a;
        this.context = context;
        this.selectionRegistry = selectionRegistry;
        this.layoutResult = layoutResult;
        this.isEnabled = isEnabled;
        this.isFocused = isFocused;
        this.measurePolicy = measurePolicy;
        this.cursorState = cursorState;
        this.selectionOffset = selectionOffset;
        this.layoutDirection = layoutDirection;
        this.style = style;
        this.onResult = onResult;
        this.maxLines = maxLines;
    }

    public final void buildLayout(List list) {
        n83 processor = context.d;
        // Copying first keeps the insertion below from changing the caller's list.
        ArrayList arrayList = new ArrayList<>(list);
        // Index 0 places the fq3 ahead of every caller-supplied element before processing.
        arrayList.add(0, new fq3());
        l7b result = processor.a(arrayList);
        onResult.invoke(result);
    }
}
