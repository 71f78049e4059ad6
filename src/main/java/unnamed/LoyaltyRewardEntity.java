/*
 * Records a loyalty reward applied to a cart: the cart id, a position index, a discount id, a
 * loyaltyId, a monetary amount, points and a name. It gives value equality, hashing and a readable
 * toString over all seven fields.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

public final class LoyaltyRewardEntity {
   public final UUID cartId;
   public final int index;
   public final UUID discountId;
   public final int loyaltyId;
   public final BigDecimal amount;
   public final int points;
   public final String name;

   public LoyaltyRewardEntity(UUID cartId, int index, UUID discountId, int loyaltyId, BigDecimal amount, int points, String name) {
      // A null name throws NullPointerException before any field is set; the other object fields
      // are not checked here, but a null among them later fails in equals or hashCode.
      name.getClass();
      this.cartId = cartId;
      this.index = index;
      this.discountId = discountId;
      this.loyaltyId = loyaltyId;
      this.amount = amount;
      this.points = points;
      this.name = name;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof LoyaltyRewardEntity) {
            LoyaltyRewardEntity entity = (LoyaltyRewardEntity)other;
            // amount is compared with BigDecimal.equals, which counts scale, so 1.0 and 1.00 make
            // two entities unequal.
            if (this.cartId.equals(entity.cartId) && this.index == entity.index && this.discountId.equals(entity.discountId) && this.loyaltyId == entity.loyaltyId && this.amount.equals(entity.amount) && this.points == entity.points && Intrinsics.areEqual(this.name, entity.name)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // A 31-multiplier chain over the fields in declaration order; for example a cartId hash of 1
      // and an index of 2 give (1 * 31 + 2) * 31 = 1023 before the discount id is folded in.
      int hash = (this.cartId.hashCode() * 31 + this.index) * 31;
      int withDiscount = (HashSteps.hashStep(this.discountId, hash, 31) + this.loyaltyId) * 31;
      int withAmount = (GeneratedHelpers.hashStep(this.amount, withDiscount, 31) + this.points) * 31;
      return this.name.hashCode() + withAmount;
   }

   @Override
   public final String toString() {
      return StringHelpers.finishToString(SharedHelpers.startToString("LoyaltyRewardEntity(cartId=", this.cartId, ", index=", this.index, ", discountId=").append(this.discountId)
            .append(", loyaltyId=").append(this.loyaltyId).append(", amount=").append(this.amount).append(", points=").append(this.points)
            .append(", name="), this.name, ")");
   }
}
