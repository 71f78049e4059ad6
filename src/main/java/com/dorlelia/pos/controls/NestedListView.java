/*
 * A ListView that, when its parent does not fix its height, sizes itself to the summed height of
 * its rows so the whole list can sit inside another scrolling container. The constructor registers
 * the list as its own scroll and touch listener. Both of those callbacks act only when the adapter
 * has more than 99 rows and scrollState equals the fling state.
 */
package com.dorlelia.pos.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.ListView;

public class NestedListView extends ListView implements View.OnTouchListener, AbsListView.OnScrollListener {
    /**
     * Set to -1 in the constructor and compared with SCROLL_STATE_FLING in onScroll and onTouch.
     */
    public final int scrollState;

    public NestedListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scrollState = -1;
        // Registering itself routes this list's own scroll and touch events to the onScroll and
        // onTouch methods below.
        this.setOnScrollListener(this);
        this.setOnTouchListener(this);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // ListView measures first, so getMeasuredWidth, and getMeasuredHeight in the EXACTLY case,
        // hold values used further down.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height;
        int heightSpec = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        // Only UNSPECIFIED and AT_MOST heights are recomputed from content; an EXACTLY spec keeps
        // the height ListView measured.
        if (heightSpec != MeasureSpec.EXACTLY) {
            final Adapter adapter = this.getAdapter();
            if (adapter == null || adapter.isEmpty()) {
                height = 0;
            } else {
                height = 0;
                // Only the first rows are measured to size the list to its content
                int itemsMax = 99;
                int i = 0;
                while ((i < adapter.getCount()) && (i < itemsMax)) {
                    // Passing null as convertView gives the adapter no recycled row, so each
                    // measured row is a fresh view.
                    final View listItem = adapter.getView(i, null, this);
                    if (listItem instanceof ViewGroup) {
                        // Rows that are ViewGroups get WRAP_CONTENT params so that measure reports
                        // their natural size.
                        listItem.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                    }
                    // Each row is measured with the list's own specs, and its measured height is
                    // added to the running total.
                    listItem.measure(widthMeasureSpec, heightMeasureSpec);
                    height += listItem.getMeasuredHeight();
                    i++;
                }
                // Adds one divider per measured row: 3 rows of 40px with a 1px divider give 120 +
                // 3 = 123.
                height += getDividerHeight() * i;
            }
            // AT_MOST caps the content height at the parent's limit, so 123 under AT_MOST 100
            // becomes 100; UNSPECIFIED keeps the full sum.
            if (heightSpec == MeasureSpec.AT_MOST) {
                height = Math.min(height, heightSpecSize);
            }
        } else {
            height = getMeasuredHeight();
        }
        setMeasuredDimension(getMeasuredWidth(), height);
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public final void onScroll(AbsListView v, int first, int visible, int total) {
        Adapter adapter = getAdapter();
        if ((adapter != null) && (adapter.getCount() > 99)) {
            if (scrollState == OnScrollListener.SCROLL_STATE_FLING) {
                this.scrollBy(0, -1);
            }
        }
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        Adapter adapter = getAdapter();
        if ((adapter != null) && (adapter.getCount() > 99)) {
            if (scrollState == OnScrollListener.SCROLL_STATE_FLING) {
                this.scrollBy(0, 1);
            }
        }
        // Returning false passes the touch on to the list's normal handling, so scrolling and item
        // clicks still work.
        return false;
    }
}
