/*
 * Measurement result holding width, height and alignment lines; reset runs the stored placement
 * callback on the layoutNode's p field.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MeasureResultImpl implements RenderSurface {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final Function1 rulers;
    public final Function1 placeCallback;
    public final androidx.compose.ui.node.h layoutNode;

    @Override
    public final Function1 getOnStart() {
        return null;
    }

    @Override
    public final Function2 getOnDraw() {
        return null;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    public MeasureResultImpl(int width, int height, Map alignmentLines, Function1 rulers, Function1 placeCallback, androidx.compose.ui.node.h layoutNode) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.rulers = rulers;
        this.placeCallback = placeCallback;
        this.layoutNode = layoutNode;
    }

    /**
     * Each call invokes placeCallback again with the current value of layoutNode.p.
     */
    @Override
    public final void reset() {
        this.placeCallback.invoke(this.layoutNode.p);
    }

    /**
     * The stop callback is the rulers function from the constructor.
     */
    @Override
    public final Function1 getOnStop() {
        return this.rulers;
    }

    /**
     * Returns the alignment line map that was passed in, not a copy.
     */
    @Override
    public final Map getValues() {
        return this.alignmentLines;
    }
}
