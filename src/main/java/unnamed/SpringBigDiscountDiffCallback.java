/*
 * Stateless DiffUtil callback for ShoppingCartContentItem lists, shared through INSTANCE. The
 * identity check and the content check both use equals. An item whose data changes therefore
 * counts as removed and re-added, not as updated in place.
 */
package unnamed;

public final class SpringBigDiscountDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
   public static final SpringBigDiscountDiffCallback INSTANCE = new SpringBigDiscountDiffCallback();

   private SpringBigDiscountDiffCallback() {
   }

   @Override
   public final boolean areItemsTheSame(Object oldObject, Object newObject) {
      // Any other item type fails the cast, and a null item throws at getClass.
      ShoppingCartContentItem oldItem = (ShoppingCartContentItem) oldObject;
      ShoppingCartContentItem newItem = (ShoppingCartContentItem) newObject;
      oldItem.getClass();
      newItem.getClass();
      return oldItem.equals(newItem);
   }

   @Override
   public final boolean areContentsTheSame(Object oldObject, Object newObject) {
      ShoppingCartContentItem oldItem = (ShoppingCartContentItem) oldObject;
      ShoppingCartContentItem newItem = (ShoppingCartContentItem) newObject;
      oldItem.getClass();
      newItem.getClass();
      return oldItem.equals(newItem);
   }
}
