/*
 * A subclass of w that keeps the ViewPager2 it was given; its e override returns whatever the
 * superclass e returns for the same layout manager.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerAdapterWrapper extends androidx.recyclerview.widget.w {
    public final ViewPager2 pager;

    public PagerAdapterWrapper(ViewPager2 pager) {
        this.pager = pager;
    }

    @Override
    public final View e(RecyclerView.h layoutManager) {
        Object wrapper = this.pager.n.b_4;
        return super.e(layoutManager);
    }
}
