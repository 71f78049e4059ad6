/*
 * Click handler that removes the row view captured at construction from a list's row container. It
 * then shows the add-row view again when no rows remain or the list reports that it is not full.
 */
package unnamed;

import android.view.View;

import com.dorlelia.pos.controls.PlatformExpandableEditListBase;

public final class RowRemoveClickListener implements View.OnClickListener {
    public final byte kind;
    public final PlatformExpandableEditListBase base;
    public final View view;

    public RowRemoveClickListener(PlatformExpandableEditListBase base, View view, byte kind) {
        this.kind = kind;
        this.base = base;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        // Both kinds run the same steps, and the clicked view passed to onClick is ignored.
        switch (kind) {
            case 0:
                PlatformExpandableEditListBase nestedExpandableEditListBase = this.base;
                nestedExpandableEditListBase.rowContainer.removeView(this.view);
                // When rows remain and the list is full, visibility is left as it was rather than
                // hidden.
                if (nestedExpandableEditListBase.rowContainer.getChildCount() == 0 || !nestedExpandableEditListBase.isFull()) {
                    nestedExpandableEditListBase.addRowView.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            default:
                PlatformExpandableEditListBase expandableEditListBase = this.base;
                expandableEditListBase.rowContainer.removeView(this.view);
                if (expandableEditListBase.rowContainer.getChildCount() == 0 || !expandableEditListBase.isFull()) {
                    expandableEditListBase.addRowView.setVisibility(View.VISIBLE);
                    return;
                }
                return;
        }
    }
}
