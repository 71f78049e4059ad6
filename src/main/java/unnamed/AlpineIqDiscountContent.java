/*
 * Wraps an AlpineIQ cart discount as one row of the cart list, taking its equality, hash and text
 * from the wrapped discount, so two rows holding equal discounts compare equal and hash alike.
 */
package unnamed;

/**
 * An AlpineIQ reward applied to the cart, as a row of the cart screen's list.
 */
public final class AlpineIqDiscountContent extends ShoppingCartContentItem {
   public final AlpineIqDiscount2 alpineIqDiscount;

   public AlpineIqDiscountContent(AlpineIqDiscount2 alpineIqDiscount) {
      super(0);
      // Calling getClass on a null discount throws NullPointerException before the field is set,
      // so a row never holds a null discount.
      alpineIqDiscount.getClass();
      this.alpineIqDiscount = alpineIqDiscount;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      return other instanceof AlpineIqDiscountContent && this.alpineIqDiscount.equals(((AlpineIqDiscountContent) other).alpineIqDiscount);
   }

   @Override
   public final int hashCode() {
      return this.alpineIqDiscount.hashCode();
   }

   @Override
   public final String toString() {
      return "AlpineIqDiscountContent(alpineIqDiscount=" + this.alpineIqDiscount + ')';
   }
}
