/*
 * Each entry stands for one LoyaltyReward, and equals, hashCode and toString all defer to that
 * reward, so entries for equal rewards count as the same row.
 */
package unnamed;

/**
 * A loyalty reward on the cart, as a row of the cart screen's list.
 */
public final class LoyaltyRewardContent extends ShoppingCartContentItem {
   public final LoyaltyReward loyaltyReward;

   public LoyaltyRewardContent(LoyaltyReward loyaltyReward) {
      super(0);
      // A null reward fails here with a NullPointerException, at construction, because equals and
      // hashCode later use the field without a null check.
      loyaltyReward.getClass();
      this.loyaltyReward = loyaltyReward;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      return other instanceof LoyaltyRewardContent && this.loyaltyReward.equals(((LoyaltyRewardContent) other).loyaltyReward);
   }

   @Override
   public final int hashCode() {
      return this.loyaltyReward.hashCode();
   }

   @Override
   public final String toString() {
      return "LoyaltyRewardContent(loyaltyReward=" + this.loyaltyReward + ')';
   }
}
