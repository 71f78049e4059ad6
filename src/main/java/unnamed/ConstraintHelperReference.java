/*
 * Collects flow layout settings for a row, column or other helper and copies them onto a
 * FlowWidget in apply. The constructor zeroes the margins and gives rows a horizontal gap of 1 and
 * columns a vertical gap of 1. apply first calls s() so the widget exists, then copies each
 * setting; gaps and biases of 0 and null or empty tags count as unset and leave the widget's value
 * as it is. A changed gap also resets and marks the widget's layout dirty, and a changed first or
 * second tag clears its tagsResolved flag.
 */
package unnamed;

import androidx.constraintlayout.core.state.State;

public final class ConstraintHelperReference extends androidx.constraintlayout.core.state.c {
    public float horizontalBias;
    public int horizontalGap;
    public int margin;
    public int marginBottom;
    public int marginLeft;
    public int marginRight;
    public String secondTag;
    public int styleMode;
    public FlowWidget widget;
    public int zIndex;
    public String firstTag;
    public String verticalTag;
    public String horizontalTag;
    public float verticalBias;
    public int verticalGap;

    public ConstraintHelperReference(State state, State.Helper type) {
        super(state, type);
        this.margin = 0;
        this.marginLeft = 0;
        this.marginRight = 0;
        this.marginBottom = 0;
        // Helper types other than ROW and COLUMN start with both gaps at 0, which apply treats as
        // unset.
        if (type == State.Helper.ROW) {
            this.horizontalGap = 1;
        } else if (type == State.Helper.COLUMN) {
            this.verticalGap = 1;
        }
    }

    @Override
    public final void apply() {
        s();
        FlowWidget flowWidget = this.widget;
        flowWidget.getClass();
        // Only style modes 0 and 1 are copied; any other value leaves the widget's mode unchanged.
        if ((this.styleMode == 0 || this.styleMode == 1) && flowWidget.styleMode != this.styleMode) {
            flowWidget.styleMode = this.styleMode;
        }
        int i = this.horizontalGap;
        if (i != 0) {
            // A gap above 50 changes nothing on the widget. For example horizontalGap 60 keeps the
            // widget's gap, while 3 replaces a differing gap and triggers a relayout.
            if (i > 50) {
                flowWidget.getClass();
            } else if (flowWidget.horizontalGap != i) {
                flowWidget.horizontalGap = i;
                flowWidget.resetLayout();
                flowWidget.markDirty();
            }
        }
        int i2 = this.verticalGap;
        if (i2 != 0) {
            if (i2 > 50) {
                flowWidget.getClass();
            } else if (flowWidget.verticalGap != i2) {
                flowWidget.verticalGap = i2;
                flowWidget.resetLayout();
                flowWidget.markDirty();
            }
        }
        float f = this.horizontalBias;
        // A positive bias that differs from the widget's is copied without any relayout; a
        // negative bias changes nothing.
        if (f != 0.0f) {
            if (f < 0.0f) {
                flowWidget.getClass();
            } else if (flowWidget.horizontalBias != f) {
                flowWidget.horizontalBias = f;
            }
        }
        float f2 = this.verticalBias;
        if (f2 != 0.0f) {
            if (f2 < 0.0f) {
                flowWidget.getClass();
            } else if (flowWidget.verticalBias != f2) {
                flowWidget.verticalBias = f2;
            }
        }
        String str = this.horizontalTag;
        if (str != null && !str.isEmpty()) {
            String str2 = this.horizontalTag;
            String str3 = flowWidget.horizontalTag;
            if (str3 == null || !str3.equals(str2)) {
                flowWidget.horizontalTag = str2;
            }
        }
        String str4 = this.verticalTag;
        if (str4 != null && !str4.isEmpty()) {
            String str5 = this.verticalTag;
            String str6 = flowWidget.verticalTag;
            if (str6 == null || !str6.equals(str5)) {
                flowWidget.verticalTag = str5;
            }
        }
        // Unlike the horizontal and vertical tags, a changed first or second tag also clears
        // tagsResolved; the repeated toString calls return the same string.
        String str7 = this.firstTag;
        if (str7 != null && !str7.isEmpty()) {
            String string = this.firstTag.toString();
            String str8 = flowWidget.firstTag;
            if (str8 == null || !str8.equals(string.toString())) {
                flowWidget.tagsResolved = false;
                flowWidget.firstTag = string.toString();
            }
        }
        String str9 = this.secondTag;
        if (str9 != null && !str9.isEmpty()) {
            String string2 = this.secondTag.toString();
            String str10 = flowWidget.secondTag;
            if (str10 == null || !str10.equals(string2.toString())) {
                flowWidget.tagsResolved = false;
                flowWidget.secondTag = string2.toString();
            }
        }
        // zIndex and margins are copied every time, so zeros here overwrite the widget's values.
        // The single margin fills top, start and end, while left, right and bottom come from their
        // own fields.
        flowWidget.zIndex = this.zIndex;
        int i3 = this.margin;
        flowWidget.marginTop = i3;
        flowWidget.marginStart = i3;
        flowWidget.marginEnd = i3;
        flowWidget.marginLeft = this.marginLeft;
        flowWidget.marginRight = this.marginRight;
        flowWidget.marginBottom = this.marginBottom;
        r();
    }

    @Override
    public final HelperWidgetBase s() {
        if (this.widget == null) {
            this.widget = new FlowWidget();
        }
        return this.widget;
    }
}
