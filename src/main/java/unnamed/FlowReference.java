/*
 * Collects flow helper settings in public fields and copies them onto a constraint-layout flow
 * widget. apply() gets the widget lazily through s(), passes it to the inherited a(), writes each
 * setting that differs from its sentinel default, then calls r(). The sentinels are -1 for styles,
 * alignment and max elements, 0 for margins, gaps and padding, 0.5 for biases and 2 for wrap
 * styles. A field left at its sentinel leaves the widget's own value untouched. Direction and
 * orientation are the exceptions and are always written.
 */
package unnamed;

import androidx.constraintlayout.core.state.State;

import java.util.HashMap;

public final class FlowReference extends androidx.constraintlayout.core.state.c {
    public androidx.constraintlayout.core.widgets.f flowWidget;
    public HashMap primaryMap;
    public HashMap secondaryMap;
    public HashMap tertiaryMap;
    public int orientation = 0;
    public int firstHorizontalStyle = -1;
    public int secondHorizontalStyle = -1;
    public int firstVerticalStyle = -1;
    public int secondVerticalStyle = -1;
    public int horizontalAlign = -1;
    public int verticalAlign = -1;
    public byte horizontalWrapStyle = 2;
    public byte verticalWrapStyle = 2;
    public int horizontalGap = 0;
    public int verticalGap = 0;
    public int horizontalMargin = 0;
    public int verticalMargin = 0;
    public int horizontalPadding = 0;
    public int verticalPadding = 0;

    /**
     * -1 means unset; any other value, including 0, is copied to the widget's Z0.
     */
    public int maxElementsPerRow = -1;
    public boolean isVerticalFlow = false;

    public float horizontalBias = 0.5f;
    public float verticalBias = 0.5f;
    public float horizontalBiasStart = 0.5f;
    public float verticalBiasStart = 0.5f;

    /**
     * Only State.Helper.VERTICAL_FLOW sets the vertical flag. Every other helper type keeps it
     * false, so apply writes 0 for it.
     */
    public FlowReference(State constraintWidgetContainer, State.Helper helperType) {
        super(constraintWidgetContainer, helperType);
        if (helperType == State.Helper.VERTICAL_FLOW) {
            isVerticalFlow = true;
        }
    }

    @Override
    public final void apply() {
        // s() must run first so flowWidget is non-null before a() and the field writes below.
        s();
        a(flowWidget);
        // Direction and orientation are written unconditionally, unlike the settings below, which
        // are skipped when they equal their defaults.
        flowWidget.a1 = isVerticalFlow ? 1 : 0;
        flowWidget.Y0 = orientation;
        if (maxElementsPerRow != -1) {
            flowWidget.Z0 = maxElementsPerRow;
        }
        // Margins, padding and gaps use 0 as unset. An explicit 0 therefore never replaces a
        // nonzero value already on the widget.
        if (horizontalMargin != 0) {
            flowWidget.B0 = horizontalMargin;
        }
        if (horizontalPadding != 0) {
            flowWidget.x0 = horizontalPadding;
        }
        if (verticalMargin != 0) {
            flowWidget.C0 = verticalMargin;
        }
        if (verticalPadding != 0) {
            flowWidget.y0 = verticalPadding;
        }
        if (verticalGap != 0) {
            flowWidget.U0 = verticalGap;
        }
        if (horizontalGap != 0) {
            flowWidget.V0 = horizontalGap;
        }
        // The inherited h and i floats follow the same rule as the bias fields: exactly 0.5 leaves
        // the widget unchanged.
        if (h != 0.5f) {
            flowWidget.O0 = h;
        }
        if (horizontalBiasStart != 0.5f) {
            flowWidget.Q0 = horizontalBiasStart;
        }
        if (verticalBiasStart != 0.5f) {
            flowWidget.S0 = verticalBiasStart;
        }
        if (i != 0.5f) {
            flowWidget.P0 = i;
        }
        if (horizontalBias != 0.5f) {
            flowWidget.R0 = horizontalBias;
        }
        if (verticalBias != 0.5f) {
            flowWidget.T0 = verticalBias;
        }
        // Wrap styles are bytes whose default of 2 counts as unset.
        if (verticalWrapStyle != 2) {
            flowWidget.W0 = verticalWrapStyle;
        }
        if (horizontalWrapStyle != 2) {
            flowWidget.X0 = horizontalWrapStyle;
        }
        if (firstHorizontalStyle != -1) {
            flowWidget.J0 = firstHorizontalStyle;
        }
        if (secondHorizontalStyle != -1) {
            flowWidget.L0 = secondHorizontalStyle;
        }
        if (firstVerticalStyle != -1) {
            flowWidget.N0 = firstVerticalStyle;
        }
        if (secondVerticalStyle != -1) {
            flowWidget.I0 = secondVerticalStyle;
        }
        if (horizontalAlign != -1) {
            flowWidget.K0 = horizontalAlign;
        }
        if (verticalAlign != -1) {
            flowWidget.M0 = verticalAlign;
        }
        r();
    }

    /**
     * Creates the widget on the first call and caches it, so later calls and apply share one
     * instance.
     */
    @Override
    public final WidgetContainer s() {
        androidx.constraintlayout.core.widgets.f container = flowWidget;
        if (container == null) {
            container = new androidx.constraintlayout.core.widgets.f();
            flowWidget = container;
        }
        return container;
    }
}
