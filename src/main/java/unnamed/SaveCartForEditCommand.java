/*
 * Mutable command holding a cart and two flags, compared and hashed over all three fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class SaveCartForEditCommand {
    /**
     * The fields are public and can change, so changing one after the object is used as a hash key
     * changes its hash.
     */
    public Cart cart;
    public boolean isCurrentCartContainsAlpineIqLoyaltyReward;
    public boolean isManualDiscountRemoved;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SaveCartForEditCommand)) {
            return false;
        }
        SaveCartForEditCommand saveCartForEditCommand = (SaveCartForEditCommand) obj;
        // The cart is compared null-safely first, then the manual-discount flag, then the loyalty
        // flag.
        if (!Intrinsics.areEqual(this.cart, saveCartForEditCommand.cart)) {
            return false;
        }
        if (this.isManualDiscountRemoved != saveCartForEditCommand.isManualDiscountRemoved) {
            return false;
        }
        if (this.isCurrentCartContainsAlpineIqLoyaltyReward == saveCartForEditCommand.isCurrentCartContainsAlpineIqLoyaltyReward) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i;
        int i2;
        // equals accepts a null cart, so a null cart hashes as 0.
        int hashCode = (this.cart == null ? 0 : this.cart.hashCode()) * 31;
        if (this.isManualDiscountRemoved) {
            // 1231 and 1237 are the values Boolean.hashCode gives for true and false. For example,
            // a null cart with true and false hashes to (0 + 1231) * 31 + 1237 = 39398.
            i = 1231;
        } else {
            i = 1237;
        }
        int i3 = (hashCode + i) * 31;
        if (this.isCurrentCartContainsAlpineIqLoyaltyReward) {
            i2 = 1231;
        } else {
            i2 = 1237;
        }
        return i3 + i2;
    }

    @Override
    public final String toString() {
        Cart cart2 = this.cart;
        boolean z = this.isManualDiscountRemoved;
        boolean z2 = this.isCurrentCartContainsAlpineIqLoyaltyReward;
        // The text form uses the label SaveOrderAsCurrentCartForEditCommand rather than the class
        // name.
        StringBuilder sb = new StringBuilder("SaveOrderAsCurrentCartForEditCommand(cart=");
        sb.append(cart2);
        sb.append(", isManualDiscountRemoved=");
        sb.append(z);
        sb.append(", isCurrentCartContainsAlpineIqLoyaltyReward=");
        return sb.append(z2).append(")").toString();
    }
}
