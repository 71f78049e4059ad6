/*
 * Places children left to right and starts a new row when the next child would pass the available
 * width, with one pixel between items and between rows. onMeasure measures each non-GONE child,
 * counts how many times the row wraps, and caches the tallest child height plus one in rowHeight.
 * onLayout then uses that cached value as the step for every row, so it relies on a measure pass
 * having run first.
 */
package com.dorlelia.pos.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import unnamed.SizedLayoutParams;

public class PlatformFlowLayout extends ViewGroup {

    //cached height for each row
    public int rowHeight;

    public PlatformFlowLayout(Context context) {
        super(context);
    }

    public PlatformFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean checkLayoutParams(LayoutParams lp) {
        // Only SizedLayoutParams are accepted, and onMeasure and onLayout cast the params of every
        // visible child to that type.
        if (lp instanceof SizedLayoutParams) {
            return true;
        }
        return false;
    }

    @Override
    public final LayoutParams generateDefaultLayoutParams() {
        // Supplies the params for children added without any.
        return new SizedLayoutParams(0, 0);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        final int count = getChildCount();
        final int width = r - l;
        int xpos = getPaddingLeft();
        int ypos = getPaddingTop();

        View child;
        int childw;
        int childh;
        SizedLayoutParams lp;
        for (int i = 0; i < count; i++) {
            child = getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                childw = child.getMeasuredWidth();
                childh = child.getMeasuredHeight();

                lp = (SizedLayoutParams) child.getLayoutParams();

                // A wrap returns to the left padding. Every row advances by the same rowHeight
                // cached in onMeasure, not by the height of that row's own tallest child.
                if (xpos + childw > width) {
                    xpos = getPaddingLeft();
                    ypos += rowHeight;
                }
                // Each child keeps its measured size and sits at the top of its row.
                child.layout(xpos, ypos, xpos + childw, ypos + childh);
                // one pixel of horizontal spacing between items
                xpos += childw + 1;
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The children determine the size, using the available size given by parent. If the required space is available then that is used.
        int widthSize = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int heightSize = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();

        int xpos = getPaddingLeft();
        int ypos = getPaddingTop();

        // Children get a height limit only when the parent's height spec is AT_MOST. Under EXACTLY
        // or UNSPECIFIED they are measured with no height limit.
        int childHeightMeasureSpec = (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST)
                ? MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.AT_MOST)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);

        View child;
        int childw;
        int childh;
        SizedLayoutParams lp;
        int rowh = 0;
        int wraps = 0;
        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            child = getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                lp = (SizedLayoutParams) child.getLayoutParams();
                // Each child is offered at most the inner width, meaning the spec width less the
                // left and right padding.
                child.measure(MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.AT_MOST), childHeightMeasureSpec);

                childw = child.getMeasuredWidth();
                childh = child.getMeasuredHeight();
                // one pixel of vertical spacing between rows
                rowh = Math.max(rowh, childh + 1);

                // Example with an inner width of 100, no padding and child widths 40, 40, 40. xpos
                // goes 0, 41, 82, and the third child wraps because 82 + 40 > 100, so wraps
                // becomes 1.
                if (xpos + childw > widthSize) {
                    xpos = getPaddingLeft();
                    wraps++;
                }

                xpos += childw + 1;
            }
        }

        // Continuing the example with heights 20, 30 and 25: rowh is 31, ypos becomes 31, and the
        // height under UNSPECIFIED is 62, which is one wrapped row plus the final row.
        ypos += wraps * rowh;
        rowHeight = rowh;
        int height;
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            height = ypos + rowh;

        } else if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            height = ypos + rowh;

            // Under AT_MOST the height is the content height or heightSize, whichever is smaller;
            // EXACTLY takes heightSize as given.
            if (height < heightSize) {
                height = ypos + rowh;
            } else {
                height = heightSize;
            }
        } else {
            height = heightSize;
        }

        // The reported width is always the inner width from the spec, however little the children
        // use.
        setMeasuredDimension(widthSize, height);
    }

}
