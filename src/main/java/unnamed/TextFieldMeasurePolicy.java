/*
 * Measures and sizes a text field whose children are told apart by the layout id strings
 * "TextField", "Leading", "Trailing", "Label" and "Hint". Each lookup is a linear scan that takes
 * the first child with that id. Only "TextField" is required, and each pass ends in t96.b followed
 * by j02.c when it is missing. Intrinsic widths and heights come from two shared helpers that
 * receive the per-child measurement as an r74 function, while e measures the children for real and
 * hands the placeables to a p6b placement block.
 */
package unnamed;

import java.util.List;

public final class TextFieldMeasurePolicy implements pn6 {
    public final boolean singleLine;
    public final float horizontalPadding;
    /**
     * Its b and d fields feed the vertical offsets in e, and the whole object goes to f6b.c for
     * the height.
     */
    public final bw7 paddingValues;

    public TextFieldMeasurePolicy(boolean singleLine, float horizontalPadding, bw7 paddingValues) {
        this.singleLine = singleLine;
        this.horizontalPadding = horizontalPadding;
        this.paddingValues = paddingValues;
    }

    /**
     * The width is the widest of the text field, label and hint, plus the leading and trailing
     * values, each taken through intrinsicMeasure at the given height and passed through g02.g.
     * With a text field of 200, a label of 120, no hint, a leading of 48 and a trailing of 40, the
     * sum is 200 + 48 + 40 = 288. Missing optional slots count as 0.
     */
    public static int intrinsicWidth(List measurables, int height, r74 intrinsicMeasure) {
        int size = measurables.size();
        for (int index = 0; index < size; index++) {
            Object textField = measurables.get(index);
            if (fi5.b(androidx.compose.material.n.c((xh5) textField), "TextField")) {
                int width = ((Number) intrinsicMeasure.invoke(textField, height)).intValue();
                Object found = null;
                int labelCount = measurables.size();
                for (int j = 0; j < labelCount; j++) {
                    Object item = measurables.get(j);
                    if (fi5.b(androidx.compose.material.n.c((xh5) item), "Label")) {
                        found = item;
                        break;
                    }
                }
                xh5 intrinsicMeasurable = (xh5) found;
                // Despite its name, this value is the label's measurement at height, and the next
                // two minimumHeight values belong to the trailing and leading slots.
                int minimumHeight = intrinsicMeasurable != null ? ((Number) intrinsicMeasure.invoke(intrinsicMeasurable, Integer.valueOf(height))).intValue() : 0;
                found = null;
                int trailingCount = measurables.size();
                for (int j = 0; j < trailingCount; j++) {
                    Object item = measurables.get(j);
                    if (fi5.b(androidx.compose.material.n.c((xh5) item), "Trailing")) {
                        found = item;
                        break;
                    }
                }
                xh5 intrinsicMeasurable2 = (xh5) found;
                int minimumHeight2 = intrinsicMeasurable2 != null ? ((Number) intrinsicMeasure.invoke(intrinsicMeasurable2, Integer.valueOf(height))).intValue() : 0;
                found = null;
                int leadingCount = measurables.size();
                for (int j = 0; j < leadingCount; j++) {
                    Object item = measurables.get(j);
                    if (fi5.b(androidx.compose.material.n.c((xh5) item), "Leading")) {
                        found = item;
                        break;
                    }
                }
                xh5 intrinsicMeasurable3 = (xh5) found;
                int minimumHeight3 = intrinsicMeasurable3 != null ? ((Number) intrinsicMeasure.invoke(intrinsicMeasurable3, Integer.valueOf(height))).intValue() : 0;
                found = null;
                int hintCount = measurables.size();
                for (int j = 0; j < hintCount; j++) {
                    Object item = measurables.get(j);
                    if (fi5.b(androidx.compose.material.n.c((xh5) item), "Hint")) {
                        found = item;
                        break;
                    }
                }
                xh5 intrinsicMeasurable4 = (xh5) found;
                return g02.g((Math.max(width, Math.max(minimumHeight, intrinsicMeasurable4 != null ? ((Number) intrinsicMeasure.invoke(intrinsicMeasurable4, Integer.valueOf(height))).intValue() : 0)) + minimumHeight3) + minimumHeight2, g02.b(0, 0, 0, 0, 15));
            }
        }
        // Reached only when no child has the "TextField" id.
        t96.b("Collection contains no element matching the predicate.");
        j02.c();
        return 0;
    }

    @Override
    public final int a(zh5 layoutContext, List measurables, int height) {
        // a and f share intrinsicWidth and differ only in the ws9 passed, and g and i do the same
        // with intrinsicHeight.
        return intrinsicWidth(measurables, height, new ws9((byte) 7));
    }

    /**
     * Measures the text field, label and hint at the width left after the side slots, and measures
     * leading and trailing at the full width. f6b.c then combines these values with the density
     * and paddingValues. A width of Integer.MAX_VALUE is kept as is and never reduced.
     */
    public final int intrinsicHeight(zh5 layoutContext, List measurables, int width, r74 intrinsicMeasure) {
        Object found = null;
        int firstLabel = measurables.size();
        for (int index = 0; index < firstLabel; index++) {
            Object item = measurables.get(index);
            if (fi5.b(androidx.compose.material.n.c((xh5) item), "Leading")) {
                found = item;
                break;
            }
        }
        xh5 intrinsicMeasurable = (xh5) found;
        int i3;
        int itemWidth;
        if (intrinsicMeasurable != null) {
            int minIntrinsicWidth = intrinsicMeasurable.o(Integer.MAX_VALUE);
            if (width == Integer.MAX_VALUE) {
                i3 = width;
            } else {
                // The leading slot's o(Integer.MAX_VALUE) is subtracted from the width and clamped
                // at 0. With a width of 300, a leading of 48 and a trailing of 40, the remaining
                // i3 is 212.
                i3 = width - minIntrinsicWidth;
                if (i3 < 0) {
                    i3 = 0;
                }
            }
            // The leading slot itself is measured at the full width, not the reduced one.
            itemWidth = ((Number) intrinsicMeasure.invoke(intrinsicMeasurable, width)).intValue();
        } else {
            i3 = width;
            itemWidth = 0;
        }
        found = null;
        int lastLabel = measurables.size();
        for (int index = 0; index < lastLabel; index++) {
            Object item = measurables.get(index);
            if (fi5.b(androidx.compose.material.n.c((xh5) item), "Trailing")) {
                found = item;
                break;
            }
        }
        xh5 intrinsicMeasurable2 = (xh5) found;
        int trailingItemHeight;
        if (intrinsicMeasurable2 != null) {
            int minIntrinsicWidth2 = intrinsicMeasurable2.o(Integer.MAX_VALUE);
            if (i3 != Integer.MAX_VALUE) {
                // The trailing reduction applies to what is left after the leading one and is
                // clamped at 0 again.
                i3 -= minIntrinsicWidth2;
                if (i3 < 0) {
                    i3 = 0;
                }
            }
            trailingItemHeight = ((Number) intrinsicMeasure.invoke(intrinsicMeasurable2, width)).intValue();
        } else {
            trailingItemHeight = 0;
        }
        found = null;
        int lastLabel2 = measurables.size();
        for (int index = 0; index < lastLabel2; index++) {
            Object item = measurables.get(index);
            if (fi5.b(androidx.compose.material.n.c((xh5) item), "Label")) {
                found = item;
                break;
            }
        }
        xh5 intrinsicMeasurable3 = (xh5) found;
        int labelWidth;
        if (intrinsicMeasurable3 != null) {
            labelWidth = ((Number) intrinsicMeasure.invoke(intrinsicMeasurable3, i3)).intValue();
        } else {
            labelWidth = 0;
        }
        int lastLabel3 = measurables.size();
        for (int labelHeight = 0; labelHeight < lastLabel3; labelHeight++) {
            Object textField = measurables.get(labelHeight);
            if (fi5.b(androidx.compose.material.n.c((xh5) textField), "TextField")) {
                int minimumHeight = ((Number) intrinsicMeasure.invoke(textField, i3)).intValue();
                Object hintItem = null;
                int lastLabel4 = measurables.size();
                for (int j = 0; j < lastLabel4; j++) {
                    Object item = measurables.get(j);
                    if (fi5.b(androidx.compose.material.n.c((xh5) item), "Hint")) {
                        hintItem = item;
                        break;
                    }
                }
                xh5 intrinsicMeasurable4 = (xh5) hintItem;
                // Here the has-label flag is labelWidth > 0, so a label that measures 0 is treated
                // like an absent one.
                return f6b.c(minimumHeight, labelWidth > 0, labelWidth, itemWidth, trailingItemHeight,
                        intrinsicMeasurable4 != null ? ((Number) intrinsicMeasure.invoke(intrinsicMeasurable4, Integer.valueOf(i3))).intValue() : 0,
                        g02.b(0, 0, 0, 0, 15), layoutContext.getDensity(), paddingValues);
            }
        }
        t96.b("Collection contains no element matching the predicate.");
        j02.c();
        return 0;
    }

    /**
     * Measures the slots in a fixed order because each later constraint depends on earlier
     * results. The leading slot comes first, then the trailing slot with constraints offset by the
     * leading's a_4 through g02.j, then the label, then the text field, and finally the hint under
     * constraints derived from the text field's.
     */
    @Override
    public final qn6 e(rn6 scope, List measurables, long constraints) {
        int firstV = scope.f0(paddingValues.b);
        int halfV = scope.f0(paddingValues.d);
        int horizontalPxTwo = scope.f0(f6b.a_4);
        long contentCounter = e02.a(constraints, 0, 0, 0, 0, 10);
        Object found = null;
        int size = measurables.size();
        for (int index = 0; index < size; index++) {
            Object item = measurables.get(index);
            if (fi5.b(rk.B((mn6) item), "Leading")) {
                found = item;
                break;
            }
        }
        mn6 measurable = (mn6) found;
        a78 leadingPlaceable = measurable != null ? measurable.q(contentCounter) : null;
        int productId = leadingPlaceable != null ? leadingPlaceable.a_4 : 0;
        found = null;
        int size2 = measurables.size();
        for (int index = 0; index < size2; index++) {
            Object item = measurables.get(index);
            if (fi5.b(rk.B((mn6) item), "Trailing")) {
                found = item;
                break;
            }
        }
        mn6 measurable2 = (mn6) found;
        a78 trailingPlaceable = measurable2 != null ? measurable2.q(g02.j(contentCounter, -productId, 0, 2)) : null;
        int supportInt = trailingPlaceable != null ? trailingPlaceable.a_4 : 0;
        int verticalOffset = -halfV;
        // The label's constraints are offset horizontally by the combined a_4 of leading and
        // trailing and vertically by -halfV, and an absent slot counts as 0.
        long copiesCount = g02.i(-(productId + supportInt), verticalOffset, contentCounter);
        found = null;
        int size3 = measurables.size();
        for (int index = 0; index < size3; index++) {
            Object item = measurables.get(index);
            if (fi5.b(rk.B((mn6) item), "Label")) {
                found = item;
                break;
            }
        }
        mn6 measurable3 = (mn6) found;
        a78 labelPlaceable = measurable3 != null ? measurable3.q(copiesCount) : null;
        int labelBaseline;
        if (labelPlaceable != null) {
            labelBaseline = labelPlaceable.B(androidx.compose.ui.layout.a.b);
            // No baseline: fall back to the label's height
            if (labelBaseline == Integer.MIN_VALUE) {
                labelBaseline = labelPlaceable.b_4;
            }
        } else {
            labelBaseline = 0;
        }
        // screenHeight is the larger of the label value and firstV: with a baseline of 14 and a
        // firstV of 16, it is 16.
        int screenHeight = Math.max(labelBaseline, firstV);
        // With a label, the vertical offset is -halfV - horizontalPxTwo - screenHeight, and
        // otherwise it is -firstV - halfV. With halfV 16, horizontalPxTwo 4 and screenHeight 20
        // that gives -40, and without a label and with firstV 16 it gives -32.
        long intrinsicWidthLabelWidth = g02.i(-(productId + supportInt), labelPlaceable != null ? (verticalOffset - horizontalPxTwo) - screenHeight : -firstV - halfV, e02.a(constraints, 0, 0, 0, 0, 11));
        int textFieldCount = measurables.size();
        for (int counter = 0; counter < textFieldCount; counter++) {
            mn6 measurable4 = (mn6) measurables.get(counter);
            if (fi5.b(rk.B(measurable4), "TextField")) {
                a78 textFieldPlaceable = measurable4.q(intrinsicWidthLabelWidth);
                // The hint's constraints are derived from the text field's through e02.a.
                long gravity = e02.a(intrinsicWidthLabelWidth, 0, 0, 0, 0, 14);
                Object hintItem = null;
                int size4 = measurables.size();
                for (int j = 0; j < size4; j++) {
                    Object item = measurables.get(j);
                    if (fi5.b(rk.B((mn6) item), "Hint")) {
                        hintItem = item;
                        break;
                    }
                }
                mn6 measurable5 = (mn6) hintItem;
                a78 hintPlaceable = measurable5 != null ? measurable5.q(gravity) : null;
                // These repeat productId and supportInt, the a_4 values of the leading and
                // trailing slots.
                int formattedString = leadingPlaceable != null ? leadingPlaceable.a_4 : 0;
                int height = trailingPlaceable != null ? trailingPlaceable.a_4 : 0;
                // scriptId is the widest a_4 of the text field, label and hint plus both side
                // slots, passed through g02.g with the incoming constraints. text is the height
                // from f6b.c, with screenHeight as the label value.
                int scriptId = g02.g(Math.max(textFieldPlaceable.a_4, Math.max(labelPlaceable != null ? labelPlaceable.a_4 : 0, hintPlaceable != null ? hintPlaceable.a_4 : 0)) + formattedString + height, constraints);
                int text = f6b.c(textFieldPlaceable.b_4, labelPlaceable != null, screenHeight, leadingPlaceable != null ? leadingPlaceable.b_4 : 0, trailingPlaceable != null ? trailingPlaceable.b_4 : 0, hintPlaceable != null ? hintPlaceable.b_4 : 0, constraints, scope.getDensity(), paddingValues);
                // The p6b block receives every placeable and the computed offsets so that
                // placement runs after sizing, and absent slots are passed as null.
                return pq4.e(scope, scriptId, text, new p6b(labelPlaceable, firstV, labelBaseline, scriptId, text, textFieldPlaceable, hintPlaceable, leadingPlaceable, trailingPlaceable, this, screenHeight, horizontalPxTwo, scope));
            }
        }
        // Reached only when no child has the "TextField" id. Unlike the intrinsic helpers, this
        // path returns null.
        t96.b("Collection contains no element matching the predicate.");
        j02.c();
        return null;
    }

    @Override
    public final int f(zh5 layoutContext, List measurables, int height) {
        return intrinsicWidth(measurables, height, new ws9((byte) 13));
    }

    @Override
    public final int g(zh5 layoutContext, List measurables, int width) {
        return intrinsicHeight(layoutContext, measurables, width, new ws9((byte) 11));
    }

    @Override
    public final int i(zh5 layoutContext, List measurables, int width) {
        return intrinsicHeight(layoutContext, measurables, width, new ws9((byte) 9));
    }
}
