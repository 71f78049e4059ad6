/*
 * Holds three boolean permissions with value equality: equals compares all three flags, hashCode
 * combines them with 31, and toString lists them in declaration order.
 */
package unnamed;

/**
 * Permission flags for the current user.
 */
public final class UserPermissions {

    public final boolean canOverridePurchaseLimits;
    public final boolean canOverrideFloorPricing;
    public final boolean canExemptTaxes;

    public UserPermissions(boolean canOverridePurchaseLimits, boolean canOverrideFloorPricing,  boolean canExemptTaxes) {

        this.canOverridePurchaseLimits = canOverridePurchaseLimits;
        this.canOverrideFloorPricing = canOverrideFloorPricing;
        this.canExemptTaxes = canExemptTaxes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserPermissions)) return false;

        UserPermissions that = (UserPermissions) o;

        if (canOverridePurchaseLimits != that.canOverridePurchaseLimits) return false;
        if (canOverrideFloorPricing != that.canOverrideFloorPricing) return false;
        return canExemptTaxes == that.canExemptTaxes;
    }

    @Override
    public int hashCode() {
        // Uses 1231 for true and 1237 for false, as Boolean.hashCode does, then folds with 31;
        // e.g. all false gives (1237 * 31 + 1237) * 31 + 1237 = 1228341.
        int result = (canOverridePurchaseLimits ? 1231 : 1237);
        result = 31 * result + (canOverrideFloorPricing ? 1231 : 1237);
        result = 31 * result + (canExemptTaxes ? 1231 : 1237);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();

        builder.append("UserPermissions(canOverridePurchaseLimits=");
        builder.append(canOverridePurchaseLimits);

        builder.append(", canOverrideFloorPricing=");
        builder.append(canOverrideFloorPricing);

        builder.append(", canExemptTaxes=");

        // Closes the parenthesis after the last flag, e.g.
        // UserPermissions(canOverridePurchaseLimits=true, canOverrideFloorPricing=false,
        // canExemptTaxes=false).
        return builder.append(canExemptTaxes).append(")").toString();

    }
}
