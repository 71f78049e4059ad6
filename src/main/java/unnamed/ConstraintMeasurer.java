/*
 * Measures the child view behind each ConstraintWidget during a ConstraintLayout solver pass.
 * measure turns the widget's horizontal and vertical behaviours into Android MeasureSpecs. It
 * returns the widget's earlier size when the specs recorded at the last measure still fit.
 * Otherwise it measures the view, clamps the result to the widget's positive bounds and applies
 * the Z ratio, then measures again exactly if either size changed. The padding fields and the
 * parent specs are shared state that must be set before measure runs; reset copies each
 * Placeholder's content size onto the placeholder.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.widget.ConstraintHelper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.constraintlayout.widget.VirtualLayout;

import java.util.ArrayList;

public final class ConstraintMeasurer implements WidgetMeasurer {
    /**
     * Read only for its i value in the reuse and ratio checks inside measure.
     */
    public final ConstraintLayout constraintLayout;
    /**
     * paddingTop plus paddingBottom is the vertical padding given to getChildMeasureSpec;
     * paddingWidth alone is the horizontal padding.
     */
    public int paddingTop;
    public int paddingBottom;
    public int paddingWidth;
    public int paddingHeight;
    /**
     * Walked by reset for its Placeholder children and its b helper list.
     */
    public final ConstraintLayout layoutContainer;
    /**
     * Base specs for every WRAP_CONTENT, MATCH_PARENT and MATCH_CONSTRAINT child spec built in
     * measure.
     */
    public int parentWidthSpec;
    public int parentHeightSpec;

    public ConstraintMeasurer(final ConstraintLayout constraintLayout, final ConstraintLayout layoutContainer) {
        this.constraintLayout = constraintLayout;
        this.layoutContainer = layoutContainer;
    }

    /**
     * Tells whether a view measured under previousSpec already satisfies spec. Identical specs
     * match. A new EXACTLY spec whose size equals measuredSize also matches when the old spec was
     * AT_MOST or UNSPECIFIED. Example: old AT_MOST 500 with measured 300 and new EXACTLY 300 gives
     * true, while new EXACTLY 320 gives false.
     */
    public static boolean isSpecCompatible(final int previousSpec, final int spec, final int measuredSize) {
        if (previousSpec == spec) {
            return true;
        }
        final int mode = View.MeasureSpec.getMode(previousSpec);
        final int mode2 = View.MeasureSpec.getMode(spec);
        final int size = View.MeasureSpec.getSize(spec);
        return mode2 == 1073741824 && (mode == Integer.MIN_VALUE || mode == 0) && measuredSize == size;
    }

    @Override
    public final void reset() {
        final ConstraintLayout layoutContainer = this.layoutContainer;
        final ArrayList helpers = layoutContainer.b;
        final int childCount = layoutContainer.getChildCount();
        for (int i = 0; i < childCount; ++i) {
            final View child = layoutContainer.getChildAt(i);
            if (child instanceof Placeholder) {
                final Placeholder placeholder = (Placeholder)child;
                // Only placeholders with a non-null b are synced with their content.
                if (placeholder.b != null) {
                    final ConstraintLayoutParams params = (ConstraintLayoutParams)placeholder.getLayoutParams();
                    final ConstraintLayoutParams contentParams = (ConstraintLayoutParams)placeholder.b.getLayoutParams();
                    final ConstraintWidget contentWidget = contentParams.widget;
                    // The content widget's j0 is set to 0 before its s() and m() are read and to 8
                    // afterwards, so it ends with j0 8 whatever it held before.
                    contentWidget.j0 = 0;
                    final ConstraintWidget placeholderWidget = params.widget;
                    // Each axis is copied only when the placeholder's V entry for it is not FIXED,
                    // so a fixed placeholder size is kept; V[0] pairs with T and s(), V[1] with O
                    // and m().
                    if (placeholderWidget.V[0] != ConstraintWidget.DimensionBehaviour.FIXED) {
                        placeholderWidget.T(contentWidget.s());
                    }
                    final ConstraintWidget widget = params.widget;
                    if (widget.V[1] != ConstraintWidget.DimensionBehaviour.FIXED) {
                        widget.O(contentParams.widget.m());
                    }
                    contentParams.widget.j0 = 8;
                }
            }
        }
        final int size = helpers.size();
        if (size > 0) {
            for (int j = 0; j < size; ++j) {
                ((ConstraintHelper)helpers.get(j)).getClass();
            }
        }
    }
    
    @Override
    public final void measure(final ConstraintWidget widget, final WidgetMeasure measure) {
        // A null widget leaves measure untouched.
        if (widget == null) {
            return;
        }
        final WidgetAnchor rightAnchor = widget.M;
        final WidgetAnchor leftAnchor = widget.K;
        // j0 8 with G false reports zero width, height and baseline without measuring the view.
        if (widget.j0 == 8 && !widget.G) {
            measure.measuredWidth = 0;
            measure.measuredHeight = 0;
            measure.measuredBaseline = 0;
            return;
        }
        // Without W nothing is written to measure.
        if (widget.W == null) {
            return;
        }
        final SharedLayoutValues sharedValues = ConstraintLayout.p;
        final ConstraintWidget.DimensionBehaviour horizontal = measure.horizontalBehaviour;
        final ConstraintWidget.DimensionBehaviour vertical = measure.verticalBehaviour;
        final int width = measure.width;
        final int height = measure.height;
        final int verticalPadding = this.paddingTop + this.paddingBottom;
        final int horizontalPadding = this.paddingWidth;
        final View view = (View)widget.i0;
        int widthSpec;
        switch (horizontal) {
            case FIXED: {
                // FIXED turns the requested width into an EXACTLY spec; 1073741824 is
                // View.MeasureSpec.EXACTLY.
                widthSpec = View.MeasureSpec.makeMeasureSpec(width, 1073741824);
                break;
            }
            case WRAP_CONTENT: {
                // -2 is LayoutParams.WRAP_CONTENT, so the child may grow up to the parent's space
                // left after padding.
                widthSpec = ViewGroup.getChildMeasureSpec(this.parentWidthSpec, horizontalPadding, -2);
                break;
            }
            case MATCH_PARENT: {
                // The left and right anchor margins are added to the padding, so MATCH_PARENT (-1)
                // gets the parent space minus both margins; a null anchor adds nothing.
                int margins = 0;
                if (leftAnchor != null) {
                    margins = leftAnchor.margin;
                }
                if (rightAnchor != null) {
                    margins += rightAnchor.margin;
                }
                widthSpec = ViewGroup.getChildMeasureSpec(this.parentWidthSpec, horizontalPadding + margins, -1);
                break;
            }
            case MATCH_CONSTRAINT: {
                // MATCH_CONSTRAINT starts as wrap content. For strategy 1 or 2 it becomes EXACTLY
                // s(). It stays wrap only when the strategy is 1, s is 1, the view's measured
                // height differs from m(), the view is not a Placeholder and C() is false.
                widthSpec = ViewGroup.getChildMeasureSpec(this.parentWidthSpec, horizontalPadding, -2);
                final boolean wrapDefault = widget.s == 1;
                final int strategy = measure.measureStrategy;
                if (strategy == 1 || strategy == 2) {
                    final boolean sameHeight = view.getMeasuredHeight() == widget.m();
                    if (measure.measureStrategy == 2 || !wrapDefault || sameHeight || view instanceof Placeholder
                            || widget.C()) {
                        widthSpec = View.MeasureSpec.makeMeasureSpec(widget.s(), 1073741824);
                    }
                }
                break;
            }
            default: {
                // Any other behaviour gives spec 0, which is UNSPECIFIED with size 0.
                widthSpec = 0;
                break;
            }
        }
        int heightSpec;
        // Heights follow the same rules as widths, using parentHeightSpec, the vertical padding,
        // t, D() and the view's measured width.
        switch (vertical) {
            case FIXED: {
                heightSpec = View.MeasureSpec.makeMeasureSpec(height, 1073741824);
                break;
            }
            case WRAP_CONTENT: {
                heightSpec = ViewGroup.getChildMeasureSpec(this.parentHeightSpec, verticalPadding, -2);
                break;
            }
            case MATCH_PARENT: {
                int margins = 0;
                if (leftAnchor != null) {
                    margins = widget.L.margin;
                }
                if (rightAnchor != null) {
                    margins += widget.N.margin;
                }
                heightSpec = ViewGroup.getChildMeasureSpec(this.parentHeightSpec, verticalPadding + margins, -1);
                break;
            }
            case MATCH_CONSTRAINT: {
                heightSpec = ViewGroup.getChildMeasureSpec(this.parentHeightSpec, verticalPadding, -2);
                final boolean wrapDefault = widget.t == 1;
                final int strategy = measure.measureStrategy;
                if (strategy == 1 || strategy == 2) {
                    final boolean sameWidth = view.getMeasuredWidth() == widget.s();
                    if (measure.measureStrategy == 2 || !wrapDefault || sameWidth || view instanceof Placeholder
                            || widget.D()) {
                        heightSpec = View.MeasureSpec.makeMeasureSpec(widget.m(), 1073741824);
                    }
                }
                break;
            }
            default: {
                heightSpec = 0;
                break;
            }
        }
        final ConstraintWidget parent = (androidx.constraintlayout.core.widgets.d)widget.W;
        final ConstraintLayout constraintLayout = this.constraintLayout;
        if (parent != null && androidx.constraintlayout.core.widgets.h.b(constraintLayout.i, 256)
                && view.getMeasuredWidth() == widget.s() && view.getMeasuredWidth() < parent.s()
                && view.getMeasuredHeight() == widget.m() && view.getMeasuredHeight() < parent.m()
                && view.getBaseline() == widget.d0 && !widget.B() && isSpecCompatible(widget.I, widthSpec, widget.s())
                && isSpecCompatible(widget.J, heightSpec, widget.m())) {
            measure.measuredWidth = widget.s();
            measure.measuredHeight = widget.m();
            measure.measuredBaseline = widget.d0;
            return;
        }
        final ConstraintWidget.DimensionBehaviour matchConstraint = ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
        final boolean horizontalMatchConstraint = horizontal == matchConstraint;
        final boolean verticalMatchConstraint = vertical == matchConstraint;
        final ConstraintWidget.DimensionBehaviour matchParent = ConstraintWidget.DimensionBehaviour.MATCH_PARENT;
        final boolean verticalFixed = vertical == matchParent || vertical == ConstraintWidget.DimensionBehaviour.FIXED;
        final boolean horizontalFixed = horizontal == matchParent || horizontal == ConstraintWidget.DimensionBehaviour.FIXED;
        // Z above zero on a MATCH_CONSTRAINT axis makes that axis ratio-driven; the other axis
        // counts as fixed when it is FIXED or MATCH_PARENT.
        final boolean horizontalRatio = horizontalMatchConstraint && widget.Z > 0.0f;
        final boolean verticalRatio = verticalMatchConstraint && widget.Z > 0.0f;
        if (view == null) {
            return;
        }
        final ConstraintLayoutParams params = (ConstraintLayoutParams)view.getLayoutParams();
        final int strategy = measure.measureStrategy;
        int baseline;
        int resolvedWidth;
        int resolvedHeight;
        // When both axes are MATCH_CONSTRAINT with s and t both 0 and the strategy is neither 1
        // nor 2, the view is not measured and zero size and baseline are reported.
        if (strategy != 1 && strategy != 2 && horizontalMatchConstraint && widget.s == 0 && verticalMatchConstraint
                && widget.t == 0) {
            baseline = 0;
            resolvedWidth = 0;
            resolvedHeight = 0;
        }
        else {
            // A VirtualLayout paired with an i widget is measured by passing both specs to r
            // instead of View.measure.
            if (view instanceof VirtualLayout && widget instanceof androidx.constraintlayout.core.widgets.i) {
                ((VirtualLayout)view).r((androidx.constraintlayout.core.widgets.i)widget, widthSpec, heightSpec);
            }
            else {
                view.measure(widthSpec, heightSpec);
            }
            widget.I = widthSpec;
            widget.J = heightSpec;
            widget.g = false;
            final int measuredWidth = view.getMeasuredWidth();
            final int measuredHeight = view.getMeasuredHeight();
            baseline = view.getBaseline();
            // Positive v and w bound the width from below and above, and y and z bound the height;
            // zero or less means no bound. Example: measured width 40, v 48 and w 200 give 48.
            final int minWidth = widget.v;
            if (minWidth > 0) {
                resolvedWidth = Math.max(minWidth, measuredWidth);
            }
            else {
                resolvedWidth = measuredWidth;
            }
            final int maxWidth = widget.w;
            if (maxWidth > 0) {
                resolvedWidth = Math.min(maxWidth, resolvedWidth);
            }
            final int minHeight = widget.y;
            if (minHeight > 0) {
                resolvedHeight = Math.max(minHeight, measuredHeight);
            }
            else {
                resolvedHeight = measuredHeight;
            }
            final int maxHeight = widget.z;
            if (maxHeight > 0) {
                resolvedHeight = Math.min(maxHeight, resolvedHeight);
            }
            // Unless h.b(i, 1) holds, a ratio axis is derived from the fixed one and rounded.
            // Height 100 and Z 1.5 give width (int)(150 + 0.5) = 150; width 150 and Z 1.5 give
            // height (int)(100 + 0.5) = 100.
            if (!androidx.constraintlayout.core.widgets.h.b(constraintLayout.i, 1)) {
                if (horizontalRatio && verticalFixed) {
                    resolvedWidth = (int)(resolvedHeight * widget.Z + 0.5f);
                }
                else if (verticalRatio && horizontalFixed) {
                    resolvedHeight = (int)(resolvedWidth / widget.Z + 0.5f);
                }
            }
            // When clamping or the ratio changed a size, the view is measured again with EXACTLY
            // on each changed axis and its earlier spec on the other. The view's new size and
            // baseline are then final, even if they differ from the resolved values.
            if (measuredWidth != resolvedWidth || measuredHeight != resolvedHeight) {
                if (measuredWidth != resolvedWidth) {
                    widthSpec = View.MeasureSpec.makeMeasureSpec(resolvedWidth, 1073741824);
                }
                if (measuredHeight != resolvedHeight) {
                    heightSpec = View.MeasureSpec.makeMeasureSpec(resolvedHeight, 1073741824);
                }
                view.measure(widthSpec, heightSpec);
                widget.I = widthSpec;
                widget.J = heightSpec;
                widget.g = false;
                resolvedWidth = view.getMeasuredWidth();
                resolvedHeight = view.getMeasuredHeight();
                baseline = view.getBaseline();
            }
        }
        // getBaseline returns -1 when there is none; needsBaseline forces hasBaseline to true even
        // then.
        boolean hasBaseline = baseline != -1;
        // dimensionsChanged compares the result with the requested width and height, and is also
        // set when a real baseline differs from d0.
        measure.dimensionsChanged = resolvedWidth != measure.width || resolvedHeight != measure.height;
        if (params.needsBaseline) {
            hasBaseline = true;
        }
        if (hasBaseline && baseline != -1 && widget.d0 != baseline) {
            measure.dimensionsChanged = true;
        }
        measure.measuredWidth = resolvedWidth;
        measure.measuredHeight = resolvedHeight;
        measure.hasBaseline = hasBaseline;
        measure.measuredBaseline = baseline;
    }
}
