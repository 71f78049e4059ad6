/*
 * Layout-change listener that sizes and places a SearchView's suggestion dropdown against one of
 * its child views each time layout changes.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.R;
import androidx.appcompat.widget.SearchView;

public final class SearchDropdownLayoutListener implements View.OnLayoutChangeListener {
    public final SearchView searchView;

    public SearchDropdownLayoutListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        SearchView searchView = this.searchView;
        AutoCompleteTextView autoCompleteTextView = searchView.p;
        View view2 = searchView.z;
        // Nothing is adjusted until that view is wider than 1 pixel.
        if (view2.getWidth() > 1) {
            Resources resources = searchView.getContext().getResources();
            int paddingLeft = searchView.r.getPaddingLeft();
            Rect rect = new Rect();
            boolean layoutFlag = LayoutSupport.ENABLED;
            // Layout direction 1 is right-to-left; in that case the dropdown is shifted only by
            // minus the background's left padding.
            int dimensionPixelSize = searchView.getLayoutDirection() == 1 ? 1 : 0;
            int dimensionPixelSize3 = searchView.m1 ? resources.getDimensionPixelSize(R.dimen.abc_dropdownitem_text_padding_left) + resources.getDimensionPixelSize(R.dimen.abc_dropdownitem_icon_width) : 0;
            autoCompleteTextView.getDropDownBackground().getPadding(rect);
            // Example, left-to-right with no icon space: padding 16 and background insets of 8 and
            // 8 on a view 300 wide give offset 16 - 8 = 8 and width 300 + 8 + 8 - 16 = 300.
            autoCompleteTextView.setDropDownHorizontalOffset(dimensionPixelSize != 0 ? -rect.left : paddingLeft - (rect.left + dimensionPixelSize3));
            autoCompleteTextView.setDropDownWidth((view2.getWidth() + rect.left + rect.right + dimensionPixelSize3) - paddingLeft);
        }
    }
}
