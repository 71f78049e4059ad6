/*
 * sz8 view holder with seven TextView slots that start null. The constructor only passes the view
 * to sz8, so the slots must be assigned before use.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class ItemViewHolder3 extends sz8 {
   public TextView amountText;
   public TextView detailText;
   public TextView labelText;
   public TextView noteText;
   public TextView priceText;
   public TextView subtitleText;
   public TextView titleText;

   public ItemViewHolder3(View view) {
      super(view);
   }
}
