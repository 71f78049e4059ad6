/*
 * Abstract callback for ObservableArrayList changes. Each handler receives only the list, with no
 * index or count, so a subclass has to re-read the list to see what changed.
 */
package unnamed;

import androidx.databinding.ObservableArrayList;

public abstract class ArrayListChangeCallback
{
   public abstract void onItemAdded(ObservableArrayList observable);

   public abstract void onItemChanged(ObservableArrayList observable);

   public abstract void onItemMoved(ObservableArrayList observable);

   public abstract void onItemRemoved(ObservableArrayList observable);

   public abstract void onItemRangeChanged(ObservableArrayList observable);
}
