package unnamed;

import com.ionspin.kotlin.bignum.decimal.BigDecimal;

import kotlin.uuid.Uuid;

/**
 * A manual discount on a whole order's cart, as the orders service carries it (type "DollarOff" or
 * "PercentOff", its value and an optional reason code): OrderMapper reads it into DollarOffDiscount or
 * PercentOffDiscount, OrderMapper2 writes it back from getDecimalValue()/getUuid(), and the order's
 * cart takes its reason (getDiscountReasonId) onto each line's share of the cart discount.
 */
public abstract class ManualCartDiscountBase {
   /** The dollar amount or the percentage. */
   public abstract BigDecimal getDecimalValue();

   /** The reason code; null when none was given. */
   public abstract Uuid getUuid();

   /** The reason code, under the name the cart mapper reads it by. */
   public final Uuid getDiscountReasonId() {
      return getUuid();
   }

   /**
    * The reason code, under the name the order details page reads it by: the page hands it to its reason-name
    * resolver and shows the name as the order discount's reason (OrderDisplayUtils.orderSummary's invoiceDiscountReason).
    */
   public final Uuid ownerId() {
      return getUuid();
   }
}
