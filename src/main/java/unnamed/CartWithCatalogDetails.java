/*
 * Value wrapper around one Cart: equality, hash and string form all come from that cart.
 */
package unnamed;

public final class CartWithCatalogDetails {
   public final Cart cart;

   public CartWithCatalogDetails(Cart cart) {
      this.cart = cart;
   }

   @Override
   public final boolean equals(Object other) {
      // Equality needs another CartWithCatalogDetails with an equal cart, and a null other is
      // never equal. The cart must be non-null, because equals and hashCode call it directly.
      if(other instanceof CartWithCatalogDetails) {
         Cart otherCart = ((CartWithCatalogDetails)other).cart;
         if(this.cart.equals(otherCart)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return this.cart.hashCode();
   }

   @Override
   public final String toString() {
      return "CartWithCatalogDetails(cart=" + this.cart + ")";
   }
}
