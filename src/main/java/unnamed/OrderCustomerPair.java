/*
 * Pair of an OrderInfo and a CustomerInfo with getters over final fields. It defines no equals or
 * hashCode, so instances compare by identity.
 */
package unnamed;

public final class OrderCustomerPair {
   public final OrderInfo first;
   public final CustomerInfo second;

   public OrderCustomerPair(OrderInfo first, CustomerInfo second) {
      this.first = first;
      this.second = second;
   }

   public final OrderInfo getFirst() {
      return this.first;
   }

   public final CustomerInfo getSecond() {
      return this.second;
   }
}
