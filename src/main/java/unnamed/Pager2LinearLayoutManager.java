/*
 * Lays out ViewPager2 pages as a LinearLayoutManager, widening the extra layout space by the
 * pager's offscreen page limit. For accessibility it reports each page's adapter position as a row
 * or column, depending on the pager's orientation. Requests to bring a child rectangle on screen
 * are always declined.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class Pager2LinearLayoutManager extends LinearLayoutManager {
    public final ViewPager2 pager;

    public Pager2LinearLayoutManager(ViewPager2 viewPager2, Context context) {
        super(context);
        this.pager = viewPager2;
    }

    @Override
    public final void J0(RecyclerView.m state, int[] extraLayoutSpace) {
        ViewPager2 viewPager2 = this.pager;
        int offscreenPageLimit = viewPager2.getOffscreenPageLimit();
        // -1 is ViewPager2's default limit, so the superclass's extra space is used unchanged.
        if (offscreenPageLimit == -1) {
            super.J0(state, extraLayoutSpace);
            return;
        }
        // lay out the offscreen pages on both sides
        extraLayoutSpace[1] = extraLayoutSpace[0] = viewPager2.getPageSize() * offscreenPageLimit;
    }

    @Override
    public final void a0(androidx.recyclerview.widget.e0 recycler, RecyclerView.m state, NodeInfo nodeInfo) {
        super.a0(recycler, state, nodeInfo);
        this.pager.v.getClass();
    }

    @Override
    public final void c0(androidx.recyclerview.widget.e0 recycler, RecyclerView.m state, View view, NodeInfo nodeInfo) {
        ViewPager2 viewPager2 = this.pager.v.d;
        int orientation = viewPager2.getOrientation();
        int column = 0;
        int row;
        // the page position is reported as row or column, depending on the orientation
        if (orientation == 1) {
            viewPager2.g.getClass();
            row = RecyclerView.h.L(view);
        } else {
            row = 0;
        }
        // Orientation 0 is horizontal, so the position becomes the column and the row stays 0.
        if (viewPager2.getOrientation() == 0) {
            viewPager2.g.getClass();
            column = RecyclerView.h.L(view);
        }
        // The row and column spans are both 1, and the last two flags are false.
        nodeInfo.setCollectionItemInfo(CollectionItemDetails.of(row, 1, column, 1, false, false));
    }

    @Override
    public final boolean o0(androidx.recyclerview.widget.e0 recycler, RecyclerView.m state, int i, Bundle bundle) {
        this.pager.v.getClass();
        return super.o0(recycler, state, i, bundle);
    }

    @Override
    public final boolean t0(RecyclerView parent, View child, Rect rect, boolean immediate, boolean focusedChildVisible) {
        // Returning false means a child asking for a rectangle on screen never scrolls the pager.
        return false;
    }
}
