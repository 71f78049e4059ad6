/*
 * Selection listener whose two callbacks both do nothing, so selecting or clearing an item has no
 * effect through it.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class EmptyItemSelectedListener implements AdapterView.OnItemSelectedListener {
   @Override
   public final void onItemSelected(AdapterView parent, View view, int position, long id) {
   }

   @Override
   public final void onNothingSelected(AdapterView parent) {
   }
}
