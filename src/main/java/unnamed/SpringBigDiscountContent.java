package unnamed;

public final class SpringBigDiscountContent extends ShoppingCartContentItem {
   public final LoyaltyDiscountBase springBigRewardOrOffer;

   public SpringBigDiscountContent(LoyaltyDiscountBase springBigRewardOrOffer) {
      super(0);
      // A null argument throws here, so the field is never null.
      springBigRewardOrOffer.getClass();
      this.springBigRewardOrOffer = springBigRewardOrOffer;
   }

   /**
    * Equality and hashCode both depend only on springBigRewardOrOffer, which keeps them
    * consistent.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SpringBigDiscountContent)) {
         return false;
      } else {
         SpringBigDiscountContent content = (SpringBigDiscountContent) other;
         if (!fi5.b(this.springBigRewardOrOffer, content.springBigRewardOrOffer)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // This cannot throw, because the constructor rejects null.
      return this.springBigRewardOrOffer.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("SpringBigDiscountContent(springBigRewardOrOffer=");
      builder.append(this.springBigRewardOrOffer);
      builder.append(')');
      return builder.toString();
   }
}
