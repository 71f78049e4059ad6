package unnamed;

import java.util.Map;

/**
 * Holds a measured size and returns stored callbacks. getOnStart and getOnDraw always return null,
 * while getOnStop returns rulers.
 */
public final class MeasureResultImpl implements RenderSurface {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final OneArgFunction rulers;
    public final OneArgFunction placeCallback;
    public final androidx.compose.ui.node.h layoutNode;

    @Override
    public final OneArgFunction getOnStart() {
        return null;
    }

    @Override
    public final TwoArgFunction getOnDraw() {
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

    public MeasureResultImpl(int width, int height, Map alignmentLines, OneArgFunction rulers, OneArgFunction placeCallback, androidx.compose.ui.node.h layoutNode) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.rulers = rulers;
        this.placeCallback = placeCallback;
        this.layoutNode = layoutNode;
    }

    @Override
    public final void reset() {
        // Runs placeCallback with layoutNode's p. Both fields must be non-null.
        this.placeCallback.invoke(this.layoutNode.p);
    }

    @Override
    public final OneArgFunction getOnStop() {
        return this.rulers;
    }

    @Override
    public final Map getValues() {
        return this.alignmentLines;
    }
}
