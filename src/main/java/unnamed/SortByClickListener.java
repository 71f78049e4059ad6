/*
 * Sends a click to the ascending sort handler when kind is 0 and to the descending handler for any
 * other kind, passing the held sort-by content and the clicked view.
 */
package unnamed;

import android.view.View;

import com.dorlelia.pos.fragments.content.InventoryContentRefineValueSortBy;

public final class SortByClickListener implements View.OnClickListener {
  public final byte kind;
  public final InventoryContentRefineValueSortBy sortBy;

  public SortByClickListener(InventoryContentRefineValueSortBy sortBy, byte kind) {
    this.kind = kind;
    this.sortBy = sortBy;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0: InventoryContentRefineValueSortBy.onAscClick(sortBy, view); break;
      default: InventoryContentRefineValueSortBy.onDescClick(sortBy, view); break;
    }
  }
}
