/*
 * Holds one retail product type: an id, display and group names, unit, field and customer type,
 * all in final fields set once by the constructor. Equality compares all six fields with
 * null-tolerant checks. Hashing folds the same six fields into one int. toString prints each field
 * with a label, in declaration order.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class RetailProductTypeSpec {
    /**
     * Retail Marijuana Product Type ID
     */
    public final String rmpt;
    /**
     * Product type
     */
    public final String displayName;
    /**
     * Group display name of product type
     */
    public final String groupDisplayName;
    /**
     * Product unit
     */
    public final String unit;
    /**
     * Product field
     */
    public final String field;
    /**
     * Product customer type
     */
    public final CustomerType2 customerType;

    public RetailProductTypeSpec(String rmpt, String displayName, String groupDisplayName, String unit, String field, CustomerType2 customerType) {
        this.rmpt = rmpt;
        this.displayName = displayName;
        this.groupDisplayName = groupDisplayName;
        this.unit = unit;
        this.field = field;
        this.customerType = customerType;
    }

    /**
     * Fields are compared in declaration order and the first mismatch returns false;
     * Intrinsics.areEqual treats two nulls as equal, so a null field never throws here.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RetailProductTypeSpec)) {
            return false;
        } else {
            RetailProductTypeSpec spec = (RetailProductTypeSpec)other;
            if (!Intrinsics.areEqual(this.rmpt, spec.rmpt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.displayName, spec.displayName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.groupDisplayName, spec.groupDisplayName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.unit, spec.unit)) {
                return false;
            } else if (!Intrinsics.areEqual(this.field, spec.field)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.customerType, spec.customerType);
            }
        }
    }

    /**
     * Unlike equals, only displayName and groupDisplayName may be null here, counting as 0; rmpt
     * and customerType are dereferenced directly, so either being null throws
     * NullPointerException. The first three hashes use the multiply-by-31 scheme, e.g. hashes 1, 2
     * and 3 give (31*(31*1+2)+3)*31 = 31806, before HashUtil.mixHash mixes in unit and then field
     * and customerType's hash is added.
     */
    public int hashCode() {
        int rmptHash = this.rmpt.hashCode();
        int displayNameHash;
        if (this.displayName == null) {
            displayNameHash = 0;
        } else {
            displayNameHash = this.displayName.hashCode();
        }

        int groupDisplayNameHash;
        if (this.groupDisplayName == null) {
            groupDisplayNameHash = 0;
        } else {
            groupDisplayNameHash = this.groupDisplayName.hashCode();
        }
        return HashUtil.mixHash(HashUtil.mixHash((31 * (31 * rmptHash + displayNameHash) + groupDisplayNameHash) * 31, 31, this.unit), 31, this.field) + this.customerType.hashCode();
    }

    /**
     * Fields appended directly through StringBuilder print as "null" when null; the group name,
     * unit and field labels go through CommonUtils2.appendStrings so the segments keep the order
     * shown.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder("RetailMarijuanaProductTypeSpec(RMPT=").append(this.rmpt).append(", DisplayName=").append(this.displayName).append(", GroupDisplayName=");
        CommonUtils2.appendStrings(builder, this.groupDisplayName, ", Unit=", this.unit, ", Field=");
        builder.append(this.field);
        builder.append(", CustomerType=");
        builder.append(this.customerType);
        builder.append(")");
        return builder.toString();
    }
}
