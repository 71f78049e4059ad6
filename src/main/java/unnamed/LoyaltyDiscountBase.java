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
}
