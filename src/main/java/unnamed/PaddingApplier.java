/*
 * A stateless singleton function that takes a DrawScope2 and links its start, end, top and bottom
 * anchors to the matching edges of its parent ChartInsets. Each link call gets the same 0.0f and 6
 * arguments. It returns Unit.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PaddingApplier implements Function1 {
    public static final PaddingApplier INSTANCE = new PaddingApplier();

    @Override
    public final Object invoke(Object drawScope) {
        DrawScope2 sy = (DrawScope2) drawScope;
        ChartInsets chartInsets = sy.parent;
        // Horizontal edges are linked through VerticalAnchorUtil and vertical edges through
        // HashUtil, each one to the same-named edge of the parent.
        VerticalAnchorUtil.link(sy.startAnchor, chartInsets.start, 0.0f, 6);
        VerticalAnchorUtil.link(sy.endAnchor, chartInsets.end, 0.0f, 6);
        HashUtil.link(sy.topAnchor, chartInsets.top, 0.0f, 6);
        HashUtil.link(sy.bottomAnchor, chartInsets.bottom, 0.0f, 6);
        return Unit.INSTANCE;
    }
}
