/*
 * Immutable record of one payment: its amount, time taken, optional cash drawer, user, payment
 * method name, payment id and index in the original invoice's payments. equals, hashCode and
 * toString are written out field by field. toString also prints a tip entry that is always null.
 */
package unnamed;

import kotlin.uuid.Uuid;

public final class PaymentDetails {
   public final DollarValue amount;
   public final OffsetInstant timeTaken;
   /**
    * May be null; equals, hashCode and toString each handle that case explicitly.
    */
   public final Uuid drawerId;
   public final int takenByUser;
   public final String paymentMethodName;
   public final Uuid paymentId;
   public final int originalInvoicePaymentIndex;

   public PaymentDetails(DollarValue amount, OffsetInstant timeTaken, Uuid drawerId, int takenByUser,
         String paymentMethodName, Uuid paymentId, int originalInvoicePaymentIndex) {
      this.amount = amount;
      this.timeTaken = timeTaken;
      this.drawerId = drawerId;
      this.takenByUser = takenByUser;
      this.paymentMethodName = paymentMethodName;
      this.paymentId = paymentId;
      this.originalInvoicePaymentIndex = originalInvoicePaymentIndex;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      if (other instanceof PaymentDetails) {
         PaymentDetails that = (PaymentDetails)other;
         // amount and paymentMethodName are compared null-tolerantly through Intrinsics.areEqual,
         // while timeTaken and paymentId are dereferenced directly and so must be non-null.
         if (kotlin.jvm.internal.Intrinsics.areEqual(this.amount, that.amount) && this.timeTaken.equals(that.timeTaken)) {
            Uuid otherDrawer = that.drawerId;
            Uuid ownDrawer = this.drawerId;
            boolean sameDrawer;
            // A null drawer equals only another null drawer.
            if (ownDrawer == null) {
               sameDrawer = otherDrawer == null;
            } else if (otherDrawer != null) {
               sameDrawer = ownDrawer.equals(otherDrawer);
            } else {
               sameDrawer = false;
            }

            if (sameDrawer && this.takenByUser == that.takenByUser
                  && kotlin.jvm.internal.Intrinsics.areEqual(this.paymentMethodName, that.paymentMethodName)
                  && this.paymentId.equals(that.paymentId)
                  && this.originalInvoicePaymentIndex == that.originalInvoicePaymentIndex) {
               return true;
            }
         }
      }

      return false;
   }

   @Override
   public int hashCode() {
      // 961 = 31 * 31: the always-null tip slot contributes 0
      int result = this.amount.value.hashCode() * 961;
      // Each later field follows the same multiply-by-31 pattern.
      result = (this.timeTaken.hashCode() + result) * 31;
      Uuid drawerId = this.drawerId;
      // A null drawer contributes 0, and takenByUser is folded in as its raw int before the method
      // name is mixed in.
      int withName = HashSteps.withString(((result + (drawerId == null ? 0 : drawerId.hashCode())) * 31 + this.takenByUser) * 31, 31, this.paymentMethodName);
      // originalInvoicePaymentIndex is added last, with no multiplier after it.
      return UuidHashing.combine(this.paymentId, withName, 31) + this.originalInvoicePaymentIndex;
   }

   @Override
   public String toString() {
      Uuid drawerId = this.drawerId;
      // A null drawer prints as the word null rather than as a wrapped id.
      String drawerString = "null";
      if(drawerId != null) {
         drawerString = MiscHelpers.concatWithUuid("CashDrawerId(value=", ")", drawerId);
      }

      String takenBy = String.valueOf(this.takenByUser);
      String payMethName = CursorUtil.formatName(this.paymentMethodName);
      String paymentId = MiscHelpers.concatWithUuid("PaymentId(value=", ")", this.paymentId);
      StringBuilder builder = new StringBuilder("PaymentDetails(amount=");
      builder.append(this.amount);
      // The tip entry is printed as a fixed null, matching its zero contribution to hashCode.
      builder.append(", tip=");
      builder.append("null");
      builder.append(", timeTaken=");
      builder.append(this.timeTaken);
      builder.append(", drawerId=");
      CommonUtils2.appendStrings(builder, drawerString, ", takenByUser=", takenBy, ", paymentMethodName=");
      CommonUtils2.appendStrings(builder, payMethName, ", paymentId=", paymentId, ", originalInvoicePaymentIndex=");
      return builder.append(this.originalInvoicePaymentIndex).append(")").toString();
   }
}
