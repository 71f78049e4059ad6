package unnamed;

import kotlin.time.Instant;

import net.elrozo.domain.cart.calculations.discounts.springbigLoyalty.RewardValue;

/**
 * The constructor stores none of its arguments; each subclass returns its own values from the
 * getters.
 */
public abstract class LoyaltyDiscountBase {
   public LoyaltyDiscountBase(String description, DollarValue currency, Instant timestamp, RewardValue discountType) {
   }

   public abstract DollarValue getCurrency();

   public abstract long getDiscountAmount();

   public abstract RewardValue getDiscountType();

   public abstract String getDescription();

   public abstract long getMaximumDiscount();

   public abstract long getMinimumSpend();

   public abstract Instant getTimestamp();

   /** The loyalty program's id of the reward or offer (the redemption path names it). */
   public abstract long getId();

   /** The reward's or offer's name. */
   public abstract String getName();
   /** The reward's or offer's dollar value under the name the cart rows read (getCurrency). */
   public DollarValue getValue() {
      return getCurrency();
   }

   /** The reward's or offer's discount kind under the name the cart rows read (getDiscountType). */
   public RewardValue getDiscount() {
      return getDiscountType();
   }

   /** The points the reward or offer takes (getMinimumSpend). */
   public long getPointsNeeded() {
      return getMinimumSpend();
   }

   /** The loyalty program's redemption id (getMaximumDiscount). */
   public long getRedemptionId() {
      return getMaximumDiscount();
   }

   /** When the reward or offer was applied (getTimestamp). */
   public Instant appliedTime() {
      return getTimestamp();
   }
}
