/*
 * Lays out an Android view holder inside a Compose layout node by turning Compose constraints into
 * View measure specs. Every method reads the holder's layout params, which must be non-null,
 * because getClass() on them throws otherwise. The four intrinsic methods measure the holder with
 * an unspecified spec on the free axis and a spec made by AndroidViewHolder.k from the given size
 * and the matching layout-param dimension, then read back the measured size. measure does the same
 * with the full constraint ranges and returns a result whose placement block receives the holder
 * and the layout node.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.compose.ui.viewinterop.ViewFactoryHolder;

import java.util.List;

public final class AndroidViewMeasurePolicy implements MeasurePolicyImpl {
    public final LayoutNode $layoutNode;
    public final ViewFactoryHolder $viewBlock;

    public AndroidViewMeasurePolicy(ViewFactoryHolder viewFactoryHolder, LayoutNode layoutNode) {
        this.$viewBlock = viewFactoryHolder;
        this.$layoutNode = layoutNode;
    }

    @Override
    public final int minIntrinsicWidth(LayoutContext layoutContext, List measurables, int height) {
        // Mode zero with size zero gives an UNSPECIFIED spec, so the view chooses its width freely
        // under the height spec.
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        ViewFactoryHolder viewFactoryHolder = this.$viewBlock;
        ViewGroup.LayoutParams layoutParams = viewFactoryHolder.getLayoutParams();
        layoutParams.getClass();
        viewFactoryHolder.measure(makeMeasureSpec, AndroidViewHolder.k(0, height, layoutParams.height));
        return viewFactoryHolder.getMeasuredWidth();
    }

    @Override
    public final RenderSurface measure(MeasureScope measureScope, List list, long constraints) {
        ViewFactoryHolder viewFactoryHolder = this.$viewBlock;
        // With no child view there is nothing to measure, so the result takes the minimum
        // constraint size, for example 0 by 0 for loose constraints.
        if (viewFactoryHolder.getChildCount() == 0) {
            return MiscHelpers.createCollectionItems(measureScope, Constraints2.minWidth(constraints), Constraints2.minHeight(constraints), new ResultMapper2((byte) 26));
        }
        // A zero minimum is skipped so the child keeps its own minimum width; only a positive
        // minimum replaces it.
        if (Constraints2.minWidth(constraints) != 0) {
            viewFactoryHolder.getChildAt(0).setMinimumWidth(Constraints2.minWidth(constraints));
        }
        if (Constraints2.minHeight(constraints) != 0) {
            viewFactoryHolder.getChildAt(0).setMinimumHeight(Constraints2.minHeight(constraints));
        }
        int minWidth = Constraints2.minWidth(constraints);
        int maxWidth = Constraints2.maxWidth(constraints);
        ViewGroup.LayoutParams layoutParams = viewFactoryHolder.getLayoutParams();
        layoutParams.getClass();
        int k = AndroidViewHolder.k(minWidth, maxWidth, layoutParams.width);
        int minHeight = Constraints2.minHeight(constraints);
        int maxHeight = Constraints2.maxHeight(constraints);
        ViewGroup.LayoutParams layoutParams2 = viewFactoryHolder.getLayoutParams();
        layoutParams2.getClass();
        // Both specs come from the constraint range and the matching layout param, and they are
        // built after the minimums above are set on the child.
        viewFactoryHolder.measure(k, AndroidViewHolder.k(minHeight, maxHeight, layoutParams2.height));
        // The size is read after measure() so it reflects the specs just given; the
        // ViewLayoutBlock gets the holder and the node for placement.
        return MiscHelpers.createCollectionItems(measureScope, viewFactoryHolder.getMeasuredWidth(), viewFactoryHolder.getMeasuredHeight(), new ViewLayoutBlock(viewFactoryHolder, this.$layoutNode, (byte) 2));
    }

    /**
     * Takes the same steps as minIntrinsicWidth, so both return one measured width for a given
     * height.
     */
    @Override
    public final int maxIntrinsicWidth(LayoutContext layoutContext, List list, int height) {
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        ViewFactoryHolder viewFactoryHolder = this.$viewBlock;
        ViewGroup.LayoutParams layoutParams = viewFactoryHolder.getLayoutParams();
        layoutParams.getClass();
        viewFactoryHolder.measure(makeMeasureSpec, AndroidViewHolder.k(0, height, layoutParams.height));
        return viewFactoryHolder.getMeasuredWidth();
    }

    @Override
    public final int minIntrinsicHeight(LayoutContext layoutContext, List list, int width) {
        ViewFactoryHolder viewFactoryHolder = this.$viewBlock;
        ViewGroup.LayoutParams layoutParams = viewFactoryHolder.getLayoutParams();
        layoutParams.getClass();
        // The mirror of the width methods: the width spec is bounded through k from the given
        // width and the height is left unspecified.
        viewFactoryHolder.measure(AndroidViewHolder.k(0, width, layoutParams.width), View.MeasureSpec.makeMeasureSpec(0, 0));
        return viewFactoryHolder.getMeasuredHeight();
    }

    /**
     * Takes the same steps as minIntrinsicHeight, so both return one measured height for a given
     * width.
     */
    @Override
    public final int maxIntrinsicHeight(LayoutContext layoutContext, List list, int width) {
        ViewFactoryHolder viewFactoryHolder = this.$viewBlock;
        ViewGroup.LayoutParams layoutParams = viewFactoryHolder.getLayoutParams();
        layoutParams.getClass();
        viewFactoryHolder.measure(AndroidViewHolder.k(0, width, layoutParams.width), View.MeasureSpec.makeMeasureSpec(0, 0));
        return viewFactoryHolder.getMeasuredHeight();
    }
}
