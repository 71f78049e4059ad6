/*
 * Loyalty reward value object that holds an id, name, redemption id, dollar value, applied time,
 * reward value and points needed. Part of this data is passed up to LoyaltyDiscountBase, and the
 * overrides answer the base class's accessors from these fields. equals, hashCode and toString
 * cover all seven fields.
 */
package unnamed;

import kotlin.time.Instant;

import net.elrozo.domain.cart.calculations.discounts.springbigLoyalty.RewardValue;
import kotlin.jvm.internal.Intrinsics;

public final class Reward2 extends LoyaltyDiscountBase {
   public final long id;
   public final String name;
   public final long redemptionId;
   public final DollarValue value;
   public final Instant appliedTime;
   public final RewardValue discount;
   public final long pointsNeeded;

   public Reward2(long id, String name, long redemptionId, DollarValue value, Instant appliedTime, RewardValue discount, long pointsNeeded) {
      // Only name, value, appliedTime and discount go to the superclass; this class also keeps its
      // own copies of them.
      super(name, value, appliedTime, discount);
      this.id = id;
      this.name = name;
      this.redemptionId = redemptionId;
      this.value = value;
      this.appliedTime = appliedTime;
      this.discount = discount;
      this.pointsNeeded = pointsNeeded;
   }

   /** The reward's id (LoyaltyDiscountBase.getId, which SpringbigOffer overrides too). */
   public long getId() {
      return this.id;
   }

   /** The reward's name (LoyaltyDiscountBase.getName). */
   public String getName() {
      return this.name;
   }

   @Override
   public final Instant getTimestamp() {
      return this.appliedTime;
   }

   @Override
   public final RewardValue getDiscountType() {
      return this.discount;
   }

   @Override
   public final long getDiscountAmount() {
      return this.id;
   }

   @Override
   public final String getDescription() {
      return this.name;
   }

   @Override
   public final long getMinimumSpend() {
      return this.pointsNeeded;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Reward2)) {
         return false;
      } else {
         Reward2 reward = (Reward2)other;
         // id is compared through LongHolder3.isEqual, while redemptionId and pointsNeeded use
         // plain ==.
         if (!LongHolder3.isEqual(this.id, reward.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, reward.name)) {
            return false;
         } else if (this.redemptionId != reward.redemptionId) {
            return false;
         } else if (!Intrinsics.areEqual(this.value, reward.value)) {
            return false;
         } else if (!Intrinsics.areEqual(this.appliedTime, reward.appliedTime)) {
            return false;
         } else if (!Intrinsics.areEqual(this.discount, reward.discount)) {
            return false;
         } else {
            return this.pointsNeeded == reward.pointsNeeded;
         }
      }
   }

   @Override
   public final long getMaximumDiscount() {
      return this.redemptionId;
   }

   @Override
   public final DollarValue getCurrency() {
      return this.value;
   }

   @Override
   public final int hashCode() {
      // Fields are folded in declaration order with multiplier 31, so the result depends on that
      // order; id first goes through CommonUtils3.hashLong.
      int nameHash = ObjectUtils2.hashCombine(CommonUtils3.hashLong(this.id) * 31, 31, this.name);
      long redemptionId = this.redemptionId;
      // redemptionId is folded like Long.hashCode, by XORing its high and low 32 bits, e.g. 1
      // contributes 1. Then value.value is combined, so value must be non-null.
      int valueHash = ObjectUtils2.hashCombine(this.value.value, (nameHash + (int) (redemptionId ^ redemptionId >>> 32)) * 31, 31);
      // Requires appliedTime and discount to be non-null as well, though equals accepts nulls.
      int timeHash = (this.appliedTime.hashCode() + valueHash) * 31;
      int discountHash = (this.discount.hashCode() + timeHash) * 31;
      long pointsNeeded = this.pointsNeeded;
      // pointsNeeded is folded the same way as redemptionId and added last, without a further
      // multiply.
      return discountHash + (int) (pointsNeeded ^ pointsNeeded >>> 32);
   }

   @Override
   public final String toString() {
      // id is rendered through LongHolder3.format, and the text starts with Reward rather than
      // Reward2.
      return MessageFormatter.buildPrefix("Reward(id=", LongHolder3.format(this.id), ", name=", this.name, ", redemptionId=").append(this.redemptionId).append(", value=").append(this.value).append(", appliedTime=").append(this.appliedTime).append(", discount=").append(this.discount).append(", pointsNeeded=").append(this.pointsNeeded).append(")").toString();
   }
}
