/*
 * Immutable value holding six optional dates for a package: expiry, use-by, packaged, production,
 * harvest and test. equals compares all six in that order with null-aware checks. hashCode folds
 * them with the multiply-by-31 scheme, and toString lists each by name.
 */
package unnamed;

import kotlinx.datetime.LocalDate;
import kotlin.jvm.internal.Intrinsics;

public final class PackageDates {

    /**
     * Any of the six dates may be null; equals, hashCode and toString all handle that.
     */
    public final LocalDate expiryDate;
    public final LocalDate useByDate;
    public final LocalDate packagedDate;
    public final LocalDate productionDate;
    public final LocalDate harvestDate;
    public final LocalDate testDate;

    public PackageDates(
            LocalDate expiryDate,
            LocalDate useByDate,
            LocalDate packagedDate,
            LocalDate productionDate,
            LocalDate harvestDate,
            LocalDate testDate
    ) {
        this.expiryDate = expiryDate;
        this.useByDate = useByDate;
        this.packagedDate = packagedDate;
        this.productionDate = productionDate;
        this.harvestDate = harvestDate;
        this.testDate = testDate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PackageDates)) {
            return false;
        }
        PackageDates packageDates = (PackageDates) obj;
        // The nested checks stop at the first date that differs, so each later false branch means
        // an earlier date did not match. Two nulls in the same position count as equal.
        if (Intrinsics.areEqual(this.expiryDate, packageDates.expiryDate)) {
            if (Intrinsics.areEqual(this.useByDate, packageDates.useByDate)) {
                if (Intrinsics.areEqual(this.packagedDate, packageDates.packagedDate)) {
                    if (Intrinsics.areEqual(this.productionDate, packageDates.productionDate)) {
                        if (Intrinsics.areEqual(this.harvestDate, packageDates.harvestDate)) {
                            if (!Intrinsics.areEqual(this.testDate, packageDates.testDate)) {
                                return false;
                            }
                            return true;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        LocalDate expiry = this.expiryDate;
        // A null date adds 0 before the multiply, so unset dates still shift the dates that
        // follow.
        int expiryHash = (expiry == null ? 0 : expiry.hashCode()) * 31;
        LocalDate useBy = this.useByDate;
        int useByHash = (expiryHash + (useBy == null ? 0 : useBy.hashCode())) * 31;
        LocalDate localDate = this.packagedDate;
        int packagedHash = (useByHash + (localDate == null ? 0 : localDate.hashCode())) * 31;
        LocalDate localDate2 = this.productionDate;
        int productionHash = (packagedHash + (localDate2 == null ? 0 : localDate2.hashCode())) * 31;
        LocalDate localDate3 = this.harvestDate;
        int harvestHash = (productionHash + (localDate3 == null ? 0 : localDate3.hashCode())) * 31;
        LocalDate localDate4 = this.testDate;
        // Example: with only testDate set, every multiply acts on 0, so the hash is just
        // testDate's hash. With only expiryDate set, the hash is its hash times 31 to the fifth
        // power (28629151), wrapping on int overflow.
        return harvestHash + (localDate4 != null ? localDate4.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Null dates print as null, e.g. PackageDates(expiryDate=null, useByDate=null, ...).
        StringBuilder sb = new StringBuilder("PackageDates(expiryDate=");
        sb.append(this.expiryDate);
        sb.append(", useByDate=");
        sb.append(this.useByDate);
        sb.append(", packagedDate=");
        sb.append(this.packagedDate);
        sb.append(", productionDate=");
        sb.append(this.productionDate);
        sb.append(", harvestDate=");
        sb.append(this.harvestDate);
        sb.append(", testDate=");
        sb.append(this.testDate);
        sb.append(')');
        return sb.toString();
    }
}
